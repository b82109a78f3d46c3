/*
 * One Retrofit GET that sends a VIN and a car-info string as query parameters and returns a
 * Boolean result wrapped in BaseBean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MJRecordCountApi {

    /**
     * 更新车辆信息
     */
    @GET("api/auto/app/carInfoTemp/update/carInfo")
    Observable<BaseBean<Boolean>> carInfoTemp(@Query("vin") String vin, @Query("carInfo") String carInfo);

}
