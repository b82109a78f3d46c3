/*
 * Fetches a vehicle's parameter configuration details, sending the VIN code as the vinCode query
 * parameter.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.car_owner_offer.ParameterConfigurationDetailsBeans
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ParameterConfigurationApi {

    @GET("api/auto/web/liyang/getAppCarParameter")
    fun getParameterConfigurationList(@Query("vinCode") vinCode:String) :Observable<BaseBean<ParameterConfigurationDetailsBeans>>
}
