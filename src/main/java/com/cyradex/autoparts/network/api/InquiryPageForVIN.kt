/*
 * Looks up inquiries by VIN under either the parts or the ins path. Both return an unpaged list of
 * InquiryListBean, unlike the paged calls in EnquiryListApi.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface InquiryPageForVIN {

    @GET("api/parts/app/inquiry/getInquiryPageForVIN")
    fun getInquiryPageForVIN(@Query("vin") vin: String): Observable<BaseBean<List<InquiryListBean>>>

    @GET("api/ins/app/inquiry/getInquiryPageForVIN")
    fun getInsInquiryPageForVIN(@Query("vin") vin: String): Observable<BaseBean<List<InquiryListBean>>>
}
