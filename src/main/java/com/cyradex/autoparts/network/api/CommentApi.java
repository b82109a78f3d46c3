/*
 * Retrofit calls to read and submit order evaluations, in two parallel pairs: the parts endpoints
 * and the LiPei endpoints under the ins service.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CommentBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentApi {

    /**
     * The order id goes in the query, and Retrofit drops a null id from the URL.
     */
    @GET("api/parts/app/evaluate/findOrderEvaluateById")
    Observable<BaseBean<CommentBean>> request(@Query("orderId") String orderId);

    @POST("api/parts/app/evaluate/evaluate")
    Observable<BaseBean> post(@Body RequestBody requestBody);

    @GET("api/ins/app/order/parts/getOrderEvaluate")
    Observable<BaseBean<CommentBean>> requestLiPei(@Query("orderId") String orderId);

    @POST("api/ins/app/order/parts/orderEvaluate")
    Observable<BaseBean> postLiPei(@Body RequestBody requestBody);
}
