/*
 * Binds payment order records to item_pay_order rows. Each row shows an order-type label chosen
 * from productType, the price with a yuan sign, the product name, the user and the completion
 * date. Each row also registers ll_parent for child-click callbacks.
 */
package com.cyradex.autoparts.vip.pay

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.vip.bean.PayOrderRecord

class PayOrderAdapter(data: List<PayOrderRecord> = ArrayList()) :
    BaseQuickAdapter<PayOrderRecord, BaseViewHolder>(R.layout.item_pay_order, data) {
    /**
     * -1 means no row is selected until setCheck runs. setCheck with no argument selects position
     * 0, and notifyDataSetChanged rebinds every row.
     */
    private var checkPosition = -1
    fun setCheck(position: Int = 0) {
        checkPosition = position
        notifyDataSetChanged()
    }

    fun getCheck() = checkPosition

    override fun convert(helper: BaseViewHolder, item: PayOrderRecord?) {
        val viewBg = helper.getView<ConstraintLayout>(R.id.ll_parent)
        item?.let {
            helper.setText(
                R.id.tv_pay_type,
                if (it.productType == 1) "充值订单" else "会员订单"
            )
            helper.setText(R.id.tv_pay_money, "￥" + it.markingPrice)
            helper.setText(R.id.tv_pay_name, "产品名称: " + it.productName)
            helper.setText(R.id.tv_pay_user, "充值用户: " + it.userName)
            helper.setText(R.id.tv_pay_time, it.completeDate)
            // Makes a tap anywhere on ll_parent fire the adapter's item child click listener.
            helper.addOnClickListener(R.id.ll_parent)
        }
    }
}
