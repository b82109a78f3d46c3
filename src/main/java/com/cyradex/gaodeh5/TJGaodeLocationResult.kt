/*
 * Carries the same fifteen fields as TJGaodeLocation in a separate result type, which
 * toLocationResult fills field by field.
 */
package com.cyradex.gaodeh5

/**
 * As a data class, its equality and toString cover every property, so two results with equal
 * values compare equal.
 */
data class TJGaodeLocationResult(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val provinceCode: String = "",
    val cityCode: String = "",
    val adCode: String = "",
    val provinceId: String = "",
    val cityId: String = "",
    val districtId: String = "",
    val regionResolutionStatus: String = "",
    val address: String = "",
    val street: String = "",
    val poiName: String = "",
) {
    /**
     * Returns the same text as [toString].
     */
    fun toStr(): String = toString()
}
