/*
 * Retrofit calls for a stock-size lookup by OEM list and for one system config value. Each
 * Observable sends its request when it is subscribed.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddEnquiryApi {
    /**
     * The payload stays a raw Gson JsonObject, so callers read its fields themselves.
     */
    @POST("api/stock/app/parts/stock/getStockInfoSizeByOemList")
    Observable<BaseBean<JsonObject>> getEnquirys(@Body RequestBody body);

    @GET("/api/user/sysConfig/getKeyByValue")
    Observable<BaseBean<Integer>> getKeyByValue(@Query("key") String key);
}
