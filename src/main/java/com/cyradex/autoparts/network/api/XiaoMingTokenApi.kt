/*
 * Declares a token login on a separate host, with its base URL kept next to the path.
 */
package com.cyradex.autoparts.network.api

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface XiaoMingTokenApi {
    companion object {
        /**
         * The base URL ends in a slash so that the relative path below resolves under it.
         */
        const val BASE_URL = "https://api.dataenlighten.com:7045/"
        const val GET_TOKEN_URL = "oauth/logon"
    }

    /**
     * Declared to yield the response as a String rather than as a BaseBean envelope.
     */
    @POST(GET_TOKEN_URL)
    fun getXiaoMingToken(@Body requestBody: RequestBody): Observable<String>
}
