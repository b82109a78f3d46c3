/*
 * Posts part details as raw bodies to match suppliers automatically. It returns either one
 * supplier list or a map of supplier lists, and both paths are absolute from the host root.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MatchSupplierApi {

    //获取自动匹配供应商 单个
    @POST("/api/user/app/organization/matchSpecialSupplier")
    fun getSingleMatchSupplier(@Body requestBody: RequestBody): Observable<BaseBean<ArrayList<AutoSupplierBean>>>

    //获取自动匹配供应商 多个
    @POST("/api/user/app/organization/matchSpecialSupplierByParts")
    fun getMultiMatchSupplier(@Body requestBody: RequestBody): Observable<BaseBean<HashMap<String, ArrayList<AutoSupplierBean>>>>
}
