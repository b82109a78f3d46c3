/*
 * Rewrites each request to carry the system default WebView user agent and a Basic Authorization
 * header, which is the Base64 encoding of the string returned by JNI.getLoginAuthToken. Any
 * Accept-Encoding header on the request is dropped.
 */
package com.cyradex.autoparts.network.token

import android.webkit.WebSettings

import com.blankj.utilcode.util.EncodeUtils
import com.cyradex.base.BaseApplication
import com.cyradex.autoparts.other.JNI

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Header 处理转换拦截器
 */
class RefreshTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // Each header is removed before it is added, so the request carries exactly one User-Agent
        // and one Authorization value.
        val builder = originRequest.newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", WebSettings.getDefaultUserAgent(BaseApplication.getInstance()))
            .removeHeader("Authorization")
        // The string is read again on every request, so each header reflects whatever the JNI call
        // currently returns.
        var auth = JNI.getLoginAuthToken()
        val newRequest = builder
            .addHeader("Authorization", "Basic " + EncodeUtils.base64Encode2String(auth.toByteArray()))
            .removeHeader("Accept-Encoding")
            .build()
        return chain.proceed(newRequest)
    }
}
