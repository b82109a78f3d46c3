/*
 * Configures the map H5 SDK with app-side adapters. The SDK calls NetAccountService for account
 * configuration and for call and error reporting, AppPermissionDelegate for location permission,
 * and RegionCatalogRepository for city data. init must run before the SDK needs any of these. The
 * adapters hold no state, so each request stands alone and its outcome arrives only through a
 * callback or a log line.
 */
package com.cyradex.autoparts.map

import android.content.Context
import android.util.Log

import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.region.RegionCatalogRepository
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.gaodeh5.TJGaodeAccountConfig
import com.cyradex.gaodeh5.TJGaodeAccountService
import com.cyradex.gaodeh5.TJGaodeCallRecordRequest
import com.cyradex.gaodeh5.TJGaodeConfigParser
import com.cyradex.gaodeh5.TJGaodeErrorRequest
import com.cyradex.gaodeh5.TJGaodePermissionDelegate
import com.cyradex.gaodeh5.TJGaodeSdk
import com.cyradex.gaodeh5.TJGaodeSdkConfig

/**
 * 高德地图 H5 SDK 的 App 侧接入点。
 *
 * 账号配置、调用记录和错误上报走 [NetAccountService]，权限申请走 [AppPermissionDelegate]，
 * 城市目录走 [RegionCatalogRepository]。
 */
object TJGaodeHost {

    private const val TAG = "TJGaodeHost"

    /**
     * 初始化 SDK；兜底配置的 Key、JSAPI Key 和安全密钥均为空。
     */
    fun init() {
        // Every collaborator is handed over in this one config object, so swapping an adapter only
        // needs a change here.
        TJGaodeSdk.init(
            TJGaodeSdkConfig(
                fallbackConfig = TJGaodeHostConfigFactory.createFallbackConfig(
                    jsKey = "",
                    webKey = "",
                    securitySecret = ""
                ),
                accountService = NetAccountService,
                servicePlatform = "袋鼠配 android",
                permissionDelegate = AppPermissionDelegate,
                regionCatalogProvider = RegionCatalogRepository
            )
        )
    }

    /** 定位权限申请交给 App 的 [PermissionGet]。 */
    private object AppPermissionDelegate : TJGaodePermissionDelegate {
        override fun requestLocation(context: Context, purpose: String, onGranted: () -> Unit) {
            // onGranted is wrapped in a lambda so it runs only when PermissionGet invokes its
            // callback, not at request time.
            PermissionGet.location(context, purpose) { onGranted() }
        }
    }

    /**
     * App 侧网络适配器，把 SDK 的请求转到主工程的高德地图接口：
     * 1. 获取配置：`getConfig`。
     * 2. 调用次数：`callRecord`。
     * 3. 错误记录：`handleError`。
     */
    private object NetAccountService : TJGaodeAccountService {
        /**
         * excludedAccountCode is passed through unchanged and may be null. The callback is reached
         * either way: JSON is parsed into a success, and a network error is logged and then passed
         * on as a failure.
         */
        override fun getConfig(excludedAccountCode: String?, callback: (Result<TJGaodeAccountConfig>) -> Unit) {
            NetWork.gaodeMapApi.getConfig(excludedAccountCode).async().subscribe(
                { json -> callback(Result.success(TJGaodeConfigParser.accountConfigFromJson(json))) },
                { error ->
                    Log.w(TAG, "获取高德地图调用配置失败", error)
                    callback(Result.failure(error))
                }
            )
        }

        /**
         * No result goes back to the SDK. The response body is closed so the connection is
         * released, and failures are only logged.
         */
        override fun recordCall(accountCode: String, apiPath: String) {
            (NetWork.gaodeMapApi.callRecord(TJGaodeCallRecordRequest(accountCode, apiPath))).async().subscribe(
                { responseBody -> responseBody.close() },
                { error -> Log.w(TAG, "记录高德 URL 调用次数失败", error) }
            )
        }

        /**
         * Uses the same pattern as recordCall: nothing is returned to the caller, the body is
         * closed, and errors are logged.
         */
        override fun handleError(accountCode: String, errorMessage: String) {
            (NetWork.gaodeMapApi.handleError(TJGaodeErrorRequest(accountCode, errorMessage))).async().subscribe(
                { responseBody -> responseBody.close() },
                { error -> Log.w(TAG, "处理高德错误信息失败", error) }
            )
        }
    }
}
