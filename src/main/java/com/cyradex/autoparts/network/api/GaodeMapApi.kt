package com.cyradex.autoparts.network.api

import com.cyradex.gaodeh5.TJGaodeCallRecordRequest
import com.cyradex.gaodeh5.TJGaodeErrorRequest
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The map accounts service behind the H5 map: which account to use, and what it was used for.
 */
interface GaodeMapApi {
    /** The account config to use, other than excludedAccountCode (one that failed). */
    @GET("api/user/app/gaode/getConfig")
    fun getConfig(@Query("excludedAccountCode") excludedAccountCode: String?): Observable<JsonObject>

    /** Counts one call of a map API under an account. */
    @POST("api/user/app/gaode/callRecord")
    fun callRecord(@Body request: TJGaodeCallRecordRequest): Observable<ResponseBody>

    /** Reports an account's error. */
    @POST("api/user/app/gaode/handleError")
    fun handleError(@Body request: TJGaodeErrorRequest): Observable<ResponseBody>
}
