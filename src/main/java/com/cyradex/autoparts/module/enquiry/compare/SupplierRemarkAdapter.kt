/*
 * Binds supplier rows for a comparison list: each row shows the supplier name, transport type and
 * fee, and a remark, plus icons whose visibility comes from the item's tag fields and the
 * constructor flag. Taps on four of the row's icons all go to the adapter's single item click
 * listener, which tells them apart by the clicked view.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean

class SupplierRemarkAdapter(var mNotLiPeiInquiry: Boolean) : BaseQuickAdapter<AutoSupplierBean, BaseViewHolder>(R.layout.item_supplier_remark) {
    override fun convert(helper: BaseViewHolder, item: AutoSupplierBean?) {
        item?.let { it ->
            helper.apply {
                setText(R.id.auto_supplier_name, it.orgName)
                setText(R.id.tv_trans_type, it.transportType ?: "")
                setText(R.id.auto_remark, it.remark)
                setVisible(R.id.iv_kefu, mNotLiPeiInquiry)
                setVisible(R.id.iv_certification_tag, it.certificationTag.equals("1"))
                setVisible(R.id.iv_cooperationIns_tag, it.cooperationInsTag.equals("1"))

                // Only the exact text "0.00" blanks the fee, so a value such as "0" or "0.0" would
                // still be shown.
                if (it.transportFee.equals("0.00")) {
                    setText(R.id.tv_trans_fee, "")
                } else {
                    setText(R.id.tv_trans_fee, it.transportFee)
                }
            }
        }


        // The icon listeners are attached only if an item click listener is already set when the
        // row binds. adapterPosition is read at tap time, so it still matches the row after later
        // moves.
        onItemClickListener?.let {
            helper.getView<ImageView>(R.id.iv_certification_tag).setOnClickListener { v -> onItemClickListener.onItemClick(this, v, helper.adapterPosition) }
            helper.getView<ImageView>(R.id.iv_cooperationIns_tag).setOnClickListener { v -> onItemClickListener.onItemClick(this, v, helper.adapterPosition) }
            helper.getView<ImageView>(R.id.ic_call).setOnClickListener { v -> onItemClickListener.onItemClick(this, v, helper.adapterPosition) }
            helper.getView<ImageView>(R.id.iv_kefu).setOnClickListener { v -> onItemClickListener.onItemClick(this, v, helper.adapterPosition) }
        }
    }

}
