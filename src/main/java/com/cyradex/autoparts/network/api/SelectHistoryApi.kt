/*
 * Fetches the selection history as a plain list of strings, taking no arguments.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import io.reactivex.Observable
import retrofit2.http.GET

interface SelectHistoryApi {

   @GET("api/auto/history/select")
   fun getSelectHistory(): Observable<BaseBean<List<String>>>

}
