package com.cyradex.autoparts.beans.pick_car

/**
 * All three lists are empty, not null, when not given.
 */
data class LYSalesVinInfoBean(
    var lySalesInfoList: List<LySalesInfo> = emptyList(),
    var motorList: List<Motor> = emptyList(),
    var years: List<String> = emptyList()
)
