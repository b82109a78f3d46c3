/*
 * Converts coordinate pairs in degrees into great-circle distance on a sphere.
 */
package com.cyradex.gaodeh5

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object TJGaodeDistanceCalculator {
    /**
     * Spherical radius; results are approximate compared with an ellipsoid model.
     */
    private const val EARTH_RADIUS_METERS = 6_378_137.0

    // Haversine great-circle distance
    fun distanceMeters(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double
    ): Float {
        // Trigonometric functions take radians, so degrees are converted first.
        val startLatRad = Math.toRadians(startLatitude)
        val endLatRad = Math.toRadians(endLatitude)
        val deltaLat = Math.toRadians(endLatitude - startLatitude)
        val deltaLng = Math.toRadians(endLongitude - startLongitude)
        // Example: equator points one degree of longitude apart give deltaLng ≈ 0.017453, a ≈
        // 7.615e-5.
        val a = sin(deltaLat / 2) * sin(deltaLat / 2) +
            cos(startLatRad) * cos(endLatRad) * sin(deltaLng / 2) * sin(deltaLng / 2)
        // atan2 keeps c stable near zero and antipodal distances; the example gives c ≈ 0.017453,
        // so about 111,319 metres.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return (EARTH_RADIUS_METERS * c).toFloat()
    }

    /**
     * Divides the metre result, e.g. 111,319 m becomes about 111.32 km.
     */
    fun distanceKilometers(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double
    ): Float = distanceMeters(startLatitude, startLongitude, endLatitude, endLongitude) / 1000f
}
