/*
 * getCode asks the server to send a message code, and changePwd then posts the change request. The
 * caller builds both request bodies.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 修改密码的Api
 */
public interface ChangePwdApi {
    @POST("api/user/app/user/sendRetrieveMsgCode")
    Observable<BaseBean> getCode(@Body RequestBody body);

    @POST("api/user/app/user/changePasswordByMsg")
    Observable<BaseBean> changePwd(@Body RequestBody body);
}
