/*
 * Retrofit calls for checkout: request billing details for a body, then create an order from
 * either the cart or an enquiry. The LiPei pair mirrors this under the ins service.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CreatOrderBean;
import com.cyradex.autoparts.beans.order.GetOrderIdBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 生成订单的Api
 */
public interface CreatOrderApi {

    @POST("api/parts/app/order/billingDetails")
    Observable<BaseBean<CreatOrderBean>> request(@Body RequestBody requestBody);

    /**
     * Cart and enquiry creation share the GetOrderIdBean result type, so one handler can take
     * either.
     */
    @POST("api/parts/app/order/orderByCart")
    Observable<BaseBean<GetOrderIdBean>> creatOrderFromCart(@Body RequestBody requestBody);

    @POST("api/parts/app/order/orderByInquiry")
    Observable<BaseBean<GetOrderIdBean>> creatOrderFromEnquiry(@Body RequestBody requestBody);

    /**
     * This reuses CreatOrderBean, so its reply parses the same way as the billingDetails reply.
     */
    @POST("api/ins/app/order/parts/getSettlement")
    Observable<BaseBean<CreatOrderBean>> requestLiPei(@Body RequestBody requestBody);

    @POST("api/ins/app/order/parts/createOrderForInquiry")
    Observable<BaseBean<GetOrderIdBean>> creatLiPeiOrderFromEnquiry(@Body RequestBody requestBody);
}
