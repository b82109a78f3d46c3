/*
 * Looks up and saves licence-plate data through two Retrofit endpoints, each returning an
 * Observable wrapped in BaseBean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.car_num_find.PlateNumInfoBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlateNumInfo {
    /**
     * The plate text is sent in the plateNum query parameter.
     */
    @GET("api/auto/plateNum/getPlateNumInfo")
    fun getPlateNumInfo(@Query("plateNum") plateNum: String): Observable<BaseBean<PlateNumInfoBean>>

    /**
     * Takes a body the caller builds and reports the result only as a Boolean inside BaseBean.
     */
    @POST("api/auto/plateNum/savePlateNums")
    fun savaPlateNum(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

}
