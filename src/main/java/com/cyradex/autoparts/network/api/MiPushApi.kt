package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MiPushApi {
    /** Registers this device for push (a MiPushUserDeviceBean as JSON). */
    @POST("api/user/app/user/addUserDevice")
    fun commit(@Body body: RequestBody): Observable<BaseBean<Boolean>>
}
