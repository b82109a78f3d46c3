/*
 * Two paged inquiry-list endpoints under the parts and ins path prefixes. Both take a filter body,
 * a page number and a default page size of 8, and both return pages of InquiryListBean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface EnquiryListApi {

    /**
     * The body carries the filter, while current and size go in the query string.
     */
    @POST("api/parts/app/inquiry/getInquiryPage")
    fun getEnquiryList(@Body body: RequestBody, @Query("current") curPage: Int, @Query("size") size: Int = 8): Observable<BaseBean<BasePageBean<InquiryListBean>>>


    @POST("api/ins/app/inquiry/getPartInquiryPage")
    fun getInsEnquiryList(@Body body: RequestBody, @Query("current") curPage: Int, @Query("size") size: Int = 8): Observable<BaseBean<BasePageBean<InquiryListBean>>>
}
