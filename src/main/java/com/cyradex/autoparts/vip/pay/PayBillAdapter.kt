/*
 * Binds PayBillRecord deduction records into rows by turning numeric codes into text: type becomes
 * the query kind, deductionType becomes the charge type, and a zero actualDeduction becomes a free
 * label instead of a bean amount. setCheck stores a position and redraws all rows, and getCheck
 * returns it. Taps on ll_parent reach the adapter's child-click listener.
 */
package com.cyradex.autoparts.vip.pay

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.vip.bean.PayBillRecord

/**
 * 扣费流水adapter
 * */
class PayBillAdapter(data: MutableList<PayBillRecord> = mutableListOf()) :
    BaseQuickAdapter<PayBillRecord, BaseViewHolder>(R.layout.item_pay_bill, data) {

    private var checkPosition = -1

    fun setCheck(position: Int = 0) {
        checkPosition = position
        notifyDataSetChanged()
    }

    fun getCheck(): Int {
        return checkPosition
    }

    override fun convert(helper: BaseViewHolder, item: PayBillRecord?) {
        val layout = helper.getView<ConstraintLayout>(R.id.ll_parent)
        item?.let {
            // Type codes 1 to 5 each have a label; any other code leaves the name blank.
            helper.setText(R.id.tv_name, when (it.type) {
                1 -> "VIN码解析"
                2 -> "品牌点选"
                3 -> "OE查询"
                4-> "交易单返还流水"
                5-> "充值会员流水"
                else -> "" })
            // For example, actualDeduction 0 shows 免费 and 12 shows 12袋鼠豆.
            val str = if (it.actualDeduction == 0) "免费" else "${it.actualDeduction}袋鼠豆"
            helper.setText(R.id.tv_pay_money, str)
            helper.setText(R.id.tv_query_content, "查询内容: ${it?.content}")
            helper.setText(R.id.tv_opt_user, "操作用户: ${it?.creator}")
            // deductionType 1 to 3 each have their own label; any other value, 0 included, falls
            // back to "SP".
            val type = when (it.deductionType) {
                1 -> "袋鼠豆"
                2 -> "会员"
                3 -> "免费"
                else -> "SP"
            }
            helper.setText(R.id.tv_pay_type, "扣费类型: $type")
            // actualDeductionTime is shown as received, with no formatting.
            helper.setText(R.id.tv_pay_time, it?.actualDeductionTime)
            helper.addOnClickListener(R.id.ll_parent)
        }
    }
}
