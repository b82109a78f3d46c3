/*
 * Hosts an invisible WebView that runs Gaode's JSAPI location, reports one result to the caller's
 * callback and then closes itself. launch stores the callback in the companion and starts the
 * activity with no transition. onCreate wires up TJGaodeWebBridge, which calls back into
 * onMapPageLoaded and onRequestLocationPermission. A success maps the JSON through
 * TJGaodeResultMapper and calls onLocation; a failure shows a toast and calls onFailure. Both
 * paths then finish without animation.
 */
package com.cyradex.autoparts.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.gaodeh5.TJGaodeAccess
import com.cyradex.gaodeh5.TJGaodeLocationResult
import com.cyradex.gaodeh5.TJGaodePromiseResult
import com.cyradex.gaodeh5.TJGaodeResultMapper
import com.cyradex.gaodeh5.TJGaodeWebBridge
import com.cyradex.gaodeh5.toLocationResult

class TJGaodeLocationActivity : AppCompatActivity(), TJGaodeWebBridge.Listener {
    interface Callback {
        fun onLocation(location: TJGaodeLocationResult)
        /**
         * Has an empty default body, so callers that only need a location do not have to implement
         * it.
         */
        fun onFailure(message: String) {}
    }

    private lateinit var webView: WebView
    private lateinit var bridge: TJGaodeWebBridge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window and view keep the launching screen visible underneath this
        // activity.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        webView = WebView(this)
        webView.setBackgroundColor(Color.TRANSPARENT)
        // 定位页仅承载 JSAPI 定位能力，不作为视觉页面展示。
        webView.alpha = 0f
        setContentView(webView, ViewGroup.LayoutParams(-1, -1))
        // The bridge is created once the WebView exists, and from then on it drives the flow
        // through this activity's Listener methods.
        bridge = TJGaodeWebBridge(this, webView, this)
        bridge.setup()
    }

    override fun onMapPageLoaded() {
        // Location runs only inside the TJGaodeAccess.withLocation block, so nothing is requested
        // from the bridge until that block runs.
        TJGaodeAccess.withLocation(this, "获取定位地址") {
            bridge.locate { promiseResult ->
                when (promiseResult) {
                    is TJGaodePromiseResult.Success -> {
                        val source = TJGaodeResultMapper.locationFromJson(promiseResult.data)
                        // The callback is read from the companion at delivery time, so the call is
                        // skipped if onDestroy has already cleared it.
                        pendingCallback?.onLocation(source.toLocationResult())
                        finishWithoutAnimation()
                    }

                    is TJGaodePromiseResult.Failure -> {
                        ToastMan.show(promiseResult.message)
                        pendingCallback?.onFailure(promiseResult.message)
                        finishWithoutAnimation()
                    }
                }
            }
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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // Any granted entry counts, so coarse location alone reports true to the bridge. An
            // empty grantResults, as for a cancelled request, reports false.
            bridge.onLocationPermissionResult(grantResults.any { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    override fun onDestroy() {
        // Guards the case where onCreate never assigned bridge, since reading an unassigned
        // lateinit would throw.
        if (::bridge.isInitialized) bridge.destroy()
        // Clearing the static callback stops the companion from holding on to the caller once this
        // screen is gone for good; a configuration recreation keeps it for the new instance.
        if (!isChangingConfigurations) pendingCallback = null
        super.onDestroy()
    }

    private fun finishWithoutAnimation() {
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out this screen's location request.
         */
        private const val REQUEST_LOCATION = 4101
        /**
         * Shared across all instances: each launch overwrites it, so only the latest caller gets a
         * result.
         */
        private var pendingCallback: Callback? = null

        /** 启动定位页并关闭转场动画，结果通过回调返回。 */
        @JvmStatic
        fun launch(context: Context, callback: Callback) {
            pendingCallback = callback
            val intent = Intent(context, TJGaodeLocationActivity::class.java)
            val fromActivity = context is Activity
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!fromActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // Only an Activity can override its transition, so a launch from a non-Activity
            // context keeps the default animation.
            if (fromActivity) (context as Activity).overridePendingTransition(0, 0)
        }
    }
}
