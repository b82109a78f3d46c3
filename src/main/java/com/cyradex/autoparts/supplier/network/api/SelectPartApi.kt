/*
 * Declares Retrofit calls keyed on an OE number or a query type. They look up matching parts and
 * suitable makers, keep and read search history, and page through parts in the union circle. Each
 * returns an RxJava Observable of a BaseBean and sends nothing until it is subscribed. Two of the
 * lookups allow a null list inside a successful BaseBean.
 */
package com.cyradex.autoparts.supplier.network.api

import com.cyradex.autoparts.beans.UnionPartItem
import com.cyradex.autoparts.supplier.beans.BaseBean
import com.cyradex.autoparts.supplier.beans.SelectPartBean
import com.cyradex.autoparts.supplier.beans.SelectPartDetailBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The union-circle call uses an absolute path, so Retrofit resolves it from the host root and
 * drops any path on the base URL. It is a POST that carries only query parameters, and it has no
 * default page size.
 */
interface SelectPartApi {


    /**
     *选码配件联动
     */
    @GET("api/auto/app/standardData/queryPartAndSuitMakerByOemNoVin")
    fun getSelectPart(@Query("oem") oem: String): Observable<BaseBean<List<SelectPartBean>?>>

    /**
     *选码配件联动：查看
     */
    @GET("api/auto/app/standardData/findSuitMakerListByOe")
    fun getSelectPartDetail(@Query("oem") oem: String): Observable<BaseBean<List<SelectPartDetailBean>>>

    /**
     * 保存OE号搜索记录
     */
    @GET("api/auto/history/saveOem")
    fun savaPartOE(@Query("plate") plate: String): Observable<BaseBean<Boolean>>

    /**
     * 获取历史搜索
     */
    @GET("api/auto/history/selectQueryType")
    fun getSelectPartHistory(@Query("queryType") queryType: String): Observable<BaseBean<List<String>>>


    /**
     * 同类配件
     */
    @POST("/api/stock/app/parts/stock/findPartInUnionCircle")
    fun getSelectUnionPart(@Query("oem") oem: String,
                           @Query("current") current: Int,
                           @Query("size") size: Int)
            : Observable<BaseBean<List<UnionPartItem>?>>


}
