/*
 * Holds one location fix as plain values: coordinates, region names, region codes and ids, a
 * resolution status and address text, each defaulting to 0.0 or an empty string.
 */
package com.cyradex.gaodeh5

data class TJGaodeLocation(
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
)
