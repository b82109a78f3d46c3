/*
 * Declares a Retrofit GET that fetches the fastest-arrival time options as a wrapped list of
 * strings.
 */
package com.cyradex.autoparts.supplier.network.api

import com.cyradex.autoparts.supplier.beans.BaseBean

import io.reactivex.Observable

import retrofit2.http.GET

interface ArriveTimeApi {

    /**
     * 获取最快到达时间列表
     */
    @GET("/api/parts/enum/enums")
    fun getArriveTime(): Observable<BaseBean<List<String>>>

}
