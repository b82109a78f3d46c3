/*
 * Lists suppliers by orgName and reports taps on each row's cb_brands view as child clicks.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean

class DialogSelectSupplierAdapter(layoutResId: Int, data: MutableList<AutoSupplierBean>) : BaseQuickAdapter<AutoSupplierBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: AutoSupplierBean?) {
        // A null item sets a null name; addOnClickListener sends cb_brands taps to the adapter's
        // item-child click listener.
        helper.setText(R.id.item_supplier_name, item?.orgName)
                ?.addOnClickListener(R.id.cb_brands)
    }

}
