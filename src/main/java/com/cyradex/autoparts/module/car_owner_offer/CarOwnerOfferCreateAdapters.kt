/*
 * Rounds a Double half-up to two decimal places; for example, 12.5678 becomes 12.57.
 */
package com.cyradex.autoparts.module.car_owner_offer

import java.math.BigDecimal

fun Double.roundTo2DecimalPlaces(): Double {
    return BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
}
