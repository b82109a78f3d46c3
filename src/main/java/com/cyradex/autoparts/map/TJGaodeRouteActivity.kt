/*
 * Plans a route from the device's current position to a destination passed in the launching
 * Intent, using a Gaode map hosted in a WebView and driven through TJGaodeWebBridge, and shows the
 * route's distance and duration. Control runs as a chain of bridge callbacks: setup in onCreate,
 * then onMapPageLoaded, createMap, requestRoute, locate, evaluateRoute and finally
 * showRouteSummary. Any failing step goes to showRouteFailure instead. The bridge asks for
 * location permission through the listener, and the grant result is passed back to it.
 * tvRouteSummary shows the current status at every stage.
 */
package com.cyradex.autoparts.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.extraDoubleNotNull
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.gaodeh5.TJGaodeLocation
import com.cyradex.gaodeh5.TJGaodePromiseResult
import com.cyradex.gaodeh5.TJGaodeResultMapper
import com.cyradex.gaodeh5.TJGaodeWebBridge
import org.json.JSONObject

class TJGaodeRouteActivity : BaseActivityWithBack(), TJGaodeWebBridge.Listener {

    /**
     * The coordinates default to 0.0 when the extra is missing, and requestRoute treats 0.0/0.0 as
     * "no destination".
     */
    private val destinationLatitude: Double by extraDoubleNotNull(EXTRA_DESTINATION_LATITUDE, 0.0)
    private val destinationLongitude: Double by extraDoubleNotNull(EXTRA_DESTINATION_LONGITUDE, 0.0)
    private val destinationName: String by extraString(EXTRA_DESTINATION_NAME, "")

    private lateinit var mapView: WebView
    private lateinit var tvRouteSummary: TextView
    private lateinit var bridge: TJGaodeWebBridge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tj_gaode_route)
        initView()
        supportActionBar?.title = "路线规划"

        mapView = findViewById(R.id.mapView)
        tvRouteSummary = findViewById(R.id.tvRouteSummary)
        // The activity is passed both as the host and as the Listener, so bridge callbacks land in
        // the overrides below; mapView must be looked up before this line.
        bridge = TJGaodeWebBridge(this, mapView, this)
        bridge.setup()
    }

    override fun onMapPageLoaded() {
        // The route is requested only after the map exists, so locate and evaluateRoute never run
        // against a page without a map.
        bridge.createMap(destinationLongitude, destinationLatitude) {
            requestRoute()
        }
    }

    override fun onRequestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_LOCATION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass and never reach the bridge.
        if (requestCode != REQUEST_LOCATION) return
        // Either fine or coarse location is enough
        val granted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        bridge.onLocationPermissionResult(granted)
    }

    private fun requestRoute() {
        // Both values at exactly 0.0 means the extras were absent, as when the activity is started
        // without launch(); the screen shows a toast and closes.
        if (destinationLatitude == 0.0 && destinationLongitude == 0.0) {
            ToastMan.show("无坐标回收单，无法导航")
            finish()
            return
        }
        tvRouteSummary.text = "正在获取当前位置..."
        bridge.locate { result ->
            when (result) {
                is TJGaodePromiseResult.Success -> {
                    val location = TJGaodeResultMapper.locationFromJson(result.data)
                    // A mapped location of 0.0/0.0 is treated as no fix, using the same rule as
                    // the destination check.
                    if (location.latitude == 0.0 && location.longitude == 0.0) {
                        showRouteFailure("未获取到当前位置，无法规划路线")
                    } else {
                        evaluateRoute(location)
                    }
                }
                is TJGaodePromiseResult.Failure -> {
                    showRouteFailure(result.message)
                }
            }
        }
    }

    private fun evaluateRoute(location: TJGaodeLocation) {
        tvRouteSummary.text = "路线规划中..."
        bridge.evaluateRoute(
            location.longitude,
            location.latitude,
            destinationLongitude,
            destinationLatitude
        ) { result ->
            when (result) {
                is TJGaodePromiseResult.Success -> {
                    showRouteSummary(result.data)
                }
                is TJGaodePromiseResult.Failure -> {
                    showRouteFailure(result.message)
                }
            }
        }
    }

    private fun showRouteFailure(message: String) {
        tvRouteSummary.text = message
        ToastMan.show(message)
    }

    private fun showRouteSummary(data: JSONObject) {
        val route = data.optJSONObject("route")
        // Only the first path is used; a missing route, an empty paths array or a non-numeric
        // field gives null, which is shown as "--".
        val firstPath = route?.optJSONArray("paths")?.optJSONObject(0)
        val distanceMeters = firstPath?.optString("distance")?.toDoubleOrNull()
        val durationSeconds = firstPath?.optString("duration")?.toDoubleOrNull()
        // Minutes are truncated, not rounded: a duration of 1500 seconds gives 25分钟, and one of
        // 1559 seconds also gives 25分钟.
        val duration = durationSeconds?.let { "${(it / 60.0).toInt()}分钟" } ?: "--"
        // Distance is in kilometres with one decimal: 12345 meters gives "12.3公里".
        val distance = distanceMeters?.let { "%.1f公里".format(it / 1000.0) } ?: "--"
        val destination = destinationName.ifEmpty { "目的地" }
        tvRouteSummary.text = "$destination\n距离：$distance  预计：$duration"
    }

    override fun onDestroy() {
        // bridge is lateinit, so this guard avoids UninitializedPropertyAccessException if the
        // activity is destroyed before onCreate assigned it.
        if (::bridge.isInitialized) bridge.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_DESTINATION_LONGITUDE = "extra_destination_longitude"
        private const val EXTRA_DESTINATION_LATITUDE = "extra_destination_latitude"
        private const val EXTRA_DESTINATION_NAME = "extra_destination_name"
        /**
         * This is the request code used in onRequestLocationPermission and matched in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION = 4301

        /**
         * Writes the extras under the same keys that the property delegates read, storing the
         * coordinates as Double so that extraDoubleNotNull can read them back.
         */
        fun launch(
            context: Context,
            destinationLatitude: Double,
            destinationLongitude: Double,
            destinationName: String
        ) {
            context.startActivity(
                Intent(context, TJGaodeRouteActivity::class.java).apply {
                    putExtra(EXTRA_DESTINATION_LATITUDE, destinationLatitude)
                    putExtra(EXTRA_DESTINATION_LONGITUDE, destinationLongitude)
                    putExtra(EXTRA_DESTINATION_NAME, destinationName)
                }
            )
        }
    }
}
