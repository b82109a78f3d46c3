/*
 * Fetches a token wrapped in XMTokenBean from the app's own server, and adds a record of a given
 * type through realAdd.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface XMTokenApi {

    /**
     * Unlike requestXMToken, this call goes through the BaseBean envelope instead of returning a
     * raw string.
     */
    @GET("api/auto/app/standardData/getMjToken")
    fun getToken(): Observable<BaseBean<XMTokenBean>>

    /**
     * The type is sent as a query parameter, and the reply is a Boolean flag.
     */
    @GET("api/auto/app/orgReal/addOrgReal")
    fun realAdd(@Query("type") type:String): Observable<BaseBean<Boolean>>

}

/** The EPC catalogue's access token. */
data class XMTokenBean(var token: String = "")
