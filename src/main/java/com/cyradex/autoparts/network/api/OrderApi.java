/*
 * Retrofit calls for orders in two parallel families: parts orders under the parts service and
 * LiPei orders under the ins service. Each family covers paged listing, detail, receipt
 * confirmation and cancellation. Extra calls handle GuaZhang checks, delayed receipt, and approve
 * or reject.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CheckOrderGuaZhangBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * current is the page number and size is the page size. Retrofit leaves a null orderStatus out
     * of the URL.
     */
    @GET("api/parts/app/orderMain/orders")
    Observable<BaseBean<OrderListBean>> getData(@Query("current") int current, @Query("size") int size, @Query("orderStatus") String orderStatus);

    @GET("api/ins/app/order/parts/findRepairPageList")
    Observable<BaseBean<OrderListBean>> getLiPeiData(@Query("current") int current, @Query("size") int size, @Query("orderStatus") String orderStatus);

    @POST("api/parts/app/order/confirmReceive")
    Observable<BaseBean> reveivingOrder(@Query("id") String id);

    @POST("api/ins/app/order/parts/confirmReceive")
    Observable<BaseBean> reveivingLiPeiOrder(@Query("id") String id);

    @GET("api/parts/app/order/order")
    Observable<BaseBean<OrderDetailsBean>> getOrderInfo(@Query("id") String id);

    @GET("api/ins/app/order/parts/getRepairOrderInfo")
    Observable<BaseBean<OrderDetailsBean>> getLiPeiOrderInfo(@Query("id") String id);

    @GET("api/parts/app/order/accountPay")
    Observable<BaseBean<CheckOrderGuaZhangBean>> checkOrderGuaZhang(@Query("id") String id);



    /**
     * Cancel details come in a caller-built body, unlike receipt confirmation, which takes only an
     * id.
     */
    @POST("api/parts/app/orderMain/orderCancel")
    Observable<BaseBean> cancleOrder(@Body RequestBody requestBody);

    @POST("api/ins/app/order/parts/canalOrder")
    Observable<BaseBean> cancleLiPeiOrder(@Body RequestBody requestBody);

    @POST("api/parts/app/orderLogistic/delayConfirmOrder")
    Observable<BaseBean<String>> delayReceive(@Query("id") String id);

    /**
     * Approval is a GET, while rejection is a POST with a body.
     */
    @GET("api/ins/app/order/parts/approve")
    Observable<BaseBean<Boolean>> getApprove(@Query("orderId") String id);

    @POST("api/ins/app/order/parts/reject")
    Observable<BaseBean<Boolean>> postReject(@Body RequestBody requestBody);

    @GET("")
    Observable<BaseBean> deleteOrder(@Query("id") String id);
}
