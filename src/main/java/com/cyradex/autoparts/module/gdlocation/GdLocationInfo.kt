package com.cyradex.autoparts.module.gdlocation

/**
 * A location fix as the app keeps it: coordinates, the province/city/district names, the district
 * id (disCode) and the three names joined (pcd). Filled by TJGaodeHostConfigFactory.toGdLocationInfo.
 */
data class GdLocationInfo(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var disCode: String = "",
    var pcd: String = ""
)
