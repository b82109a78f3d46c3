/*
 * A single Retrofit POST that sends a caller-built body and returns enquiry info wrapped in
 * BaseBean. The request runs when the Observable is subscribed.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.EnquiryInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 得到询价详细信息的Api
 */

public interface GetEnquiryInfoApi {
    @POST("api/parts/app/inquiry/getInquiryInfo")
    Observable<BaseBean<EnquiryInfoBean>> getEnquirys(@Body RequestBody body);
}
