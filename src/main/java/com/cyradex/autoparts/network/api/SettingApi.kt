/*
 * Groups the calls for settings: sending feedback, checking for an app update and listing common
 * questions. Each returns an Observable wrapped in BaseBean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.UpdateBean
import com.cyradex.autoparts.module.me.data.CommonProblem
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingApi {

    /**
     * The reply carries only a Boolean flag.
     */
    @POST("api/user/feedback/add/feedback")
    fun addFeedback(@Body requestBody: RequestBody):Observable<BaseBean<Boolean>>

    /**
     * Needs a body the caller builds, and the reply is an UpdateBean.
     */
    @POST("api/user/checkAppUpdate")
    fun checkUpdate(@Body requestBody: RequestBody):Observable<BaseBean<UpdateBean>>

    /**
     * Takes no arguments and returns the whole list at once.
     */
    @GET("api/user/feedback/CommonQuestionDTO")
    fun commonProblem():Observable<BaseBean<List<CommonProblem>>>
}
