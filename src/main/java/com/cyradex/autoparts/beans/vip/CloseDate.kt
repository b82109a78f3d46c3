/*
 * Immutable record of seven values; generated equality compares every field together.
 */
package com.cyradex.autoparts.beans.vip

data class CloseDate(
    val closeDate: String,
    val closeDays: Int,
    val discountPrice: String,
    val id: Int,
    val phone: String,
    val price: Int,
    val timeOut: Int
)
