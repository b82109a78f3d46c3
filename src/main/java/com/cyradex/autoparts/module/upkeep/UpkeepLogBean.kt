/*
 * Holds one page of upkeep log results: paging counters such as current, pages and total, plus the
 * Record list to show.
 */
package com.cyradex.autoparts.module.upkeep

data class UpkeepLogBean(
    var current: Int = 0,
    var hitCount: Boolean = false,
    var optimizeCountSql: Boolean = false,
    var orders: List<Order> =listOf(),
    var pages: Int = 0,
    var records: List<Record> = listOf(),
    var searchCount: Boolean = false,
    var size: Int = 0,
    var total: Int = 0
)
