/*
 * Holds one marketing product with its code, name, count, type codes and its average, marking and
 * selling prices.
 */
package com.cyradex.autoparts.vip.bean

data class KangarooBean(
    val averagePrice: Double,
    val id: Int,
    val marketingCategory: String,
    val marketingType: Int,
    val markingPrice: Double,
    val productCode: String,
    val productName: String,
    val productNum: Int,
    val productPrice: Double,
    val productType: Int
)
