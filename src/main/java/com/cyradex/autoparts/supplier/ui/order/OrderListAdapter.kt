/*
 * Binds one OrderItemBean to each row of the order list: the order number through a formatted
 * string resource, the consignee organisation, the part count with a unit suffix, the creation
 * date and a status label. The label comes from orderStatus, except that status 20 takes its label
 * from checkStatus, and unknown codes show blank. The status text is red only for status 40 and
 * gray otherwise.
 */
package com.cyradex.autoparts.supplier.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.order.OrderItemBean

class OrderListAdapter(layoutId: Int, data: List<OrderItemBean>) : BaseQuickAdapter<OrderItemBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: OrderItemBean?) {
        helper.setText(R.id.order_number, mContext.getString(R.string.order_no_X, item!!.orderNum))
                .setText(R.id.company_name, item.consigneeOrgnazationName)
                .setText(R.id.account_component, item.totalNumberParts.toString() + " 件")
                .setText(R.id.order_time, item.createDate)
                .setText(R.id.order_state, when (item.orderStatus) {
                    10 -> "待付款"
                    11 -> "待确认"
                    12 -> "已拒绝"
                    20 -> {
                        // checkStatus 0 and 30 give the same label, and any other value leaves the
                        // label empty.
                        when (item.checkStatus) {
                            0 -> "去发货"
                            10 -> "审核"
                            30 -> "去发货"
                            else -> ""
                        }
                    }
                    30 -> "已发货"
                    40 -> "已完成"
                    50 -> "已取消"
                    else -> ""
                })
                .setTextColor(R.id.order_state, mContext.resources.getColor(if (item.orderStatus === 40) R.color.colorRed else R.color.gray_102))
    }
}
