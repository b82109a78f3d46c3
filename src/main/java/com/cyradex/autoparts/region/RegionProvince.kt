/*
 * Describes a province by code and name, with a nullable list of its cities.
 */
package com.cyradex.autoparts.region

import com.google.gson.annotations.SerializedName

data class RegionProvince(
    val code: String = "",
    val name: String = "",
    @SerializedName("cityList")
    val cityList: List<RegionCity>? = emptyList()
)
