/*
 * Retrofit calls that load enquiry details and jump targets from both the parts service and the
 * ins service, plus a management-cost list for an ins enquiry.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.EnquiryJump;
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean;
import com.cyradex.autoparts.beans.enquiry.ManagementCostBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnquiryDetailsApi {

    @POST("api/parts/app/inquiry/getInfo")
    Observable<BaseBean<InquiryDetailBean>> getInquiryDetail(@Body RequestBody map);

    /**
     * The parts jump lookup is a GET keyed by id, while the ins version is a POST keyed by
     * inquiryId, so callers must pick the matching one.
     */
    @GET("api/parts/app/inquiry/getAppInquiryJump")
    Observable<BaseBean<EnquiryJump>> pushInquiryJump(@Query("id") String id);

    @POST("api/ins/app/inquiry/getAppInquiryJump")
    Observable<BaseBean<EnquiryJump>> pushInsInquiryJump(@Query("inquiryId") String id);

    @GET("api/ins/app/inquiry/getInquiryInfoForParts")
    Observable<BaseBean<InquiryDetailBean>> getInsInquiryDetail(@Query("inquiryId") String id);

    /**
     * inquiryId and checkStatus are both query parameters, and a null value is left out of the
     * URL.
     */
    @GET("api/ins/app/inquiry/getFiexedQuoteInfo")
    Observable<BaseBean<List<ManagementCostBean>>> getInsManagementCostDetail(@Query("inquiryId") String id, @Query("checkStatus") String style);
}
