package com.cyradex.autoparts.vip.bean

/**
 * One product order: the product (type 1 beans, 2 membership), its price, who bought it, its
 * state and when it was completed.
 */
data class PayOrderRecord(
    val orderCode: String = "",
    val productType: Int = 0,
    val productName: String = "",
    val markingPrice: Double = 0.0,
    val userName: String = "",
    val status: Int = 0,
    val completeDate: String? = null
)
