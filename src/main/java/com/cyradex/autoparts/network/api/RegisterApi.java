/*
 * Retrofit calls for sign-up: requesting an SMS code, registering a user by phone number, and
 * registering an organization, each posting a caller-built body.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterApi {
    /**
     * The code request returns a String payload and user registration returns a Boolean, while
     * organization registration has no declared payload type.
     */
    @POST("api/user/app/organization/sendRegisterMsgCode")
    Observable<BaseBean<String>> getCode(@Body RequestBody requestBody);

    @POST("api/user/app/user/registerUserByParts")
        //注册用户 手机号
    Observable<BaseBean<Boolean>> registerByTell(@Body RequestBody body);

    @POST("api/user/app/organization/registerByParts")
        //注册机构
    Observable<BaseBean> register(@Body RequestBody body);

}
