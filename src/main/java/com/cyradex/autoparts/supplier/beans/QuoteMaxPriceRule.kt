/*
 * Compares each part's quoted prices with its maximum quote price and returns the names of parts
 * where an enabled quote is above that cap.
 */
package com.cyradex.autoparts.supplier.beans

import java.math.BigDecimal

object QuoteMaxPriceRule {
    /**
     * Yields null for a missing, non-numeric, zero or negative cap, so exceededPartNames skips
     * such parts.
     */
    fun maxPrice(part: QuotePart): BigDecimal? {
        return part.maxQuotePrice
            ?.trim()
            ?.toBigDecimalOrNull()
            ?.takeIf { it > BigDecimal.ZERO }
    }

    fun exceededPartNames(parts: List<QuotePart>): List<String> {
        return parts.mapNotNull { part ->
            val max = maxPrice(part) ?: return@mapNotNull null
            // Disabled quotes and unparseable prices are ignored; a price equal to the cap is not
            // an excess.
            val exceeded = part.quoteDetailList.any { quote ->
                !quote.disable &&
                    quote.price.trim().toBigDecimalOrNull()?.let { it > max } == true
            }
            if (!exceeded) return@mapNotNull null
            part.standardName?.trim().orEmpty().ifBlank {
                part.partName?.trim().orEmpty().ifBlank { "\u8be5\u914d\u4ef6" }
            }
        }.distinct()
    }
}
