/*
 * Turns enquiry quote data into per-quality summary rows and per-quote detail rows for the
 * multi-dimension enquiry page. The two public map overloads copy the fields of either bean into
 * one shape. The private map then prefers the dynamic summary list and falls back to three fixed
 * legacy totals. aggregateDetails builds the same summary rows from part lists instead. Every
 * summary path ends in a toItems step, where the caller's qualityNameFor picks the display name
 * and a blank result falls back to the quality code; price and count strings that cannot be parsed
 * become zero.
 */
package com.cyradex.autoparts.beans.enquiry

import java.math.BigDecimal

/** 多维询价页（原厂/品牌/适配）数据映射工具。 */
object ManagementQualitySummaryMapper {
    /**
     * These codes are used only by the legacy fallback, which always emits rows in the order
     * original, brand, suitable.
     */
    private const val QUALITY_ORIGINAL = "0"
    private const val QUALITY_BRAND = "1"
    private const val QUALITY_SUITABLE = "6"

    /**
     * Pairs one legacy code with its raw strings so all three rows go through the same conversion.
     */
    private data class LegacyQualitySummary(
        val qualityCode: String,
        val totalPrice: String?,
        val quoted: String?,
    )

    private data class LegacyManagementQualityTotals(
        val originalPriceTotal: String?,
        val originalQuoted: String?,
        val brandPriceTotal: String?,
        val brandQuoted: String?,
        val suitablePriceTotal: String?,
        val suitableQuoted: String?,
    )

    /**
     * Accumulator stored in a LinkedHashMap keyed by quality code, so output rows follow the order
     * in which each code first appears.
     */
    private data class MutableQualitySummary(
        var qualityName: String,
        var totalPrice: BigDecimal,
        var quoted: Int,
    )

