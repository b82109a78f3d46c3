/*
 * Requests one location fix on the IntentService worker thread and holds that thread until the
 * success or failure callback runs. A success posts the whole GdLocationInfo on the default
 * EventBus and saves longitude and latitude as strings through SPUtils; a failure is only logged.
 * The loop flag is the only state shared between the callback and the waiting thread.
 */
package com.cyradex.autoparts.service

import android.app.Activity
import android.app.IntentService
import android.content.Intent

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.module.gdlocation.GDLocationServer
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo
import com.cyradex.autoparts.module.gdlocation.IGdLocationListener

import org.greenrobot.eventbus.EventBus

class GDLocationService : IntentService(TAG) {
    /**
     * Volatile so that a value written from the callback's thread is seen by the waiting loop.
     */
    @Volatile
    var loop: Boolean = true
    override fun onHandleIntent(intent: Intent?) {
        // Reset for each intent, because an earlier intent handled by the same instance leaves it
        // false.
        loop = true
        GDLocationServer.getInstance().getLocation(baseContext, object : IGdLocationListener {
            override fun gdLocationReceive(gdLocationInfo: GdLocationInfo) {
                loop = false
                val lng = gdLocationInfo.longitude
                val lat = gdLocationInfo.latitude
                EventBus.getDefault().post(gdLocationInfo)
                // The event is posted even when a coordinate equals Double.MIN_VALUE; such a
                // coordinate is only kept out of storage.
                if (lng != Double.MIN_VALUE) {
                    SPUtils.getInstance().put("longitude", lng.toString())
                }
                if (lat != Double.MIN_VALUE) {
                    SPUtils.getInstance().put("latitude", lat.toString())
                }
                Logger.e(TAG, "地图定位：" + lng + "-" + lat)
            }

            override fun onFail(errCode: Int, errInfo: String) {
                Logger.e(TAG, "地图定位失败${errCode}${errInfo}")
                loop = false
            }

        })
        // Keep the service alive until the location callback arrives
        while (loop) Logger.e(TAG, "loop")
    }


    companion object {
        val TAG = javaClass.simpleName
        /**
         * Accepts an Activity or a Fragment. Any other object, or a Fragment with no activity,
         * starts nothing.
         */
        fun startLocationService(context: Any) {
            if (context is Activity) {
                val server = Intent(context, GDLocationService::class.java)
                context.startService(server)
            } else if (context is Fragment) {
                val server = Intent(context.context, GDLocationService::class.java)
                context.activity?.startService(server)
            }
        }
    }
}
