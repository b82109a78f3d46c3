/*
 * Refreshes the access token with a blocking call. On success it saves the new refresh token,
 * access token, type and expiry in SPUtils; otherwise it clears the stored access token and posts
 * JumpLoginEvent. The time of each attempt is saved, so calls less than 20 seconds after the last
 * attempt return without sending anything.
 */
package com.cyradex.autoparts.network.token

import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.cyradex.autoparts.event.JumpLoginEvent
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory

import org.greenrobot.eventbus.EventBus

/**
 * 刷新 token
 * 在 SPUtils 中记录刷新的时间，短时间不允许大量调用
 */
object RefreshTokenRequest {

    // 20秒
    private const val DEFAULT_REFRESH_TOKEN_TIME = 20 * 1000L

    fun refreshToken() {
        val lastRefreshTokenTime = SPUtils.getInstance().getLong("dsp_last_refresh_token_time")
        val nowTime = System.currentTimeMillis()
        // Example: last attempt at 100000 ms and now 115000 ms gives 15000, which is not above
        // 20000, so nothing is sent.
        if (nowTime - lastRefreshTokenTime > DEFAULT_REFRESH_TOKEN_TIME) {
            // 锁定
            synchronized(this) {
                val newApi = NetWork.refreshRequestTokenApi
                var j = JsonObject()
                j.addProperty("refresh_token", SPUtils.getInstance().getString("dsp_refresh_token"))
                j.addProperty("grant_type", "refresh_token")
                // execute() blocks the calling thread, and a network exception propagates to the
                // caller. Retrofit gives a null body for a non-2xx reply, which leads to the login
                // jump.
                val newToken = newApi.refreshToken(RequestBodyFactory.create(j)).execute().body()//同步请求
                // Saved whatever the outcome, so a failed attempt also starts the 20-second
                // window.
                SPUtils.getInstance().put("dsp_last_refresh_token_time", System.currentTimeMillis())
                if (newToken == null) {
                    // 没获取到新的 token，则跳转登录
                    jump2Login()
                } else {
                    // 获取刷新的 token 验证，判断是否登陆异常
                    if (newToken.isSuccess) {
                        SPUtils.getInstance().put("dsp_refresh_token", newToken.data.refresh_token)
                        SPUtils.getInstance().put("user token", newToken.data.access_token)
                        SPUtils.getInstance().put("dsp_user_token_type", newToken.data.token_type)
                        SPUtils.getInstance().put("dsp_user_token_expriation", newToken.data.expires_in ?: 0L)
                    } else {
                        jump2Login()
                    }
                }
            }
        }
    }

    /**
     * Clears the access token, so later requests send only the token type and a space, and asks
     * EventBus subscribers to show login.
     */
    private fun jump2Login() {
        SPUtils.getInstance().put("user token", "")
        EventBus.getDefault().post(JumpLoginEvent())
    }
}
