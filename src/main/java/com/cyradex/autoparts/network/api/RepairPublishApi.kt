/*
 * Sends an image URL to a plate-recognition endpoint and receives the result as BaseValueData.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquiry.BaseValueData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RepairPublishApi {
   /**
    * The URL is sent as the imageUrl query parameter.
    */
   @GET("api/auto/baidu/ocr/plateLicense")
   fun getPlateNumByPic(@Query("imageUrl") picFullPath: String): Observable<BaseBean<BaseValueData>>

}