    /** 将接口返回的汇总数据转为多维询价页可直接消费的统一结构。 */
    fun map(
        managementCost: ManagementCostBean,
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualitySummaryItem> {
        /**
         * The suitable row is fed from the carParts fields and the original row from
         * originPriceTotal.
         */
        return map(
            dynamicSummaries = managementCost.qualityQuoteSummaries,
            legacyTotals = LegacyManagementQualityTotals(
                originalPriceTotal = managementCost.originPriceTotal,
                originalQuoted = managementCost.originalQuoted,
                brandPriceTotal = managementCost.brandPriceTotal,
                brandQuoted = managementCost.brandQuoted,
                suitablePriceTotal = managementCost.carPartsPriceTotal,
                suitableQuoted = managementCost.carPartsQuoted,
            ),
            qualityNameFor = qualityNameFor,
        )
    }

    fun map(
        content: ManagementCostContentBean,
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualitySummaryItem> {
        return map(
            dynamicSummaries = content.qualityQuoteSummaries,
            legacyTotals = LegacyManagementQualityTotals(
                originalPriceTotal = content.originPriceTotal,
                originalQuoted = content.originalQuoted,
                brandPriceTotal = content.brandPriceTotal,
                brandQuoted = content.brandQuoted,
                suitablePriceTotal = content.carPartsPriceTotal,
                suitableQuoted = content.carPartsQuoted,
            ),
            qualityNameFor = qualityNameFor,
        )
    }

    /**
     * 将零件分组数据统计成多维询价顶部汇总卡片。
     * 按 quality 维度聚合：realPrice 乘以零件 count 累加金额，每条报价计数一次。
     */
    fun aggregateDetails(
        fixedPartVOS: List<FixedPartVOS>,
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualitySummaryItem> {
        val grouped = linkedMapOf<String, MutableQualitySummary>()
        fixedPartVOS.forEach { part ->
            val count = part.count.toSafeAmount()
            part.partQuoteBaseDTOS.orEmpty().forEach quote@{ quote ->
                val qualityCode = quote.quality.normalized()
                // A quote with a blank quality code is dropped from both the total and the quote
                // count.
                if (qualityCode.isEmpty()) return@quote

                val summary = grouped.getOrPut(qualityCode) {
                    MutableQualitySummary(quote.qualityName.normalized(), BigDecimal.ZERO, 0)
                }
                // The name comes from the first quote for this code that has a non-empty one.
                if (summary.qualityName.isEmpty()) {
                    summary.qualityName = quote.qualityName.normalized()
                }
                // Example: realPrice "¥1,200.50" with count "2" adds 1200.50 × 2 = 2401.00.
                summary.totalPrice = summary.totalPrice.add(quote.realPrice.toSafeAmount().multiply(count))
                // Counts quotes, not part quantity, so a part with count 5 and one quote adds 1.
                summary.quoted += 1
            }
        }
        return grouped.toItems(qualityNameFor)
    }

    /** 将当前零件的 partQuoteBaseDTOS 展开为按品质分档的明细行。 */
    fun detailRows(
        part: FixedPartVOS,
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualityDetailItem> {
        val count = part.count.toSafeAmount()
        // Quotes without a quality code produce no row.
        return part.partQuoteBaseDTOS.orEmpty().mapNotNull { quote ->
            val qualityCode = quote.quality.normalized().ifEmpty { return@mapNotNull null }
            val qualityName = qualityNameFor(qualityCode, quote.qualityName.normalized()).ifBlank { qualityCode }
            ManagementQualityDetailItem(
                qualityCode = qualityCode,
                qualityName = qualityName,
                unitPrice = quote.realPrice.toSafeAmount(),
                managementCost = quote.managePrice.toSafeAmount().multiply(count),
                originAndBrand = listOf(
                    quote.originPlace.normalized(),
                    quote.partBrandName.normalized(),
                ).filter { it.isNotEmpty() }.joinToString(" "),
            )
        }
    }

    private fun map(
        dynamicSummaries: List<QualityQuoteSummary>?,
        legacyTotals: LegacyManagementQualityTotals,
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualitySummaryItem> {
        // A null or empty list selects the legacy path, which always yields three rows, even when
        // every total is zero.
        if (!dynamicSummaries.isNullOrEmpty()) {
            return dynamicSummaries
                .toItems(qualityNameFor)
        }
        return legacyTotals.toItems(qualityNameFor)
    }

    private fun List<QualityQuoteSummary>.toItems(
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualitySummaryItem> {
        val grouped = linkedMapOf<String, MutableQualitySummary>()
        forEach summary@{ item ->
            val qualityCode = item.qualityCode.normalized()
            if (qualityCode.isEmpty()) return@summary

            // Repeated entries for the same code merge: totals and quoted counts add up, and the
            // first non-empty name is kept.
            val current = grouped[qualityCode]
            if (current == null) {
                grouped[qualityCode] = MutableQualitySummary(
                    qualityName = item.qualityName.normalized(),
                    totalPrice = item.totalPrice.toSafeAmount(),
                    quoted = item.quoted.toSafeQuoted(),
                )
            } else {
                current.totalPrice = current.totalPrice.add(item.totalPrice.toSafeAmount())
                current.quoted += item.quoted.toSafeQuoted()
                if (current.qualityName.isEmpty()) {
                    current.qualityName = item.qualityName.normalized()
                }
            }
        }
        return grouped.toItems(qualityNameFor)
    }

    private fun LegacyManagementQualityTotals.toItems(
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualitySummaryItem> {
        return listOf(
            LegacyQualitySummary(QUALITY_ORIGINAL, originalPriceTotal, originalQuoted),
            LegacyQualitySummary(QUALITY_BRAND, brandPriceTotal, brandQuoted),
            LegacyQualitySummary(QUALITY_SUITABLE, suitablePriceTotal, suitableQuoted),
        ).map { item ->
            ManagementQualitySummaryItem(
                qualityCode = item.qualityCode,
                qualityName = qualityNameFor(item.qualityCode, "").ifBlank { item.qualityCode },
                quoted = item.quoted.toSafeQuoted(),
                totalPrice = item.totalPrice.toSafeAmount(),
            )
        }
    }

    private fun Map<String, MutableQualitySummary>.toItems(
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String,
    ): List<ManagementQualitySummaryItem> {
        return map { (qualityCode, summary) ->
            ManagementQualitySummaryItem(
                qualityCode = qualityCode,
                qualityName = qualityNameFor(qualityCode, summary.qualityName).ifBlank { qualityCode },
                quoted = summary.quoted,
                totalPrice = summary.totalPrice,
            )
        }
    }
}

private fun String?.normalized(): String {
    // Trims whitespace, and null becomes "", so callers can use isEmpty checks alone.
    return this?.trim().orEmpty()
}

/** 接口价格字段可能带 `¥`、逗号或空白，统一清洗后再参与金额计算。 */
private fun String?.toSafeAmount(): BigDecimal {
    // Example: " ¥1,234.5 " trims, drops the leading ¥ and the comma, and gives 1234.5; any other
    // non-numeric text gives zero.
    return normalized()
        .removePrefix("¥")
        .replace(",", "")
        .trim()
        .toBigDecimalOrNull()
        ?: BigDecimal.ZERO
}

/** 报价件数同时兼容 Int 字符串和小数字符串。 */
private fun String?.toSafeQuoted(): Int {
    // "3" gives 3, "2.7" falls through to BigDecimal and truncates to 2, and text that is not a
    // number gives 0.
    return normalized().toIntOrNull()
        ?: normalized().toBigDecimalOrNull()?.toInt()
        ?: 0
}
