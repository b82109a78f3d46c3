/*
 * Holds one quality grade's quote count and total price, with the total shown as "¥ " plus the
 * amount rounded half-up to two decimals.
 */
package com.cyradex.autoparts.beans.enquiry

import java.math.BigDecimal
import java.math.RoundingMode

data class ManagementQualitySummaryItem(
    val qualityCode: String,
    val qualityName: String,
    val quoted: Int,
    val totalPrice: BigDecimal
) {
    val formattedTotalPrice: String
        get() = "\u00A5 ${totalPrice.setScale(2, RoundingMode.HALF_UP).toPlainString()}"
}
