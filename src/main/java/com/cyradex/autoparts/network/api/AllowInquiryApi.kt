package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import io.reactivex.Observable
import retrofit2.http.GET

interface AllowInquiryApi {
    /** Whether this user may publish an enquiry or place an order. */
    @GET("api/user/app/user/canInquiry")
    fun get(): Observable<BaseBean<Boolean>>
}
