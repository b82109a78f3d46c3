/*
 * Retrofit calls to search suppliers page by page and to add one organisation to the user's
 * collection by its id.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.AddSupplierOuterBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 添加供应商的Api接口
 */
public interface AddSupplierApi {
    /**
     * Paging goes in the current and size query parameters, sent alongside the filter body.
     */
    @POST("api/user/app/orgCollection/getSupplierByPlatAdvisor")
    Observable<BaseBean<AddSupplierOuterBean>> search(@Body RequestBody body, @Query("current") int page, @Query("size") int pageSize);

    @POST("api/user/app/orgCollection/addCollectionOrg")
    Observable<BaseBean> addSupplier(@Query("orgId") String orgId);
}
