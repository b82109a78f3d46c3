/*
 * Retrofit calls for the user's default delivery address and for a supplier's default address,
 * looked up by organisation id.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.AddressBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 获取默认地址的Api
 */

public interface GetDefAddressApi {
    @POST("api/ins/app/delivery/getDefault")
    Observable<BaseBean<AddressBean>> getDefAddress();

    @GET("api/ins/app/delivery/getSupplierDefault")
    Observable<BaseBean<AddressBean>> getSupplierDefAddress(@Query("orgId") String supplierId);
}
