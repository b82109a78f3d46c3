/*
 * Fetches the preview details of a quote by its id.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquiry.PreviewBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface QuotoDetailApi {
   /**
    * Despite its Kotlin name, the argument is sent as the quoteId query parameter of a POST that
    * carries no body.
    */
   @POST("api/parts/app/owner/quote/ownerQuoteDetail")
   fun getQuotoDetail(@Query("quoteId") picFullPath: String): Observable<BaseBean<PreviewBean>>

}
