/*
 * Fetches the home recommendation data and posts a visit-log entry as a raw body, which answers
 * with a String payload.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.home.IndexRecommendBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IndexApi {

    @GET("api/index/getIndexRecommendation")
    fun getIndexRecommendation(): Observable<BaseBean<IndexRecommendBean>>

    @POST("api/index/addVisitRecommendationLog")
    fun addVisitRecommendationLog(@Body body: RequestBody): Observable<BaseBean<String>>
}
