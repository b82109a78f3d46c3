/*
 * Builds per-quality price totals for a QuoteMain. When its qualityTotals list is non-empty,
 * entries are merged by trimmed code. Otherwise, four fixed entries are built from the legacy
 * price fields. Names come from the caller's qualityNameFor callback, which falls back to the code
 * when it returns blank, and price strings are parsed leniently into BigDecimal.
 */
package com.cyradex.autoparts.supplier.beans

import java.math.BigDecimal

private data class LegacyQualityTotal(
    val qualityCode: String,
    val totalPrice: String?
)

private data class MutableQualityTotal(
    var qualityName: String,
    var totalPrice: BigDecimal
)

object QuoteSummaryMapper {
    fun map(
        quoteMain: QuoteMain,
        qualityNameFor: (qualityCode: String, fallbackName: String) -> String
    ): List<QuoteSummaryItem> {
        val dynamicTotals = quoteMain.qualityTotals.orEmpty()
        if (dynamicTotals.isNotEmpty()) {
            // Sum totals per trimmed quality code, keeping first-seen order
            val grouped = LinkedHashMap<String, MutableQualityTotal>()
            dynamicTotals.forEach { qualityTotal ->
                val code = qualityTotal.qualityCode.orEmpty().trim()
                // Entries with a null or blank code are dropped entirely, so their prices never
                // reach any total.
                if (code.isEmpty()) return@forEach
                val current = grouped[code]
                if (current == null) {
                    grouped[code] = MutableQualityTotal(
                        qualityName = qualityTotal.qualityName.orEmpty().trim(),
                        totalPrice = qualityTotal.totalPrice.toAmount()
                    )
                } else {
                    current.totalPrice = current.totalPrice.add(qualityTotal.totalPrice.toAmount())
                    // The first non-blank name seen for a code wins, and later names never
                    // overwrite it.
                    if (current.qualityName.isEmpty()) {
                        current.qualityName = qualityTotal.qualityName.orEmpty().trim()
                    }
                }
            }
            // The merged name is passed to the callback as its fallback. For example, two entries
            // with code " A " priced "10" and "5" become one item A totalling 15.
            return grouped.map { (code, value) ->
                QuoteSummaryItem(
                    qualityCode = code,
                    qualityName = qualityNameFor(code, value.qualityName).ifBlank { code },
                    totalPrice = value.totalPrice
                )
            }
        }

        // Without per-quality totals, fall back to the fixed legacy price fields
        return listOf(
            LegacyQualityTotal("0", quoteMain.originalPrice),
            LegacyQualityTotal("1", quoteMain.brandPrice),
            LegacyQualityTotal("6", quoteMain.carPartsPrice),
            LegacyQualityTotal("2", quoteMain.removalPrice)
        ).map { item ->
            QuoteSummaryItem(
                qualityCode = item.qualityCode,
                qualityName = qualityNameFor(item.qualityCode, "").ifBlank { item.qualityCode },
                totalPrice = item.totalPrice.toAmount()
            )
        }
    }
}

/**
 * Strips surrounding spaces, one leading ¥ sign and thousands commas, so " ¥1,200.50" becomes
 * 1200.50. Null or unparsable text yields zero instead of failing.
 */
private fun String?.toAmount(): BigDecimal {
    val normalized = this
        ?.trim()
        ?.removePrefix("¥")
        ?.trim()
        ?.replace(",", "")
        .orEmpty()
    return normalized.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
