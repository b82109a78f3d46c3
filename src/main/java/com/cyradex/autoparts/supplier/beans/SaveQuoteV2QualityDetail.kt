/*
 * Immutable payload for one quality-level quote line in the V2 save request; every field has a
 * default, so callers can set only what they know.
 */
package com.cyradex.autoparts.supplier.beans

data class SaveQuoteV2QualityDetail(
    val carPartsRemark: String = "",
    val disable: Boolean = false,
    val effectTime: Long = 0,
    val originBrand: String = "",
    val originPlace: String = "",
    val prePrice: Double = 0.0,
    val price: Double = 0.0,
    val priceId: Long? = null,
    val quality: Long = 0,
    val quoteStatus: Boolean = false,
    val readyPart: Long = 1,
    val selfPrice: Double = 0.0
)
