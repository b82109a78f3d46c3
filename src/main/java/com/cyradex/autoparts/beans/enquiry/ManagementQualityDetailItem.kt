/*
 * Holds one quality grade's unit price and management cost, with display strings that put "¥ "
 * before each amount, rounded half-up to two decimals.
 */
package com.cyradex.autoparts.beans.enquiry

import java.math.BigDecimal
import java.math.RoundingMode

data class ManagementQualityDetailItem(
    val qualityCode: String,
    val qualityName: String,
    val unitPrice: BigDecimal,
    val managementCost: BigDecimal,
    val originAndBrand: String
) {
    /**
     * For example, 12.345 shows as "¥ 12.35" and 3 as "¥ 3.00".
     */
    val formattedUnitPrice: String
        get() = "\u00A5 ${unitPrice.setScale(2, RoundingMode.HALF_UP).toPlainString()}"

    val formattedManagementCost: String
        get() = "\u00A5 ${managementCost.setScale(2, RoundingMode.HALF_UP).toPlainString()}"
}
