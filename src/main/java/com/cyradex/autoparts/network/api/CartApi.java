package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.cart.CartTreeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Description: 购物车api接口
 */
public interface CartApi {
    /**
     * 请求购物车列表数据
     */
    @POST("api/stock/app/cart/getCartList")
    Observable<BaseBean<CartTreeBean>> getCartData();

    /**
     * 删除
     */
    @POST("api/stock/app/cart/delCarts")
    Observable<BaseBean> delete(@Body RequestBody cartIds);

    /**
     * 修改数量
     */
    @POST("api/stock/app/cart/modifyPartCount")
    Observable<BaseBean> changeNumber(@Body RequestBody body);

    /**
     * 清除失效时
     */
    @POST("api/stock/app/cart/clearInvalidCarts")
    Observable<BaseBean> clearOuttimes();
}
