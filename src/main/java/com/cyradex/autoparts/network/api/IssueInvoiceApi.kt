package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.me.InvoiceBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IssueInvoiceApi {
    /** The organisation's invoice details. */
    @GET("api/ins/app/orgInvoice/getOrgInvoice")
    fun request(): Observable<BaseBean<InvoiceBean>>

    /** Saves the invoice details (an InvoiceRequestBean as JSON). */
    @POST("api/ins/app/orgInvoice/saveAppOrgInvoice")
    fun update(@Body body: RequestBody): Observable<BaseBean<Any>>
}
