/*
 * Describes the quote endpoints as Retrofit calls that return RxJava Observables, each wrapping
 * its payload in BaseBean, and nothing is sent until an Observable is subscribed. Most actions
 * come in pairs. The personal-user form uses paths under api/parts and sends the quote id as
 * quoteMainId. The enterprise form uses paths under api/ins and sends the same value as quoteId.
 * Besides the quote id, the enterprise confirm, the enterprise config and the personal give-up
 * calls also need an inquiryId.
 */
package com.cyradex.autoparts.supplier.network.api

import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.supplier.beans.BaseBean
import com.cyradex.autoparts.supplier.beans.InsQuoteConfig
import com.cyradex.autoparts.supplier.beans.QuoteDetailBean
import com.cyradex.autoparts.supplier.beans.QuoteListBean
import com.cyradex.autoparts.supplier.beans.QuotePartBrandBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths here have no leading slash, so Retrofit resolves them relative to the base URL's path. In
 * both list calls, current picks the page and size falls back to 8 when a Kotlin caller omits it.
 * The personal list sends its filter as the request body. The enterprise list filters only by the
 * status query.
 */
interface QuoteApi {
    /**
     * 企业用户：获取报价列表
     */
    @GET("api/ins/app/quote/findQuotePageForParts")
    fun getInsQuoteList(@Query("status") status: String,
                        @Query("current") current: Int,
                        @Query("size") size: Int = 8): Observable<BaseBean<BasePageBean<QuoteListBean>>>

    /**
     * 个人用户：获取报价列表
     */
    @POST("api/parts/app/quote/queryQuoteMainPage")
    fun getQuoteList(@Body body: RequestBody,
                     @Query("current") current: Int,
                     @Query("size") size: Int = 8): Observable<BaseBean<BasePageBean<QuoteListBean>>>

    /**
     * 企业用户：获取报价详情
     */
    @GET("api/ins/app/quote/getQuoteInfo")
    fun getInsQuoteDetail(@Query("quoteId") quoteMainId: String): Observable<BaseBean<QuoteDetailBean>>

    /**
     * 个人用户：获取报价详情
     */
    @GET("api/parts/app/quote/toQuotePage")
    fun getQuoteDetail(@Query("quoteMainId") quoteMainId: String): Observable<BaseBean<QuoteDetailBean>>

    /**
     * 个人用户：接单
     */
    @GET("api/parts/app/quote/receive")
    fun receiveQuote(@Query("quoteMainId") quoteMainId: String): Observable<BaseBean<Boolean>>

    /**
     * 企业用户：接单
     */
    @GET("api/ins/app/quote/receive")
    fun receiveInsQuote(@Query("quoteId") quoteMainId: String): Observable<BaseBean<Boolean>>

    /**
     * 个人用户：报单
     */
    @POST("api/parts/app/quote/saveQuote")
    fun saveQuote(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * 企业用户：报单
     */
    @POST("api/ins/app/quote/saveQuote")
    fun saveInsQuote(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * 个人用户：询单确认
     */
    @GET("api/parts/app/quote/quote")
    fun confirmQuote(@Query("quoteMainId") quoteMainId: String): Observable<BaseBean<Boolean>>

    /**
     * 企业用户：询单确认
     */
    @GET("api/ins/app/quote/quote")
    fun confirmInsQuote(@Query("quoteId") quoteMainId: String,
                        @Query("inquiryId") inquiryId: String): Observable<BaseBean<Boolean>>

    /**
     * 个人用户：放弃报单
     */
    @GET("api/parts/app/quote/noneOffered")
    fun getNoneOffered(@Query("quoteMainId") quoteMainId: String,
                       @Query("inquiryId") inquiryId: String): Observable<BaseBean<Boolean>>

    /**
     * 个人用户：配送方式
     *
     */
    @GET("api/parts/app/orderLogistic/logisticTypes")
    fun getLogisticsList(): Observable<BaseBean<List<String>>>

    /**
     * 企业用户：报单配置
     */
    @GET("api/ins/app/quote/getInsQuoteConfig")
    fun getInsQuoteConfig(@Query("insOrgId") insOrgId: String,
                          @Query("maker") maker: String,
                          @Query("inquiryId") inquiryId: String): Observable<BaseBean<InsQuoteConfig>>

    /**
     * 获取报单品牌
     */
    @GET("api/aggregation/app/getPartBrandList")
    fun getQuotePartBrandList(@Query("source") source: String): Observable<BaseBean<List<QuotePartBrandBean>?>>
}
