/*
 * Bundles lists of LySalesInfo records, Motor records and year strings; each list is empty by
 * default.
 */
package com.cyradex.autoparts.beans.pick_car

import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.bean.Motor

data class LYSalesVinInfoBean(
    var lySalesInfoList: List<LySalesInfo> = emptyList(),
    var motorList: List<Motor> = emptyList(),
    var years: List<String> = emptyList()
)
