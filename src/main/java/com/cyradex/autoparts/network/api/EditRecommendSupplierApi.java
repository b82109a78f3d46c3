/*
 * Retrofit calls to save a supplier recommendation and to page through the saved recommendation
 * records.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.me.RecommendSupplierListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EditRecommendSupplierApi {

    @POST("api/user/app/recommend/saveRecommendRecord")
    Observable<BaseBean> save(@Body RequestBody map);

    /**
     * The page number and page size go in the current and size query parameters. The POST has no
     * body, so Retrofit sends an empty one.
     */
    @POST("api/user/app/recommend/findRecommendRecord")
    Observable<BaseBean<BasePageBean<RecommendSupplierListBean>>> getList(@Query("current") int page,
                                                                                @Query("size") int pageSize);
}
