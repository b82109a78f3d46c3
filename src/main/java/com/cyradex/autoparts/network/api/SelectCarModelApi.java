/*
 * Retrofit calls for choosing a car model: three VIN lookups that differ in endpoint, query name
 * and response type, a post that adds a model to the vehicle library, and a fetch of stored VIN
 * match records that takes no parameters.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList;
import com.cyradex.autoparts.beans.car.CarModeLYBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getCarModelByVin sends the VIN under the query name vin, while getCarModelByVin2 and
 * getCarModelByVin_LY both send it as vinCode. The three results are parsed into different bean
 * types, so callers must pick the method whose response type they handle. Every path here is
 * relative and is appended to the base URL path.
 */
public interface SelectCarModelApi {
    /**
     * 通过vin码查询车型
     *
     * @param vin
     * @return
     */
    @GET("api/auto/app/standardData/getVinInfo")
    Observable<BaseBean<CarModelInfo>> getCarModelByVin(@Query("vin") String vin);


    /**
     * 通过vin码查询车型
     *
     * @param vinCode
     * @return
     */
    @GET("api/auto/web/standardData/getVinInfoAndSalesVinInfo")
    Observable<BaseBean<CarModeInfoAndSalesList>> getCarModelByVin2(@Query("vinCode") String vinCode);

    /**
     * 通过vin码查询车型
     *
     * @param vinCode
     * @return
     */
    @GET("api/auto/web/standardData/getLyVinInfoAndSalesVinInfo")
    Observable<BaseBean<CarModeLYBean>> getCarModelByVin_LY(@Query("vinCode") String vinCode);


    /**
     * 添加车辆库添加车型
     *
     * @param requestBody
     * @return
     */
    @POST("api/CarInfoTemp/insert")
    Observable<BaseBean> addCarModel(@Body RequestBody requestBody);

    /**
     * 获取车架号匹配的车辆记录
     */
    @GET("api/auto/app/carInfoTemp/list")
    Observable<BaseBean<List<VinMatchRecordsBean>>> getVinMatchRecords();

}
