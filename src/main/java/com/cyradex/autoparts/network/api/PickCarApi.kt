/*
 * Declares the Retrofit endpoints for choosing a vehicle. A brand list is fetched by GET with no
 * arguments. Groups, series, models, extra parameters and VIN lookups are POSTs that each take a
 * RequestBody the caller builds. Every method returns an RxJava Observable of the server's
 * BaseBean envelope, so no request is sent until something subscribes. Nothing here fixes the body
 * format, so callers must serialize the right fields themselves.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.cmr.bean.AllCarBrandBeanItem
import com.cyradex.cmr.bean.CarGroupsBean
import com.cyradex.cmr.bean.CarModelsBean
import com.cyradex.cmr.bean.CarSeriesBean
import com.cyradex.cmr.bean.LYCarOtherParamBean
import com.cyradex.cmr.bean.RebuildLySalesVinInfoBean
import com.cyradex.cmr.bean.SalesVINInfoBean
import com.cyradex.cmr.bean.XMCarOtherParamBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit generates the implementation from these annotations. The paths are relative, so they
 * resolve against the base URL of whichever Retrofit instance creates this interface.
 */
interface PickCarApi {

    /**
     * 获取品牌
     */
    @GET("api/auto/platform/standardData/getAllCarBrand")
    fun getAllCarBrand(): Observable<BaseBean<List<AllCarBrandBeanItem>>>

    /**
     * 获取车组
     */
    @POST("api/auto/platform/standardData/getCarGroups")
    fun getCarGroups(@Body requestBody: RequestBody): Observable<BaseBean<CarGroupsBean>>

    /**
     * 获取车系
     */
    @POST("api/auto/platform/standardData/getCarSeries")
    fun getCarSeries(@Body requestBody: RequestBody): Observable<BaseBean<CarSeriesBean>>

    /**
     *获取车型
     */
    @POST("api/auto/platform/standardData/getCarModels")
    fun getCarModels(@Body requestBody: RequestBody): Observable<BaseBean<CarModelsBean>>

    /**
     * 获取车辆其他参数
     */
    @POST("api/auto/platform/standardData/getMjCarOtherParam")
    fun getMjCarOtherParam(@Body requestBody: RequestBody): Observable<BaseBean<XMCarOtherParamBean>>

    /**
     * 获取lycapi 车的配置信息
     */
    @POST("api/auto/platform/standardData/getLyCarOtherParamV2")
    fun getLyCarOtherParam(@Body requestBody: RequestBody): Observable<BaseBean<LYCarOtherParamBean>>


    /**
     * 通过VIN车架号查询详细信息(小名)
     */
    @POST("api/auto/platform/standardData/getMjSalesVinInfo")
    fun getMjSalesVinInfo(@Body requestBody: RequestBody): Observable<BaseBean<List<SalesVINInfoBean>>>

    /**
     * This is the VIN lookup for the Ly source. Unlike getMjSalesVinInfo, it yields a single
     * RebuildLySalesVinInfoBean rather than a list.
     */
    @POST("api/auto/platform/standardData/getLySalesVinInfo")
    fun getLyCarSalesVinInfo(@Body requestBody: RequestBody): Observable<BaseBean<RebuildLySalesVinInfoBean>>

}
