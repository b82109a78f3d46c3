package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.ming.PartTreePart
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MingApi {
    /** The EPC drawing and its parts for a picked part. */
    @POST("api/auto/app/standardData/partTreePart")
    fun getPartTreePart(@Body body: RequestBody): Observable<BaseBean<PartTreePart>>

    /** The same from the factory catalogue, by catalogue code and level. */
    @GET("api/auto/app/jingshi/partList")
    fun getPartTreePartJingShi(
        @Query("cataCode") cataCode: String?,
        @Query("cataLevel") cataLevel: Int,
        @Query("prefix") prefix: String?,
        @Query("vin") vin: String?,
        @Query("brand") brand: String?
    ): Observable<BaseBean<PartTreePart>>
}
