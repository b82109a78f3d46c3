/*
 * Retrofit service for supplier orders. Most retail endpoints have a claims counterpart with the
 * same signature and response type. Lists are paged through the current and size query parameters
 * plus a status filter, while details and parts take an order id. Stock confirmation and delivery
 * submissions post a RequestBody built by the caller and return a BaseBean with no payload. Each
 * call returns a cold RxJava Observable, so no request is sent until something subscribes.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.order.AccessoriesBean;
import com.cyradex.autoparts.supplier.beans.order.AfterSaleOrderListBean;
import com.cyradex.autoparts.supplier.beans.order.InvoiceBean;
import com.cyradex.autoparts.supplier.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.supplier.beans.order.OrderListBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Query values are sent as given: for example, getOrderList(1, 10, status) requests
 * current=1&size=10 together with orderStatus. The after-sale list filters on returnStatus instead
 * of orderStatus, and getInvoice keys on orderId rather than id. checkOrder has no claims
 * counterpart in this interface.
 */
public interface OrderApi {
    /**
     * 零售订单列表
     */
    @GET(URl.N_ORDER_LISTS)
    Observable<BaseBean<OrderListBean>> getOrderList(@Query("current") int page, @Query("size") int size, @Query("orderStatus") int status);

    /**
     * 理赔订单列表
     */
    @GET(URl.N_LIPEI_ORDER_LISTS)
    Observable<BaseBean<OrderListBean>> getLiPeiOrderList(@Query("current") int page, @Query("size") int size, @Query("orderStatus") int status);

    /**
     * 零售订单详情
     */
    @GET(URl.N_ORDER_DETAILS)
    Observable<BaseBean<OrderDetailsBean>> getOrderDetails(@Query("id") String id);

    /**
     * 理赔订单详情
     */
    @GET(URl.N_LIPEI_ORDER_DETAILS)
    Observable<BaseBean<OrderDetailsBean>> getLiPeiOrderDetails(@Query("id") String id);

    /**
     * 零售订单配件信息
     */
    @GET(URl.N_ORDER_ACCESSORIES)
    Observable<BaseBean<AccessoriesBean>> getAccessories(@Query("id") String id);

    /**
     * 理赔订单配件信息
     */
    @GET(URl.N_LIPEI_ORDER_ACCESSORIES)
    Observable<BaseBean<AccessoriesBean>> getLiPeiAccessories(@Query("id") String id);

    /**
     * 确认订单有货无货
     */
    @POST(URl.N_ORDER_CHECK)
    Observable<BaseBean> checkOrder(@Body RequestBody body);

    /**
     * 提交快递信息
     */
    @POST(URl.N_ORDER_SUPPLIER_DELIVERY)
    Observable<BaseBean> supplierDelivery(@Body RequestBody body);

    /**
     * 提交理赔快递信息
     */
    @POST(URl.N_LIPEI_ORDER_SUPPLIER_DELIVERY)
    Observable<BaseBean> supplierLiPeiDelivery(@Body RequestBody body);

    /**
     * 售后单列表
     */
    @GET(URl.N_AFTER_SALE_ORDER_LISTS)
    Observable<BaseBean<AfterSaleOrderListBean>> getAfterSaleOrderList(@Query("current") int page, @Query("size") int size, @Query("returnStatus") int status);
    /**
     * 理赔订单开票信息
     */
    @GET(URl.N_ORDER_INVOICE)
    Observable<BaseBean<InvoiceBean>> getInvoice(@Query("orderId") String orderId);

}
