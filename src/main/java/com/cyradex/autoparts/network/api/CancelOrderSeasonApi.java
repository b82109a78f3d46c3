/*
 * A single Retrofit GET that fetches a list of cancel-reason strings for the integer type sent as
 * a query parameter.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CancelOrderSeasonApi {

    @GET("api/parts/app/order/cancelReasonList")
    Observable<BaseBean<List<String>>> request(@Query("type") int type);
}
