/*
 * Binds one after-sale request to a list card: supplier name, creation date, refund amount, part
 * count, a horizontal strip of part thumbnails, a status label and two action buttons. The strip
 * gets a new OrderListInnerAdapter built from each returned part's standardName. The text, colour
 * and visibility of both buttons depend on returnStatus. btn_left and btn_right are registered as
 * child click targets, so taps go to the host's child-click listener rather than being handled
 * here.
 */
package com.cyradex.autoparts.module.order.after_sale

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.order.AfterSaleStatusEnum
import com.cyradex.autoparts.beans.order.ReturnBuyListBean
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.module.order.OrderListInnerAdapter
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.third.superbutton.SuperButton

class AfterSaleListAdapter(layoutId: Int, data: List<ReturnBuyListBean>)
    : BaseQuickAdapter<ReturnBuyListBean, BaseViewHolder>(layoutId, data) {


    /**
     * Each view is reset on every bind because rows are recycled; a null returnAmount or
     * totalNumberParts is shown as 0.
     */
    override fun convert(helper: BaseViewHolder, item: ReturnBuyListBean) {
        //订单基本信息
        helper.setText(R.id.tv_provide_name, item.receiptOrgName ?: "")
                .setText(R.id.tv_order_time, item.createDate ?: "")
                .setText(R.id.tv_total_pay, mContext.getString(R.string.return_need_pay_X,
                        (item.returnAmount ?: "0").toFloat()))
                .setText(R.id.tv_total_goods, mContext.getString(R.string.return_total_X_goods,
                        item.totalNumberParts ?: "0"))
                .addOnClickListener(R.id.btn_left)
                .addOnClickListener(R.id.btn_right)
        //图片列表信息
        helper.getView<RecyclerView>(R.id.rv_img_list).adapter = null
        // The strip's adapter was cleared just above, so a null or empty returnDetailVO leaves a
        // recycled row without the previous request's thumbnails.
        item.returnDetailVO?.let {
            if (it.isNotEmpty()) {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_img_list)
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager
                // Old listeners are removed before one is added, so repeated binds of a recycled
                // row do not pile up scroll listeners.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(RecyclerViewOnScrollListener())
                // Each detail maps to its standardName, with null becoming an empty string, so
                // three returned parts give three thumbnail entries.
                recyclerView.adapter = OrderListInnerAdapter(R.layout.fragment_order_list_item_inner,
                        it.map {
                            it.standardName ?: ""
                        })
            }
        }
        //服务状态及按钮
        helper.setText(R.id.tv_server_status, AfterSaleStatusEnum.getDescByKey(item.returnStatus ?: ""))
        // The same returnStatus that picked the status text above now chooses each button's label.
        with(helper.getView<SuperButton>(R.id.btn_left)) {
            // The button is shown first because a recycled button may have been hidden by an
            // earlier row's status.
            setVisible(true)
            // WAITING_REVIEW, REFUSE and CANCELED show the platform-intervention label; the left
            // button's colours are never set here, so it keeps its layout styling.
            when (item.returnStatus ?: "") {
                AfterSaleStatusEnum.WAITING_REVIEW.key,
                AfterSaleStatusEnum.REFUSE.key,
                AfterSaleStatusEnum.CANCELED.key -> text = "平台介入"

                // For ALREADY_REVIEW, withdraw-request moves to the left button because the right
                // button becomes ship.
                AfterSaleStatusEnum.ALREADY_REVIEW.key -> text = "撤销申请"

                else -> setVisible(false)
            }
        }
        with(helper.getView<SuperButton>(R.id.btn_right)) {
            setVisible(true)
            when (item.returnStatus ?: "") {
                // Every visible case sets both text and colours, since a recycled button may still
                // carry red styling from an ALREADY_REVIEW row.
                AfterSaleStatusEnum.WAITING_REVIEW.key -> {
                    text = "撤销申请"
                    setTextColor(ContextCompat.getColor(mContext, R.color.rgb_666666))
                    setBorderColor(ContextCompat.getColor(mContext, R.color.rgb_999999))
                }
                // A refused or cancelled request offers reapply on the right and platform
                // intervention on the left.
                AfterSaleStatusEnum.REFUSE.key,
                AfterSaleStatusEnum.CANCELED.key -> {
                    text = "重新申请"
                    setTextColor(ContextCompat.getColor(mContext, R.color.rgb_666666))
                    setBorderColor(ContextCompat.getColor(mContext, R.color.rgb_999999))
                }
                // ALREADY_REVIEW is the only status with red text and border, used for the ship
                // action.
                AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                    text = "发货"
                    setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
                    setBorderColor(ContextCompat.getColor(mContext, R.color.colorRed))
                }
                // FINISHED shows platform intervention on the right button only, because the left
                // button falls to its else branch and is hidden.
                AfterSaleStatusEnum.FINISHED.key -> {
                    text = "平台介入"
                    setTextColor(ContextCompat.getColor(mContext, R.color.rgb_666666))
                    setBorderColor(ContextCompat.getColor(mContext, R.color.rgb_999999))
                }

                else -> setVisible(false)
            }
        }
    }
}
