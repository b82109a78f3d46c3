/*
 * Holds cost and quote figures as nullable strings, plus lists of fixed parts and quality
 * summaries. Every field except additionalManagementFee has a default, so that non-null, mutable
 * fee is the only required argument.
 */
package com.cyradex.autoparts.beans.enquiry

data class ManagementCostBean(
    val brandPriceTotal: String? = "",
    val brandQuoted: String? = "0",
    val carPartsLimitRatio: String? = "",
    val carPartsPriceTotal: String? = "",
    val carPartsQuoted: String? = "0",
    val originPriceTotal: String? = "",
    val originalQuoted: String? = "0",
    var additionalManagementFee: String,
    val fixedPartVOS: List<FixedPartVOS>?= listOf(),
    val qualityQuoteSummaries: List<QualityQuoteSummary>? = null,
    val orgName: String? ="",
    val originalFactoryLimitRatio: String?="",
    val quality: String?="",
    val quoteDate: String?="",
    val quoted: String?="",
    val remark: String?="",
    val totalCount: String?="",
)
