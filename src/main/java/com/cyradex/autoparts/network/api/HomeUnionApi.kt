/*
 * Two union queries: one returns supplier brands filtered by union id and brand logo code, the
 * other returns the union's car codes.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.home.UnionBrandBean
import com.cyradex.autoparts.beans.home.UnionInfoBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeUnionApi {

    @GET("api/user/app/carbBrand/getAppIndexSupplierList")
    fun getUnionBrand(@Query("unionId") unionId: String, @Query("carBrandLogoCode") carBrandLogoCode: String): Observable<BaseBean<List<UnionBrandBean>>>

    /**
     * Declared as POST but sends unionId only in the query string, with no body.
     */
    @POST("api/user/app/carbBrand/getUnionCarCodes")
    fun getUnionInfo(@Query("unionId") unionId: String): Observable<BaseBean<UnionInfoBean>>
}
