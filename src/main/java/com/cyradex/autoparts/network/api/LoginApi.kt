/*
 * Login posts credentials as a raw body and returns LoginBean. The two GET calls take no
 * parameters, so which user they describe depends on headers or cookies the HTTP client attaches.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.login.HXUserInfoBean
import com.cyradex.autoparts.beans.login.LoginBean
import com.cyradex.autoparts.beans.login.UserInfoBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {

    @POST("api/auth/oauth/login")
    fun login(@Body body: RequestBody): Observable<BaseBean<LoginBean>>

    @GET("api/user/app/user/getInfo")
    fun getUserInfo(): Observable<BaseBean<UserInfoBean>>


    /**
     * 获取环信服务器用户信息
     */
    @GET("api/user/app/imEmpInfo/getCurrentImEmpInfo")
    fun getHXUserInfo(): Observable<BaseBean<HXUserInfoBean>>
}
