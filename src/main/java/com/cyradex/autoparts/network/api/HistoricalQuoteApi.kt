/*
 * Posts a raw request body and gets back a list of historical quotes.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.car.HistoricalQuoteBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface HistoricalQuoteApi {

    /**
     * The leading slash resolves the path from the host root, dropping any path in the base URL.
     */
    @POST("/api/parts/app/owner/quote/ownerQuoteHistory")
    fun getHistoricalQuote(@Body body: RequestBody): Observable<BaseBean<List<HistoricalQuoteBean>>>
}
