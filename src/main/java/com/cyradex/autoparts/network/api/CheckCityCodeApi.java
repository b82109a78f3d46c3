/*
 * A GET to a full URL the caller supplies through @Url, returning the raw JSON reply with no
 * BaseBean wrapper.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 根据地址获取城市区域代码
 *
 */

public interface CheckCityCodeApi {

    @GET
    Observable<JsonObject> getCityCode(@Url String url);
}
