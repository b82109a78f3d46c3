/*
 * Two Retrofit GET calls to the organisation message service, each returning an RxJava Observable
 * of the server's BaseBean reply: one for the message page list and one for the unread count.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.home.CheckoutMessageBean
import com.cyradex.autoparts.beans.home.MessageBean
import io.reactivex.Observable
import retrofit2.http.GET

interface MessageApi {
    /** The organisation's messages. */
    @GET("api/user/app/org/message/getOrgMessagePage")
    fun getMessage(): Observable<BaseBean<List<MessageBean>>>

    /** How many messages are unread. */
    @GET("api/user/app/org/message/getUnreadMessageCount")
    fun checkoutMessage(): Observable<BaseBean<CheckoutMessageBean>>
}
