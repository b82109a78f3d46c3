/*
 * Fills one row per supplier with its name, its transport type (empty text when null) and its
 * transport fee. The fee is formatted with the pattern "0.00" after a "¥ " prefix, so a fee of
 * 12.5 shows as "¥ 12.50 " if format applies that decimal pattern.
 */
package com.cyradex.autoparts.module.enquiry.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.extentions.format

/**
 * 供应商物流费用列表
 */
class SupplierLogisticsCostAdapter(
    layoutId: Int = R.layout.item_parity_part_supplier_logistics_cost,
    itemData: List<AutoSupplierBean>
) : BaseQuickAdapter<AutoSupplierBean, BaseViewHolder>(layoutId, itemData) {

    override fun convert(helper: BaseViewHolder, item: AutoSupplierBean) {
        helper.setText(R.id.tv_supplier_name, item.orgName)
                .setText(R.id.tv_logistics, item.transportType ?: "")
                .setText(R.id.tv_logistics_price, "¥ ${item.transportFee.format("0.00")} ")
    }
}
