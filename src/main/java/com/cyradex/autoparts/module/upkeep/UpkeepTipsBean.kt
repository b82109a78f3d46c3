/*
 * Carries the remark, the route rows and the column headers of the grid.
 */
package com.cyradex.autoparts.module.upkeep

data class UpkeepTipsBean(
    var remark: String = "",
    var routeList: List<Route> = listOf(),
    var tableHeaderList: List<TableHeader> = listOf()
)
