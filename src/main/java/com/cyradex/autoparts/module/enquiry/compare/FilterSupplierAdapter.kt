/*
 * Lists suppliers for selection, with the same keep-at-least-one toggle as FilterAdapter but using
 * isSelect. Each row shows the organisation name, a status label unless the status is "-1", and a
 * check image when the row is selected.
 */
package com.cyradex.autoparts.module.enquiry.compare

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.utils.ToastMan

/**
 * notLiPeiInquiry is passed to showStatus, so changing it affects labels only on the next bind.
 */
class FilterSupplierAdapter(var notLiPeiInquiry: Boolean, filterData: MutableList<AutoSupplierBean> = arrayListOf())
    : BaseQuickAdapter<AutoSupplierBean, BaseViewHolder>(R.layout.item_supplier_filter_item, filterData) {

    fun checkCategory(index: Int) {
        if (data[index].isSelect) {
            if (checkedData.size > 1) {
                data[index].isSelect = false
            } else {
                ToastMan.show("最少选择一项")
            }
        } else {
            data[index].isSelect = true
        }
        // Notified even when the toggle is refused, so the row simply redraws unchanged.
        notifyItemChanged(index)
    }

    val checkedData: List<AutoSupplierBean> get() {
        return data.filter { it.isSelect }
    }

    override fun convert(helper: BaseViewHolder, item: AutoSupplierBean) {
        helper.setText(R.id.tv_text, item.orgName)
        if(item.status != "-1"){
            helper.setVisible(R.id.tv_status, true)
            helper.setText(R.id.tv_status, item.showStatus(notLiPeiInquiry))
        }else{
            helper.setVisible(R.id.tv_status, false)
        }
        if (item.isSelect) {
            helper.setVisible(R.id.iv_check,true)
            helper.setImageResource(R.id.iv_check,R.mipmap.ic_red_check)
        } else {
            helper.setVisible(R.id.iv_check,false)
        }
    }
}
