/*
 * Holds one city from the catalog JSON with its districts; districtList may be null.
 */
package com.cyradex.autoparts.region

import com.google.gson.annotations.SerializedName

data class RegionCity(
    val code: String = "",
    val name: String = "",
    @SerializedName("districtList")
    val districtList: List<RegionDistrict>? = emptyList()
)
