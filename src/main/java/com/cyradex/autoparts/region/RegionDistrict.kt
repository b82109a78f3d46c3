/*
 * Holds one district's code and name, both defaulting to empty strings.
 */
package com.cyradex.autoparts.region

data class RegionDistrict(
    val code: String = "",
    val name: String = ""
)
