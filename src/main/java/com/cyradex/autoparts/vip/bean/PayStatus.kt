package com.cyradex.autoparts.vip.bean

/**
 * The state of a product order: 10 unpaid, 30 paid.
 */
data class PayStatus(val orderCode: String = "", val status: Int = 0)
