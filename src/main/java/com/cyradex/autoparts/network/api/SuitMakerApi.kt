package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface SuitMakerApi {
    /** The car models an OE number fits, grouped by brand. */
    @GET("api/auto/app/standardData/findSuitMakerByOe")
    suspend fun findSuitMakerListByOe2(@Query("oe") oe: String): BaseBean<List<SuitMakerGroupBean>>

    /** The same from the factory catalogue. */
    @GET("api/auto/app/jingshi/querySuitMakerByOe")
    suspend fun findSuitMakerListByOe3(@Query("oe") oe: String): BaseBean<List<SuitMakerGroupBean>>
}
