/*
 * Shows a location-denied toast at most once every 48 hours and keeps the time of the last one in
 * SPUtils.
 */
package com.cyradex.autoparts.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.blankj.utilcode.util.SPUtils

/**
 * @Description: 48小时提示一次，用于权限申请拒绝提示
 */
object Permission48hPrompt {
    const val TAG_PERMISSION_LOCATION_TIME = "TAG_PERMISSION_LOCATION"
    @JvmStatic
    fun prompt4LocationDenied(context: Context?, message: String = "未授予定位权限，请打开设置手动开启权限"){
        // A finishing activity gets no toast, and the stored time is left unchanged.
        if (context is Activity && context.isFinishing) {
            return
        }
        val now = System.currentTimeMillis()
        // This counts the whole hours since the last toast, with the remainder dropped, so 48.9
        // hours counts as 48. With nothing stored, the default 0 gives a very large value, so the
        // first call shows the toast.
        val permissionTime = (now - SPUtils.getInstance().getLong(TAG_PERMISSION_LOCATION_TIME, 0L))/60/1000/60
        if (permissionTime > 48.0){//申请权限48小时候后再次弹窗提示
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            SPUtils.getInstance().put(TAG_PERMISSION_LOCATION_TIME, now)
        }
    }
}
