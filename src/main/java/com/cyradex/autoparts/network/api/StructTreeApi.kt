package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.ming.tree.PartTreeBean
import com.cyradex.autoparts.module.ming.tree.StructTreeBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StructTreeApi {
    /** The catalogue's structure tree: main groups, each with its sub groups. */
    @GET("api/auto/app/groupCode/getGroupCode")
    fun getStructTreeList(): Observable<BaseBean<List<StructTreeBean>>>

    /** The assembly drawings of one sub group (a PartTreeRequestBean as JSON). */
    @POST("api/auto/app/standardData/partTree")
    fun getBigPartPicList(@Body body: RequestBody): Observable<BaseBean<List<PartTreeBean>>>
}
