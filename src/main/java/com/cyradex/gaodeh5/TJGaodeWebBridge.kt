/*
 * Runs a bundled HTML map page inside a WebView and lets native code call its JavaScript as
 * promises, with each result returned through a JavaScript interface. setup must run first: it
 * configures the WebView, installs the clients and the "TJGaodeAndroid" interface, and loads the
 * asset page. After each page load, a config is resolved, an optional region catalog is fetched
 * and a setup script runs, and only then are queued calls flushed. Each call's handler waits in
 * pendingResults under a unique id until AndroidBridge.onResult takes it out on the UI thread.
 * pageLoadToken is shared by every asynchronous path, so work from a superseded load or after
 * destroy is dropped.
 */
package com.cyradex.gaodeh5

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

class TJGaodeWebBridge(
    private val activity: Activity,
    private val webView: WebView,
    private val listener: Listener,
    private val config: TJGaodeConfig = TJGaodeSdk.fallbackConfig(),
) {
    /**
     * onRequestLocationPermission has no default, and the host must answer it by calling
     * onLocationPermissionResult, or the parked geolocation prompt is never resolved.
     */
    interface Listener {
        fun onRequestLocationPermission()
        fun onMapPageLoaded() = Unit
        fun onStatEvent(json: String) = Unit
    }

    /**
     * An entry is removed when its result arrives, so each handler runs at most once, and results
     * for ids no longer present, such as after destroy, are dropped.
     */
    private val pendingResults = mutableMapOf<String, (TJGaodePromiseResult) -> Unit>()
    /**
     * Holds calls made before the setup script finishes, run in insertion order once pageLoaded
     * turns true.
     */
    private val pendingPageActions = mutableListOf<() -> Unit>()
    /**
     * Only the latest prompt is kept, so a second prompt before a permission result replaces the
     * first one.
     */
    private var pendingGeolocationOrigin: String? = null
    private var pendingGeolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Never reset, so callback ids stay unique across page reloads.
     */
    private var callbackIndex = 0
    // Bumped on every page load and on destroy so that stale asynchronous callbacks are ignored.
    private var pageLoadToken = 0
    /**
     * Reset to false at every page finish, so calls made while the page is being reconfigured are
     * queued.
     */
    private var pageLoaded = false

    @SuppressLint("SetJavaScriptEnabled")
    fun setup() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.setGeolocationEnabled(true)

        webView.webChromeClient = object : WebChromeClient() {
            // Copies page console output to logcat, and returning true marks the message as
            // handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d(
                    TAG,
                    "${consoleMessage.messageLevel()} ${consoleMessage.sourceId()}:${consoleMessage.lineNumber()} ${consoleMessage.message()}"
                )
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback,
            ) {
                if (hasLocationPermission()) {
                    // Either location permission is already held, so the prompt is granted at
                    // once, with retain false so the grant is not remembered.
                    callback.invoke(origin, true, false)
                    return
                }
                // Without permission, the prompt is parked until the host reports the outcome.
                pendingGeolocationOrigin = origin
                pendingGeolocationCallback = callback
                listener.onRequestLocationPermission()
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // If load A takes token 1 and load B finishes before A's config arrives, the token
                // becomes 2, so A's callback returns at the comparison below.
                val token = ++pageLoadToken
                pageLoaded = false
                // Calls sent to the previous page can no longer be answered, so their handlers are dropped.
                pendingResults.clear()
                TJGaodeConfigLoader.loadConfig(config) { resolvedConfig ->
                    if (token != pageLoadToken) return@loadConfig
                    val catalogProvider = TJGaodeSdk.regionCatalogProvider
                    if (catalogProvider == null) {
                        // Each path switches to the UI thread before touching the WebView.
                        activity.runOnUiThread { configurePage(token, resolvedConfig, regionCatalogJson = null) }
                    } else {
                        // This only catches an exception thrown while starting the catalog load,
                        // and in that case the page is still configured without a catalog.
                        runCatching {
                            catalogProvider.loadRegionCatalog { catalogJson ->
                                activity.runOnUiThread { configurePage(token, resolvedConfig, catalogJson) }
                            }
                        }.onFailure {
                            activity.runOnUiThread { configurePage(token, resolvedConfig, regionCatalogJson = null) }
                        }
                    }
                }
            }
        }
        // The page script calls onResult and onStatEvent on this name.
        webView.addJavascriptInterface(AndroidBridge(), "TJGaodeAndroid")
        webView.loadUrl(ASSET_URL)
    }

    fun createMap(
        longitude: Double = DEFAULT_LONGITUDE,
        latitude: Double = DEFAULT_LATITUDE,
        onResult: (TJGaodePromiseResult) -> Unit = {},
    ) {
        // When no coordinates are given, the companion defaults are used.
        evaluatePromise(TJGaodeScriptBuilder.createMap(longitude, latitude), onResult)
    }

    fun locate(onResult: (TJGaodePromiseResult) -> Unit) {
        evaluatePromise(TJGaodeScriptBuilder.locate(), onResult)
    }

    fun locateAndSearchAround(
        keywords: String,
        types: String,
        radius: Int,
        offset: Int,
        moveToMapCenter: Boolean = false,
        onResult: (TJGaodePromiseResult) -> Unit,
    ) {
        evaluatePromise(
            TJGaodeScriptBuilder.locateAndSearchAround(
                keywords,
                types,
                radius,
                offset,
                moveToMapCenter = moveToMapCenter,
            ),
            onResult,
        )
    }

    fun searchAroundAtLocation(
        longitude: Double,
        latitude: Double,
        keywords: String,
        types: String,
        radius: Int,
        offset: Int,
        onResult: (TJGaodePromiseResult) -> Unit,
    ) {
        evaluatePromise(
            TJGaodeScriptBuilder.searchAroundAtLocation(
                longitude,
                latitude,
                keywords,
                types,
                radius,
                offset,
            ),
            onResult,
        )
    }

    fun searchPoi(
        keywords: String,
        types: String,
        city: String,
        offset: Int,
        onResult: (TJGaodePromiseResult) -> Unit,
    ) {
        evaluatePromise(TJGaodeScriptBuilder.searchPoi(keywords, types, city, offset), onResult)
    }

    fun reverseGeocode(
        longitude: Double,
        latitude: Double,
        onResult: (TJGaodePromiseResult) -> Unit,
    ) {
        evaluatePromise(TJGaodeScriptBuilder.reverseGeocode(longitude, latitude), onResult)
    }

    fun getMapCenter(onResult: (TJGaodePromiseResult) -> Unit) {
        evaluatePromise(TJGaodeScriptBuilder.getMapCenter(), onResult)
    }

    fun bindMapCenterChanged(onResult: (TJGaodePromiseResult) -> Unit = {}) {
        evaluatePromise(TJGaodeScriptBuilder.bindMapCenterChanged(), onResult)
    }

    fun selectPoi(poi: TJGaodePoi, onResult: (TJGaodePromiseResult) -> Unit = {}) {
        evaluatePromise(TJGaodeScriptBuilder.selectPoi(poi), onResult)
    }

    fun evaluateRoute(
        originLongitude: Double?,
        originLatitude: Double?,
        destinationLongitude: Double,
        destinationLatitude: Double,
        onResult: (TJGaodePromiseResult) -> Unit,
    ) {
        // The origin may be null, and it is passed to the script builder unchanged.
        evaluatePromise(
            TJGaodeScriptBuilder.drivingRoute(
                originLongitude,
                originLatitude,
                destinationLongitude,
                destinationLatitude,
            ),
            onResult,
        )
    }

    fun onLocationPermissionResult(granted: Boolean) {
        // The grant is not retained, and if no prompt is pending this does nothing. Clearing both
        // fields afterwards stops a later call from answering the same prompt twice.
        pendingGeolocationCallback?.invoke(pendingGeolocationOrigin, granted, false)
        pendingGeolocationCallback = null
        pendingGeolocationOrigin = null
    }

    fun destroy() {
        // Bumping the token makes any in-flight config, catalog or setup-script callback return
        // early, and clearing the map drops later results.
        pageLoadToken += 1
        pendingResults.clear()
        webView.stopLoading()
        webView.destroy()
    }

    private fun evaluatePromise(expression: String, onResult: (TJGaodePromiseResult) -> Unit) {
        runWhenPageLoaded {
            // The id is assigned when the action runs, so queued calls get ids in flush order.
            val callbackId = "android_cb_${++callbackIndex}"
            pendingResults[callbackId] = onResult
            evaluate(TJGaodeScriptBuilder.promise(callbackId, expression))
        }
    }

    private fun evaluate(script: String) {
        // The return value is ignored because the result arrives through AndroidBridge.onResult.
        webView.evaluateJavascript(script, null)
    }

    private fun evaluate(script: String, onComplete: (String) -> Unit) {
        webView.evaluateJavascript(script) { onComplete(it) }
    }

    private fun configurePage(
        token: Int,
        resolvedConfig: TJGaodeConfig,
        regionCatalogJson: String?,
    ) {
        if (token != pageLoadToken) return
        // If building the script with the catalog throws, the config-only overload is used so the
        // page still loads.
        val setupScript = runCatching {
            TJGaodeScriptBuilder.configureAndReadState(resolvedConfig, regionCatalogJson)
        }.getOrElse {
            TJGaodeScriptBuilder.configureAndReadState(resolvedConfig)
        }
        // The page's map web service is the backend's (the setting RetrofitClient reads), where one is set.
        System.getProperty("autoparts.backend.url")?.let { evaluate("window.TJ_GAODE_SERVICE = ${org.json.JSONObject.quote(it + "gaode/")};") }
        evaluate(setupScript) {
            if (token != pageLoadToken) return@evaluate
            // pageLoaded becomes true only after the setup script completes, so no call reaches
            // the page before it is configured.
            pageLoaded = true
            listener.onMapPageLoaded()
            // The loop iterates over a snapshot, so it is unaffected by changes an action makes to
            // the list.
            pendingPageActions.toList().forEach { it() }
            pendingPageActions.clear()
        }
    }

    private fun runWhenPageLoaded(action: () -> Unit) {
        if (pageLoaded) {
            // Once the page is loaded, the action runs synchronously on the caller's thread.
            action()
        } else {
            pendingPageActions.add(action)
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Either fine or coarse location permission is enough.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * It is an inner class so it can reach pendingResults and listener.
     */
    private inner class AndroidBridge {
        @JavascriptInterface
        fun onResult(callbackId: String, json: String) {
            // JavaScript interface methods are called on a WebView background thread, so posting
            // to the UI thread keeps pendingResults on one thread with evaluatePromise.
            activity.runOnUiThread {
                val callback = pendingResults.remove(callbackId) ?: return@runOnUiThread
                val result = TJGaodePromiseResult.parse(json)
                // Failures are reported to the usage reporter before the caller's handler runs.
                if (result is TJGaodePromiseResult.Failure) {
                    TJGaodeUsageReporterClient.handleError(result.code, result.message)
                }
                callback(result)
            }
        }

        @JavascriptInterface
        fun onStatEvent(json: String) {
            TJGaodeUsageReporterClient.recordCall(json)
            TJGaodeUsageReporterClient.handleStatError(json)
            listener.onStatEvent(json)
        }
    }

    companion object {
        const val ASSET_URL = "file:///android_asset/tj-gaode/tj-gaode-map.html"
        const val DEFAULT_LONGITUDE = 121.4737
        const val DEFAULT_LATITUDE = 31.2304
        private const val TAG = "TJGaodeWebBridge"
    }
}
