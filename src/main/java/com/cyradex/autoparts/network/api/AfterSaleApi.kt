/*
 * Declares the Retrofit endpoints for after-sale returns: paging a buyer's returns, reading,
 * cancelling and confirming a return, loading and submitting the return application, the
 * consultation history, reviewing a return and entering return shipping details. Every call
 * returns an RxJava Observable of BaseBean wrapping the parsed payload. Instances come from
 * Retrofit's create, as RetrofitClient.initApi does.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.order.ApplyReturnInfoBean
import com.cyradex.autoparts.beans.order.CheckSureReturnBean
import com.cyradex.autoparts.beans.order.ConsultListBean
import com.cyradex.autoparts.beans.order.ReturnBuyDetailBean
import com.cyradex.autoparts.beans.order.ReturnBuyListBean
import com.cyradex.autoparts.beans.order.ReturnInformationBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AfterSaleApi {

    /**
     * current is the page number and returnStatus the filter. size defaults to 6 only for Kotlin
     * callers, and Java callers must pass it.
     */
    @GET("api/parts/app/orderReturn/findAppBuyerPage")
    fun getReturnBuyList(@Query("current") current: Int, @Query("returnStatus") returnStatus: String, @Query("size") size: Int = 6): Observable<BaseBean<BasePageBean<ReturnBuyListBean>>>

    @GET("api/parts/app/orderReturn/getAppOrderReturnDetails")
    fun getReturnBuyDetail(@Query("id") id: String): Observable<BaseBean<ReturnBuyDetailBean>>

    /**
     * Cancelling and confirming change state but use GET, with the return id in the query string.
     */
    @GET("api/parts/app/orderReturn/canceledApply")
    fun cancelReturnBuyApply(@Query("id") id: String): Observable<BaseBean<Boolean>>

    @GET("api/parts/app/orderReturn/confirmReceipt")
    fun confirmReceive(@Query("id") id: String): Observable<BaseBean<Boolean>>

    @GET("api/parts/app/order/applyReturn")
    fun getApplyReturn(@Query("id") id: String): Observable<BaseBean<ApplyReturnInfoBean>>

    /**
     * The body is a raw RequestBody, so it is sent without the Gson converter and the caller sets
     * its content type. The payload comes back as a String.
     */
    @POST("api/parts/app/orderReturn/newSubmitApply")
    fun submitApply(@Body requestBody: RequestBody): Observable<BaseBean<String>>

    @GET("api/parts/app/orderReturnConsult/getReturnConsult")
    fun getConsultList(@Query("id") id: String): Observable<BaseBean<List<ConsultListBean>>>

    @GET("api/parts/app/order/sureReturn")
    fun checkSureReturn(@Query("id") id: String): Observable<BaseBean<CheckSureReturnBean>>

    /**
     * Review and shipping-information calls also post raw bodies and report the result as a
     * Boolean.
     */
    @POST("api/parts/app/orderReturn/reviewReturn")
    fun reviewAfterSale(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("api/parts/app/orderReturn/deliverOrderReturn")
    fun writeReturnInformation(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @GET("api/parts/app/orderReturn/getOrderReturnInformationById")
    fun getReturnInformation(@Query("id") id: String): Observable<BaseBean<ReturnInformationBean>>
}
