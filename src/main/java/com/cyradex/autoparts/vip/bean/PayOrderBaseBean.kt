package com.cyradex.autoparts.vip.bean

/**
 * One page of the user's product orders.
 */
data class PayOrderBaseBean(
    val current: Int = 1,
    val pages: Int = 0,
    val records: List<PayOrderRecord> = emptyList(),
    val size: Int = 10,
    val total: Int = 0
)
