/*
 * Asks the auth token endpoint for a new token using a body the caller builds.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.network.token.RefreshTokenBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshRequestTokenApi {

    /**
     * Returns a Retrofit Call rather than an Observable, so the caller must run execute or enqueue
     * itself.
     */
    @POST("api/auth/oauth/token")
    fun refreshToken(@Body requestBody: RequestBody): Call<BaseBean<RefreshTokenBean>>
}
