/*
 * Retrofit service that posts a RequestBody built by the caller to the change-password path. The
 * response is a raw BaseBean with no payload type, so callers can read only its envelope.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePwdApi {
    /**
     * 修改密码
     */
    @POST(URl.MODIFY_PWD)
    Observable<BaseBean> modifyPwd(@Body RequestBody body);
}
