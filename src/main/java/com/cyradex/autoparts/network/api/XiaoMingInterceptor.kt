package com.cyradex.autoparts.network.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Requests to the EPC token service send and accept JSON.
 */
class XiaoMingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
