package com.cyradex.autoparts.network.api

/** The brand of a group of fitting models. */
data class CarBrandNameLogoVO(
    var carBrandName: String = "",
    var logoUrl: String = ""
)
