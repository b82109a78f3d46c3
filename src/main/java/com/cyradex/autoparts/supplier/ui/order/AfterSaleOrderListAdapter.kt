/*
 * Binds each after-sale return order to a list row: order number, sender organisation, part count,
 * creation date and refund amount. The status text is chosen in one of two ways. A returnStatus of
 * 40 gets fixed text in red, and any other value is looked up in AfterSaleStatusEnum and shown in
 * gray.
 */
package com.cyradex.autoparts.supplier.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.order.AfterSaleStatusEnum
import com.cyradex.autoparts.supplier.beans.order.AfterSaleOrderListBean

class AfterSaleOrderListAdapter(layoutId:Int,data:List<AfterSaleOrderListBean.AfterSaleOrderItemBean>):
        BaseQuickAdapter<AfterSaleOrderListBean.AfterSaleOrderItemBean,BaseViewHolder>(layoutId,data){
    override fun convert(helper: BaseViewHolder, item: AfterSaleOrderListBean.AfterSaleOrderItemBean?) {
        // The item is force-unwrapped, so every row in the data list must be non-null.
        helper.setText(R.id.order_number,"退货单号："+item!!.orderNum)
                .setText(R.id.company_name, item.senderOrgName)
                .setText(R.id.account_component, "${item.totalNumberParts} 件")
                .setText(R.id.order_time,item.createDate)
                .setText(R.id.tv_back_money,"¥${item.returnAmount}")
                .setText(R.id.order_state,
                        if(item.returnStatus == 40){
                            "待收货"
                        }else {
                            // The lookup key is the status number as a string, for example 30
                            // becomes "30".
                            AfterSaleStatusEnum.getDescByKey(item.returnStatus.toString())
                        })
                .setTextColor(R.id.order_state,mContext.resources.getColor(if(item.returnStatus == 40) R.color.colorRed else R.color.gray_102))
    }
}
