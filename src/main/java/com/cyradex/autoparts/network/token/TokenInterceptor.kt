/*
 * Adds authentication to every request and retries once after a token refresh when the server
 * signals that the login has expired. Requests to the OAuth login or token paths get a Basic
 * header built from JNI.getLoginAuthToken; all others get the stored token type and access token.
 * An HTTP 401, or a 200 whose JSON carries errCode equal to CODE_NOT_LOGIN, runs
 * RefreshTokenRequest.refreshToken under a shared lock. The request is then sent again with
 * headers rebuilt from the updated SPUtils values. A 200 whose errCode is VIN_LIMIT or OE_LIMIT
 * posts a VipEvent instead.
 */
package com.cyradex.autoparts.network.token

import android.webkit.WebSettings

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.cyradex.base.BaseApplication
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.other.JNI
import com.cyradex.autoparts.supplier.beans.VipEvent

import java.nio.charset.StandardCharsets
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

class TokenInterceptor : Interceptor {

    companion object {

        /**
         * Lives in the companion object, so every instance shares it and only one thread at a time
         * runs a refresh. A thread that waited finds the 20-second window started and skips a
         * second refresh.
         */
        private val reentrantLock by lazy {
            ReentrantLock()
        }

        private const val RESPONSE_PARAM_ERROR_CODE = "errCode"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlString = request.url.toString()
        var response: okhttp3.Response
        // Matched by substring, so any URL containing either path, query included, gets the Basic
        // header.
        if (urlString.contains("api/auth/oauth/login") || urlString.contains("api/auth/oauth/token")) {
            // 登录请求，直接请求
            val newRequest = createNewRequest(request, true)
            response = chain.proceed(newRequest)
        } else {
            // 其他请求，在之前加入 token 验证
            val newRequest = createNewRequest(request, false)
            response = chain.proceed(newRequest)
        }
        val responseCode: Int = response.code
        when (responseCode) {
            // 401 刷新 token
            401 -> {
                // refreshToken may skip or fail, so the retry can still carry the old or an empty
                // token. The retried response is returned without being checked again.
                reentrantLock.withLock {
                    RefreshTokenRequest.refreshToken()
                }
                response.close()
                // response.request is the request as sent. Only its headers are rebuilt, and the
                // login flag is recomputed from the original URL.
                response = chain.proceed(
                    createNewRequest(
                        response.request,
                        urlString.contains("api/auth/oauth/login") || urlString.contains("api/auth/oauth/token")
                    )
                )
            }
            // 200 可能是错误码返回 401
            200 -> {
                val body = response.body
                if (body != null) {
                    val source = body.source()
                    // Buffers the whole body. The text is read from a clone of the buffer, so the
                    // bytes stay unread and the caller can still consume the returned body.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer
                    val contentType = body.contentType()
                    val charset = contentType?.charset() ?: StandardCharsets.UTF_8
                    val body_clone = buffer.clone()
                    val result = body_clone.readString(charset)
                    // 返回了错误码，未登录时刷新 token 后重新请求
                    if (result.contains(RESPONSE_PARAM_ERROR_CODE)) {//errcode
                        val errCode =
                            JsonParser().parse(result).asJsonObject.get(RESPONSE_PARAM_ERROR_CODE)
                                .asString
                        if (errCode == NetRespCodeEnum.CODE_NOT_LOGIN.value) {
                            reentrantLock.withLock {
                                RefreshTokenRequest.refreshToken()
                            }
                            // 再请求一次
                            response.close()
                            // Unlike the 401 branch, the retry here always gets the stored user
                            // token, even for login URLs.
                            response = chain.proceed(createNewRequest(response.request, false))
                        } else if (errCode == NetRespCodeEnum.VIN_LIMIT.value || errCode == NetRespCodeEnum.OE_LIMIT.value) {
                            EventBus.getDefault().post(
                                VipEvent(
                                    JsonParser().parse(result).asJsonObject.get(RESPONSE_PARAM_ERROR_CODE).asString
                                )
                            )
                        }
                        TransferData(null)
                    } else {
                        Otherwise
                    }
                }
            }
        }
        // Other status codes, and 200 replies without a matching errCode, come back as the
        // original response.
        return response
    }

    /**
     * Builds a copy of the request with a fresh User-Agent, an Authorization header of the
     * selected kind, no Accept-Encoding, and lng and lat headers.
     */
    private fun createNewRequest(oldRequest: Request, isLoginRequest: Boolean): Request {
        var newToken: String
        if (isLoginRequest) {
            val auth = JNI.getLoginAuthToken()
            newToken = "Basic " + EncodeUtils.base64Encode2String(auth.toByteArray())
        } else {
            // Joins the stored type and token with a space, so type Bearer and token abc give
            // "Bearer abc".
            newToken =
                SPUtils.getInstance().getString("dsp_user_token_type") + " " + SPUtils.getInstance()
                    .getString("user token")
        }
        // 请求重新组合
        return oldRequest.newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", WebSettings.getDefaultUserAgent(BaseApplication.getInstance()))
            .removeHeader("Authorization")
            .addHeader("Authorization", newToken)
            .removeHeader("Accept-Encoding")
            .header("lng", SPUtils.getInstance().getString("longitude"))
            .header("lat", SPUtils.getInstance().getString("latitude"))
            .build()
    }
}
