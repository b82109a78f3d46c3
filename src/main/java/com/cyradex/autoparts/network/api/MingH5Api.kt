package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MingH5Api {
    /** Parts recommended beside the picked ones (a RequestFindPartBean as JSON), a page at a time. */
    @POST("api/auto/app/standardData/part/findPartByRecommend")
    fun findPartByRecommend(@Body body: RequestBody): Observable<BaseBean<FindPartBean>>
}
