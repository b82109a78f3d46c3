/*
 * Holds one organisation's quote figures, including original, brand and car-parts totals and
 * quotes, remark, date, count, quality and the only mutable field, the additional management fee,
 * as a content row in the management cost list.
 */
package com.cyradex.autoparts.beans.enquiry

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ManagementCostContentBean(
        val originPriceTotal: String,
        val originalQuoted: String,
        val brandPriceTotal: String,
        val brandQuoted: String,
        val carPartsPriceTotal: String,
        val carPartsQuoted: String,
        val remark: String,
        val quoteDate: String,
        val totalCount: String,
        val quality: String,
        var additionalManagementFee: String,
        val fixedPartVOS: List<FixedPartVOS> = emptyList(),
        val qualityQuoteSummaries: List<QualityQuoteSummary>? = null
) : MultiItemEntity {
    /**
     * Always returns 1, the content value, so a multi-type adapter renders this row with the
     * content layout, never the header one.
     */
    override fun getItemType(): Int {
        return ManagementCostLayoutEnum.TYPE_LEVEL_CONTENT.typeValue
    }
}
