/*
 * Builds JavaScript source strings that call the page's TJGaodeSDK object. Arguments are
 * serialized through JSONObject/JSONArray, so Kotlin values are embedded as JSON literals. Most
 * builders return a bare call expression. promise wraps such an expression so its result, whether
 * synchronous or a promise, is reported back through TJGaodeAndroid.onResult with a callback id
 * and an {ok, data | error} envelope. configureAndReadState merges configuration, an optional
 * region catalog and a getState read into one immediately invoked function whose return value is
 * the state.
 */
package com.cyradex.gaodeh5

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object TJGaodeScriptBuilder {
    fun configure(config: TJGaodeConfig): String =
        "TJGaodeSDK.configure(${JSONObject().apply {
            put("accountCode", config.accountCode)
            put("jsKey", config.jsKey)
            put("webKey", config.webKey)
            put("securitySecret", config.securitySecret)
        }})"

    @JvmOverloads
    fun configureAndReadState(config: TJGaodeConfig, regionCatalogJson: String? = null): String {
        // A null or blank catalog adds nothing. Otherwise the call gets a trailing semicolon so it
        // forms its own statement inside the function body.
        val regionScript = regionCatalogJson
            ?.takeIf { it.isNotBlank() }
            ?.let { "${setRegionCatalog(it)};" }
            .orEmpty()

        return """
            (function() {
              ${configure(config)};
              $regionScript
              return TJGaodeSDK.getState();
            })();
        """.trimIndent()
    }

    /**
     * The text is parsed into a JSONArray before it is embedded, so it must be JSON array text.
     * Anything else throws JSONException in Kotlin before any script is built.
     */
    fun setRegionCatalog(regionCatalogJson: String): String =
        "TJGaodeSDK.setRegionCatalog(${JSONArray(regionCatalogJson)})"

    fun createMap(
        centerLongitude: Double,
        centerLatitude: Double,
        zoom: Int = 17,
        zoomControlVisible: Boolean = true
    ): String =
        "TJGaodeSDK.createMap('map', " +
            JSONObject().apply {
                put("zoom", zoom)
                put("zoomControlVisible", zoomControlVisible)
                put("center", JSONArray().put(centerLongitude).put(centerLatitude))
            } +
            ")"

    /**
     * The expression is inlined after "return", so it must be a single JavaScript expression, such
     * as another builder's output. Promise.resolve().then routes both synchronous throws and
     * rejections to catch. normalizeError reshapes falsy, string and object errors into {code,
     * message}. The outer function returns true at once; the real result arrives later through
     * onResult under the quoted callbackId.
     */
    fun promise(callbackId: String, expression: String): String =
        """
            (function() {
              var callbackId = ${JSONObject.quote(callbackId)};
              function normalizeError(input) {
                if (!input) { return { code: 'UNKNOWN_ERROR', message: '未知错误' }; }
                if (typeof input === 'string') { return { code: 'ERROR', message: input }; }
                return {
                  code: input.code || input.name || input.info || 'ERROR',
                  message: input.message || input.info || input.errMsg || String(input),
                  stack: input.stack || '',
                  raw: input.raw || input
                };
              }
              Promise.resolve()
                .then(function() { return $expression; })
                .then(function(result) {
                  TJGaodeAndroid.onResult(callbackId, JSON.stringify({ "ok":true, data: result }));
                })
                .catch(function(error) {
                  TJGaodeAndroid.onResult(callbackId, JSON.stringify({ "ok":false, error: normalizeError(error) }));
                });
              return true;
            })();
        """.trimIndent()

    /**
     * The options are fixed: reverse geocoding on, "base" extensions and a timeout of 12000.
     */
    fun locate(): String =
        "TJGaodeSDK.locate(${JSONObject().apply {
            put("reverseGeocode", true)
            put("regeoExtensions", "base")
            put("timeout", 12000)
        }})"

    fun locateAndSearchAround(
        keywords: String,
        types: String,
        radius: Int,
        offset: Int,
        page: Int = 1,
        moveToMapCenter: Boolean = false
    ): String =
        "TJGaodeSDK.locateAndSearchAround(${baseSearchParams(keywords, types, offset, page).apply {
            put("radius", radius)
            put("reverseGeocode", true)
            put("regeoExtensions", "base")
            put("timeout", 12000)
            put("moveToMapCenter", moveToMapCenter)
        }})"

    @Throws(JSONException::class)
    fun searchAroundAtLocation(
        longitude: Double,
        latitude: Double,
        keywords: String,
        types: String,
        radius: Int,
        offset: Int,
        page: Int = 1
    ): String =
        "TJGaodeSDK.searchAroundAtLocation(${baseSearchParams(keywords, types, offset, page).apply {
            put("longitude", longitude)
            put("latitude", latitude)
            put("radius", radius)
            put("reverseGeocode", true)
            put("regeoExtensions", "base")
        }})"

    fun searchPoi(keywords: String, types: String, city: String, offset: Int, page: Int = 1): String =
        "TJGaodeSDK.searchPoi(${baseSearchParams(keywords, types, offset, page).apply {
            put("city", city)
            put("citylimit", true)
        }})"

    fun reverseGeocode(
        longitude: Double,
        latitude: Double,
        extensions: String = "base",
        radius: Int? = null
    ): String =
        "TJGaodeSDK.reverseGeocode(${JSONObject().apply {
            put("location", "$longitude,$latitude")
            put("extensions", extensions)
            if (radius != null) {
                put("radius", radius)
            }
        }})"

    fun getMapCenter(): String = "TJGaodeSDK.getMapCenter()"

    fun bindMapCenterChanged(): String = "TJGaodeSDK.bindMapCenterChanged()"

    fun selectPoi(poi: TJGaodePoi): String =
        "TJGaodeSDK.selectPoi(${JSONObject().apply {
            put("id", poi.id)
            put("name", poi.title)
            put("address", poi.snippet)
            put("location", "${poi.longitude},${poi.latitude}")
            put("pname", poi.provinceName)
            put("pcode", poi.provinceCode)
            put("cityname", poi.cityName)
            put("adname", poi.adName)
            put("adcode", poi.adCode)
            put("citycode", poi.cityCode)
            put("provinceId", poi.provinceId)
            put("cityId", poi.cityId)
            put("districtId", poi.districtId)
            put("regionResolutionStatus", poi.regionResolutionStatus)
        }})"

    fun drivingRoute(
        originLongitude: Double?,
        originLatitude: Double?,
        destinationLongitude: Double,
        destinationLatitude: Double
    ): String =
        "TJGaodeSDK.drivingRoute(${JSONObject().apply {
            put("destination", "$destinationLongitude,$destinationLatitude")
            put("extensions", "base")
            if (originLongitude != null && originLatitude != null) {
                put("origin", "$originLongitude,$originLatitude")
            }
        }})"

    @Throws(JSONException::class)
    private fun baseSearchParams(keywords: String, types: String, offset: Int, page: Int): JSONObject =
        JSONObject().apply {
            put("keywords", keywords)
            put("types", types)
            put("offset", offset)
            put("page", page)
            put("extensions", "base")
        }
}
