/*
 * Retrofit calls for IM contacts: look up employee info for a posted list of IM ids, fetch one
 * online customer, and delete chat relations.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.BatchChat;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ImInfoListByIdApi {
    /**
     * The reply stays a raw Gson JsonObject for callers to read.
     */
    @POST("api/user/app/imEmpInfo/getEmInfoListByImIdList")
    Observable<BaseBean<JsonObject>> get(@Body RequestBody body);

    @GET("/api/user/web/imEmpInfo/getOneOnlineCustomer")
    Observable<BaseBean<BatchChat>> getBatchChat();

    @POST("/api/user/web/im/emp/relation/deleteRels")
    Observable<BaseBean<BatchChat>> deleteChat(@Body RequestBody body);

}
