/*
 * A single Retrofit POST that starts a chat from a caller-built body and returns an
 * InitiateChatBean once the Observable is subscribed.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.InitiateChatBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InitiateChatApi {

    @POST("api/user/app/imEmpRelation/initiateChat")
    Observable<BaseBean<InitiateChatBean>> postChat(@Body RequestBody requestBody);
}
