package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.BrandBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * Description:选择车辆品牌 型号接口
 */
public interface BrandsModelApi {
    /**
     *车辆品牌接口
     */
    @GET("api/auto/app/carBrand/getLevelOneBrand")
    Observable<BaseBean<List<BrandBean>>> getBrandsList();
}
