package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface FactoryEPCApi {
    /** The factory catalogue's entries for a VIN; each carries the catalogue prefix. */
    @GET("api/auto/app/jingshi/vinInfo")
    suspend fun queryVinInfo(@Query("vin") vin: String?): BaseBean<List<FactoryVinInfo>>

    /** One level of the factory catalogue: the children of cataCode at cataLevel ("" and 0: the top). */
    @GET("api/auto/app/jingshi/cata")
    suspend fun getLevelData(
        @Query("vin") vin: String?,
        @Query("cataCode") cataCode: String?,
        @Query("cataLevel") cataLevel: Int,
        @Query("prefix") prefix: String?
    ): BaseBean<MutableList<LevelDataBean>>
}

/** A VIN's entry in the factory catalogue. */
data class FactoryVinInfo(var prefix: String = "")
