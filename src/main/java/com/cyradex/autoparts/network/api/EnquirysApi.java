package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description: 询价的api接口
 */
public interface EnquirysApi {
    /**
     * 搜索时获到的列表
     */
    @POST("api/stock/app/parts/stock/getStockInfoListByOemAndBrand")
    Observable<BaseBean> getList(@Query("oemCode") String key);
}
