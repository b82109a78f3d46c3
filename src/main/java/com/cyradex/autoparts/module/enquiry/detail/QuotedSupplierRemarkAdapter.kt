/*
 * Lists supplier remarks. Each row puts a label before the supplier's name, using the adapter's
 * hint (default 供应商：) when it is non-empty and otherwise the item's hint. The remark text is shown
 * exactly as given.
 */
package com.cyradex.autoparts.module.enquiry.detail

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.QuoteSupplierRemark

class QuotedSupplierRemarkAdapter(@LayoutRes layoutId: Int, itemData: MutableList<QuoteSupplierRemark>, val hint: String = "供应商：") :
    BaseQuickAdapter<QuoteSupplierRemark, BaseViewHolder>(layoutId, itemData) {
    override fun convert(helper: BaseViewHolder, item: QuoteSupplierRemark) {
        helper.setText(R.id.tv_remark_supplier, "${this.hint.let { if (it.isNotEmpty()) it else item.hint }} ${item.orgName}")
            .setText(R.id.tv_remark, item.remark)
    }
}
