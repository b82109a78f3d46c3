/*
 * Carries a region match result: an id and a name for each level, plus a status.
 */
package com.cyradex.autoparts.region

data class RegionResolution(
    val provinceId: String = "",
    val cityId: String = "",
    val districtId: String = "",
    val provinceName: String = "",
    val cityName: String = "",
    val districtName: String = "",
    val status: RegionResolutionStatus = RegionResolutionStatus.UNRESOLVED
) {
    /**
     * True only for the three resolved statuses, so a default-built instance reads false.
     */
    val isResolved: Boolean
        get() = status.resolved
}
