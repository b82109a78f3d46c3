/*
 * Builds each row of a parts cost list from one FixedPartVOS: a row number, part name, OEM code,
 * and up to three quote blocks for original, suitable and brand quality. Each block is looked up
 * with filterQuotedData against the item's quote list and is hidden when no quote of that quality
 * exists. A shown block gives the quote's realPrice as the unit price and managePrice times the
 * part count as the cost.
 */
package com.cyradex.autoparts.module.enquiry.detail.cost

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.FixedPartVOS
import com.cyradex.autoparts.beans.enquiry.PartQuoteBaseDTOS
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.toDouble2

class SupplierQuotedPartAdapter(data: List<FixedPartVOS>, layoutId: Int = R.layout.item_management_cost_content_parts) :
        BaseQuickAdapter<FixedPartVOS, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: FixedPartVOS) {
        // The row number is found by searching the adapter's data with indexOf and adding one, so
        // the first part shows 1.
        val index = data.indexOf(item)
        helper.setText(R.id.tv_no, "${index + 1}")
                .setText(R.id.tv_part_name, item.standardName)
                .setText(R.id.tv_part_no_title, "配件编号（数量：${item.count ?: "0"})")
                .setText(R.id.tv_part_no, item.oem ?: "")

        // original
        filterQuotedData(item.partQuoteBaseDTOS, PartQualityEnum.ORIGINAL.value).let {
            helper.getView<View>(R.id.ll_original).setVisible(it != null)
            if (it != null) {
                // The price line shows realPrice, but the cost line multiplies managePrice, not
                // realPrice, by the count; e.g. managePrice 12.5 and count 2 give 25.0 before
                // formatting with the 0.00 pattern.
                helper.setText(R.id.tv_original_price, "¥ ${it.realPrice}")
                        .setText(R.id.tv_original_cost, "¥ ${(it.managePrice.toDouble2() * item.count.toDouble2()).toString().format("0.00")}")
            }
        }
        // suitable
        filterQuotedData(item.partQuoteBaseDTOS, PartQualityEnum.SUITABLE.value).let {
            helper.getView<View>(R.id.ll_suitable).setVisible(it != null)
            if (it != null) {
                helper.setText(R.id.tv_suitable_price, "¥ ${it.realPrice}")
                        .setText(R.id.tv_suitable_cost, "¥ ${(it.managePrice.toDouble2() * item.count.toDouble2()).toString().format("0.00")}")
            }
        }
        // brand
        filterQuotedData(item.partQuoteBaseDTOS, PartQualityEnum.BRAND.value).let {
            helper.getView<View>(R.id.ll_brand).setVisible(it != null)
            if (it != null) {
                helper.setText(R.id.tv_brand_price, "¥ ${it.realPrice}")
                        .setText(R.id.tv_brand_cost, "¥ ${(it.managePrice.toDouble2() * item.count.toDouble2()).toString().format("0.00")}")
                        .setText(R.id.tv_original_place, "${it.originPlace ?: ""} ${it.partBrandName ?: ""}")
            }
        }
    }

    /**
     * Returns the first quote whose quality equals targetQuality, or null for a null or empty list
     * or when nothing matches; e.g. qualities [null, "A", target, target] yield the third entry.
     */
    private fun filterQuotedData(list: List<PartQuoteBaseDTOS>?, targetQuality: String): PartQuoteBaseDTOS? {
        if (list.isNullOrEmpty()) return null
        list.forEach {
            // Entries with an empty quality are skipped and the scan goes on to later entries.
            if (it.quality.isNullOrEmpty()) return@forEach
            if (it.quality.equals(targetQuality)) {
                // forEach is inline, so this return leaves filterQuotedData itself and stops the
                // scan at the first match.
                return it
            }
        }
        return null
    }
}
