/*
 * Holds one page of pay-bill records with the current page, page size, page count and total.
 */
package com.cyradex.autoparts.vip.bean

data class PayBillBaseBean(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val pages: Int,
    val records: List<PayBillRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
