package com.cyradex.autoparts.module.gdlocation

/**
 * Where the device is: its coordinates, and the province, city and district names with the
 * district's region id; pcd is the three names joined.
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
