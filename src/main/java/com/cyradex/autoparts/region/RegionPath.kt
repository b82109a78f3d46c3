/*
 * Bundles a province, city and district into one chain whose levels are all required and non-null.
 */
package com.cyradex.autoparts.region

data class RegionPath(
    val province: RegionProvince,
    val city: RegionCity,
    val district: RegionDistrict
)
