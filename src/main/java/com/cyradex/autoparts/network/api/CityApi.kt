package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.google.gson.JsonArray
import io.reactivex.Observable
import retrofit2.http.GET

interface CityApi {
    /** Every province with its cities and districts, as the JSON array the region parsers read. */
    @GET("api/user/web/common/getAddress")
    fun getCitys(): Observable<BaseBean<JsonArray>>
}
