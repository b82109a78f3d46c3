/*
 * Binds KangarooBean products into rows showing name, price, a struck-through original price and a
 * promotional label, and highlights the row whose layout position equals checkPosition. The label
 * depends on productType and marketingType: type 1 gives a discount, and type 2 gives a bonus
 * counted in beans when productType is 1 and in membership days otherwise. setCheck stores a
 * position and redraws all rows, and getCheck returns it, which stays -1 until setCheck is called.
 * Taps on ll_parent reach the adapter's child-click listener.
 */
package com.cyradex.autoparts.vip.pay

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.vip.bean.KangarooBean
import org.jetbrains.anko.backgroundDrawable

/**
 * 充值袋鼠豆adapter
 * */
class PayBeanAdapter(data: MutableList<KangarooBean> = mutableListOf()) :
    BaseQuickAdapter<KangarooBean, BaseViewHolder>(R.layout.item_pay_bean, data) {

    /**
     * The selection is a position, not a product, so if data is replaced or reordered the
     * highlight stays at the same index.
     */
    private var checkPosition = -1

    fun setCheck(position: Int = 0) {
        checkPosition = position
        notifyDataSetChanged()
    }

    fun getCheck(): Int {
        return checkPosition
    }

    override fun convert(helper: BaseViewHolder, item: KangarooBean?) {
        val layout = helper.getView<LinearLayout>(R.id.ll_parent)
        item?.let {
            val str =
                if (it.productType == 1) {
                    val marketingTypeStrBean =
                        if (it.marketingType == 1) {
                            "${(it.marketingCategory.toDouble() / 10)}折"
                        } else if (it.marketingType == 2) {
                            // A category of "0" gives an empty label rather than a zero bonus.
                            if (it.marketingCategory == "0") {
                                ""
                            } else {
                                "送${it.marketingCategory}袋鼠豆"
                            }
                        } else {
                            ""
                        }
                    marketingTypeStrBean
                } else {
                    // Same rules as the branch above, except that the type 2 bonus is worded in
                    // membership days.
                    val marketingTypeStr =
                        if (it.marketingType == 1) {
                            "${(it.marketingCategory.toDouble() / 10)}折"
                        } else if (it.marketingType == 2) {
                            if (it.marketingCategory == "0") {
                                ""
                            } else {
                                "送${it.marketingCategory}天会员"
                            }
                        } else {
                            ""
                        }
                    marketingTypeStr
                }
            helper.setText(R.id.tv_bean, it.productName)
            helper.setText(R.id.tv_pay_money, "￥${it.markingPrice}")


            if (helper.getView<TextView>(R.id.tv_old_money) != null) {
                var view: TextView = helper.getView(R.id.tv_old_money)
                // The original price is shown only for discount (type 1) products, where it stands
                // beside markingPrice.
                view.visibility = if (it.marketingType == 1) View.VISIBLE else View.GONE
                view.text = "￥${it.productPrice}"
                // Assigning flags replaces every paint flag with strike-through, clearing
                // antialiasing, which is why the next line turns it back on.
                view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                view.paint.isAntiAlias = true
            }
            // Both branches set the label's visibility and text the same way and differ only in
            // the background; the label is shown when CommonUtil.isNotEmpty accepts the trimmed
            // category and marketingType is not 3.
            when (checkPosition == helper.layoutPosition) {
                true -> {
                    helper.setVisible(
                        R.id.tv_discount,
                        CommonUtil.isNotEmpty((it.marketingCategory).trim()) && it.marketingType != 3
                    )
                    helper.setText(R.id.tv_discount, str)
                    layout!!.backgroundDrawable = mContext.getDrawable(R.drawable.shape_round_5dp_yellow)
                }
                false -> {
                    helper.setVisible(
                        R.id.tv_discount,
                        CommonUtil.isNotEmpty(it.marketingCategory.trim()) && it.marketingType != 3
                    )
                    helper.setText(R.id.tv_discount, str)
                    layout!!.backgroundDrawable = mContext.getDrawable(R.drawable.shape_round_5dp_gray)
                }
            }
            helper.addOnClickListener(R.id.ll_parent)
        }
    }
}
