/*
 * Lists supplier remarks. Each row shows the supplier's name followed by a label, which is the
 * adapter's hint when that is non-empty and otherwise the item's own hint. An empty remark is
 * shown as a single newline instead of being left blank.
 */
package com.cyradex.autoparts.module.enquiry.detail

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.QuoteSupplierRemark

class QuotedPartRemarkAdapter(@LayoutRes layoutId: Int, itemData: MutableList<QuoteSupplierRemark>, val hint: String = "") :
    BaseQuickAdapter<QuoteSupplierRemark, BaseViewHolder>(layoutId, itemData) {
    override fun convert(helper: BaseViewHolder, item: QuoteSupplierRemark) {
        helper.setText(R.id.tv_remark_supplier, "${item.orgName} ${this.hint.let { if (it.isNotEmpty()) it else item.hint }}")
            .setText(R.id.tv_remark, if (item.remark.isEmpty()) "\n" else item.remark)
    }
}
