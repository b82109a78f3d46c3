/*
 * Holds one quality's quote total and derives its display text and visibility.
 */
package com.cyradex.autoparts.supplier.beans

import java.math.BigDecimal
import java.math.RoundingMode

data class QuoteSummaryItem(
    val qualityCode: String,
    val qualityName: String,
    val totalPrice: BigDecimal
) {
    /**
     * Rounds half up to two places, so 12.345 shows as "¥ 12.35".
     */
    val formattedTotalPrice: String
        get() = "¥ ${totalPrice.setScale(2, RoundingMode.HALF_UP).toPlainString()}"

    /**
     * compareTo ignores scale, so 0.00 is hidden too.
     */
    val visible: Boolean
        get() = totalPrice.compareTo(BigDecimal.ZERO) != 0
}
