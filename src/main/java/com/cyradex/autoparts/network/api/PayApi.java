/*
 * Retrofit endpoint declarations for the coin top-up and membership payment flows. They cover
 * creating a product order, polling its status, and listing orders, bills, balances and
 * purchasable products, plus reading member data and requesting pay data for membership and claim
 * fees. Each method returns a cold RxJava Observable, so no HTTP call is made until something
 * subscribes, and every reply arrives wrapped in BaseBean. Paths that begin with a slash resolve
 * from the host root and drop any path on the Retrofit base URL, while the two orderPay paths
 * without a slash are appended to it.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.vip.bean.AccountBalanceBean;
import com.cyradex.autoparts.vip.bean.KangarooBean;
import com.cyradex.autoparts.vip.bean.PayBillBaseBean;
import com.cyradex.autoparts.vip.bean.PayOrderBaseBean;
import com.cyradex.autoparts.vip.bean.PayResult;
import com.cyradex.autoparts.vip.bean.PayStatus;
import com.cyradex.autoparts.vip.bean.UserDataTips;
import com.cyradex.autoparts.vip.bean.UserMember;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Callers build each RequestBody themselves, and the interface fixes only the path, verb and
 * response type, so how the body becomes the generic BaseBean type depends on the converter
 * registered where the Retrofit instance is built. The status query sends its argument as
 * orderCode, and Retrofit omits a query parameter whose value is null, so a null order number
 * reaches the server with no orderCode at all.
 */
public interface PayApi {
    /**
     * 获取袋鼠币支付状态
     *
     * @param orderNo
     * @return
     */
    @GET("/api/order/platform/productOrder/product/getCreateProductOrderStatus")
    Observable<BaseBean<PayStatus>> getOrderStatus(@Query("orderCode") String orderNo);

    /**
     * 创建袋鼠币充值订单
     *
     * @return
     */
    @POST("/api/order/platform/productOrder/product/createProductOrder")
    Observable<BaseBean<PayResult>> createOrder(@Body RequestBody requestBody);

    /**
     * 查询袋鼠币支付情况
     *
     * @param data
     * @return
     */
    @POST("/api/order/platform/productOrder/product/getAppCreateProductOrderList")
    Observable<BaseBean<PayOrderBaseBean>> getPayOrderList(@Body RequestBody data);

    /**
     * 查询袋鼠币明细
     *
     * @param data
     * @return
     */
    @POST("/api/auto/flowing/water/getList")
    Observable<BaseBean<PayBillBaseBean>> getFeeBillList(@Body RequestBody data);

    /**
     * 查询当前用户份额
     *
     * @return
     */
    @POST("/api/auto/flowing/water/getAccountBalanceCount")
    Observable<BaseBean<AccountBalanceBean>> getBeansByMoth(@Body RequestBody data);


    /**
     * 获取袋鼠币设置
     *
     * @param data
     * @return
     */
    @POST("/api/user/payProduct/payProductList")
    Observable<BaseBean<List<KangarooBean>>> getProductList(@Body RequestBody data);


    /**
     * 获取用户会员信息
     *
     * @return
     */
    @GET("/api/user/web/user/getUserMember")
    Observable<BaseBean<UserMember>> getUserMember();

    /**
     * 获取用户会员天数
     *
     * @return
     */
    @GET("/api/user/app/user/getUserDataTips")
    Observable<BaseBean<UserDataTips>> getUserDataTip(@Query("content") String content,
            @Query("type") String type);


    /**
     * 查询会员费微信支付回调信息
     *
     * @param jsonObject
     * @return
     */
    @POST("api/parts/app/pay/orderPay")
    Observable<BaseBean<JsonObject>> getAlipay(@Body RequestBody jsonObject);

    /**
     * 查询理赔费微信支付回调信息
     *
     * @param jsonObject
     * @return
     */
    @POST("api/ins/app/order/parts/orderPay")
    Observable<BaseBean<JsonObject>> getAlipayLiPei(@Body RequestBody jsonObject);
}
