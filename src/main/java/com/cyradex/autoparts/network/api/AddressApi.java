package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.me.AddressListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 添加地址的api接口
 */
public interface AddressApi {
    /**
     * 添加收货地址
     */
    @POST("api/ins/app/delivery/addOrgDelivery")
    Observable<BaseBean<AddressBean>>  addAddress(@Body RequestBody body);

    /**
     * 修改收货地址
     */
    @POST("api/ins/app/delivery/update")
    Observable<BaseBean> updateAddress(@Body RequestBody body);

    /**
     * 删除收货地址
     */
    @POST("api/ins/app/delivery/delete")
    Observable<BaseBean> deleteAddress(@Query("id") String addressId);

    /**
     * 设置默认地址
     */
    @POST("api/ins/app/delivery/setDefault")
    Observable<BaseBean> changeDefAddress(@Query("id") String addressId);

    /**
     * 获取地址列表
     */
    @GET("api/ins/app/delivery/selectByOrgDelivery")
    Observable<BaseBean<AddressListBean>> getAddressList();


}
