package com.cyradex.autoparts.vip.bean

/**
 * A product order just created: its code, to follow its payment, its amount and its state.
 */
data class PayResult(val orderCode: String = "", val markingPrice: Double = 0.0, val status: Int = 0)
