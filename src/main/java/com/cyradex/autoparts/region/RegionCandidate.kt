/*
 * Holds one province, city and district choice as ids, display names and provider codes, all
 * defaulting to empty strings.
 */
package com.cyradex.autoparts.region

data class RegionCandidate(
    val provinceId: String = "",
    val cityId: String = "",
    val districtId: String = "",
    val provinceName: String = "",
    val cityName: String = "",
    val districtName: String = "",
    val providerProvinceCode: String = "",
    val providerAdCode: String = ""
)
