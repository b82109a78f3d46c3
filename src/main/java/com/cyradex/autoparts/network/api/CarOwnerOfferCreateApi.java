/*
 * Retrofit calls for building an owner quote: load the repair types, save the quote, and read or
 * update a price-rate setting.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.AddPriceRate;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car_owner_offer.RepairTypeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarOwnerOfferCreateApi {

    @POST("api/parts/app/owner/quote/repairTypeList")
    Observable<BaseBean<List<RepairTypeBean>>> getRepairTypeList();

    @POST("api/parts/app/owner/quote/saveOwnerQuote")
    Observable<BaseBean<String>> save(@Body RequestBody requestBody);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under any path in
     * the base URL.
     */
    @POST("/api/ins/platform/platFormSysParam/selectAddPriceRate")
    Observable<BaseBean<AddPriceRate>> queryRate();

    @POST("/api/ins/platform/platFormSysParam/updateAddPriceRate")
    Observable<BaseBean<Boolean>> updateRate(@Body RequestBody requestBody);
}
