/*
 * Turns JSON objects from the map web layer into TJGaodePoi and TJGaodeLocation values without
 * throwing on missing keys. Every text field goes through stringValue, which maps null,
 * JSONObject.NULL and absent keys to an empty string. Coordinates go through parseLocation, which
 * defaults to 0.0. poisFromSearchResult feeds each entry of a "pois" array to poiFromJson.
 * locationFromJson reads a flat object, while locationFromReverseGeocodeResult reads the nested
 * regeocode/addressComponent shape and takes its coordinates from the caller. In every path an
 * empty city falls back to the province.
 */
package com.cyradex.gaodeh5

import org.json.JSONArray
import org.json.JSONObject

internal object TJGaodeResultMapper {
    fun poiFromJson(json: JSONObject): TJGaodePoi {
        // parseLocation returns longitude first and latitude second, so the destructuring order
        // must stay as written.
        val (longitude, latitude) = parseLocation(json.opt("location"))
        val provinceName = stringValue(json.opt("pname"))
        // For example, a missing cityname with pname "X" gives cityName "X".
        val cityName = stringValue(json.opt("cityname")).ifEmpty { provinceName }
        return TJGaodePoi(
            id = stringValue(json.opt("id")),
            title = stringValue(json.opt("name")),
            snippet = stringValue(json.opt("address")),
            latitude = latitude,
            longitude = longitude,
            provinceName = provinceName,
            cityName = cityName,
            adName = stringValue(json.opt("adname")),
            provinceCode = stringValue(json.opt("pcode")),
            cityCode = stringValue(json.opt("citycode")),
            adCode = stringValue(json.opt("adcode")),
            provinceId = stringValue(json.opt("provinceId")),
            cityId = stringValue(json.opt("cityId")),
            districtId = stringValue(json.opt("districtId")),
            regionResolutionStatus = stringValue(json.opt("regionResolutionStatus")),
            distance = stringValue(json.opt("distance")),
            type = stringValue(json.opt("type"))
        )
    }

    fun locationFromJson(json: JSONObject): TJGaodeLocation {
        val point = parseLocation(json.opt("location"))
        val longitude = if (point.first != 0.0 || point.second != 0.0) {
            point.first
        } else {
            json.optDouble("longitude", 0.0)
        }
        val latitude = if (point.first != 0.0 || point.second != 0.0) {
            point.second
        } else {
            json.optDouble("latitude", 0.0)
        }
        val province = stringValue(json.opt("province"))
        return TJGaodeLocation(
            latitude = latitude,
            longitude = longitude,
            province = province,
            city = stringValue(json.opt("city")).ifEmpty { province },
            district = stringValue(json.opt("district")),
            provinceCode = stringValue(json.opt("pcode")).ifEmpty {
                // "pcode" is preferred and "provinceCode" is read only when it is empty.
                stringValue(json.opt("provinceCode"))
            },
            cityCode = stringValue(json.opt("citycode")),
            adCode = stringValue(json.opt("adcode")),
            provinceId = stringValue(json.opt("provinceId")),
            cityId = stringValue(json.opt("cityId")),
            districtId = stringValue(json.opt("districtId")),
            regionResolutionStatus = stringValue(json.opt("regionResolutionStatus")),
            address = stringValue(json.opt("formattedAddress")).ifEmpty {
                // "formattedAddress" is preferred over "address".
                stringValue(json.opt("address"))
            },
            street = stringValue(json.opt("street")),
            poiName = stringValue(json.opt("poiName"))
        )
    }

    fun locationFromReverseGeocodeResult(
        json: JSONObject,
        longitude: Double,
        latitude: Double
    ): TJGaodeLocation {
        // A missing regeocode or addressComponent becomes an empty object, so every text field
        // ends up "" instead of throwing. Latitude and longitude always come from the arguments,
        // never from the response.
        val regeocode = json.optJSONObject("regeocode") ?: JSONObject()
        val component = regeocode.optJSONObject("addressComponent") ?: JSONObject()
        val province = stringValue(component.opt("province"))
        return TJGaodeLocation(
            latitude = latitude,
            longitude = longitude,
            province = province,
            city = stringValue(component.opt("city")).ifEmpty { province },
            district = stringValue(component.opt("district")),
            provinceCode = stringValue(component.opt("pcode")).ifEmpty {
                stringValue(component.opt("provinceCode"))
            },
            cityCode = stringValue(component.opt("citycode")),
            adCode = stringValue(component.opt("adcode")),
            provinceId = stringValue(component.opt("provinceId")).ifEmpty {
                // If the flat key is empty, the nested administrativeRegion object is tried. When
                // that object is absent, the safe call yields null, which stringValue turns into
                // "".
                stringValue(component.optJSONObject("administrativeRegion")?.opt("provinceId"))
            },
            cityId = stringValue(component.opt("cityId")).ifEmpty {
                stringValue(component.optJSONObject("administrativeRegion")?.opt("cityId"))
            },
            districtId = stringValue(component.opt("districtId")).ifEmpty {
                stringValue(component.optJSONObject("administrativeRegion")?.opt("districtId"))
            },
            regionResolutionStatus = stringValue(component.opt("regionResolutionStatus")).ifEmpty {
                // In the nested object the status is stored under "status", not
                // "regionResolutionStatus".
                stringValue(component.optJSONObject("administrativeRegion")?.opt("status"))
            },
            address = stringValue(regeocode.opt("formatted_address")).ifEmpty {
                // The snake_case "formatted_address" wins over the camelCase key.
                stringValue(regeocode.opt("formattedAddress"))
            }
        )
    }

    fun poisFromSearchResult(json: JSONObject): List<TJGaodePoi> {
        // A missing or non-array "pois" gives an empty list, and mapNotNull drops entries that are
        // not objects.
        val array = json.optJSONArray("pois") ?: return emptyList()
        return (0 until array.length()).mapNotNull { index -> array.optJSONObject(index) }.map(::poiFromJson)
    }

    /**
     * A JSONArray yields its first element as a string, so ["a","b"] gives "a" and [] gives "".
     * Any other value is converted with toString and trimmed, so the number 12 becomes "12".
     */
    fun stringValue(value: Any?): String =
        when (value) {
            null, JSONObject.NULL -> ""
            is JSONArray -> if (value.length() == 0) "" else value.optString(0)
            else -> value.toString().trim()
        }

    private fun parseLocation(value: Any?): Pair<Double, Double> =
        when (value) {
            is JSONArray -> value.optDouble(0, 0.0) to value.optDouble(1, 0.0)
            else -> {
                // Handles a "lng,lat" string, and each part defaults to 0.0 on its own. For
                // example, "121.5," gives (121.5, 0.0) and "abc" gives (0.0, 0.0).
                val parts = stringValue(value).split(",")
                (parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: 0.0) to
                    (parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0)
            }
        }
}
