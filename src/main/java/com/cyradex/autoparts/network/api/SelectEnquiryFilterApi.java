/*
 * Retrofit calls for publishing an inquiry, either from filled-in fields or as an image sheet,
 * plus an invoice check that posts with no body.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two publish calls return an untyped BaseBean, while the invoice check yields a BaseBean of
 * raw JsonObject that is not mapped onto any model class.
 */
public interface SelectEnquiryFilterApi {


    /**
     * 填写询价申请情况
     *
     * @param requestBody
     * @return
     */
    @POST("api/parts/app/inquiry/publishInquiry")
    Observable<BaseBean> startEnquiry(@Body RequestBody requestBody);

    /**
     * 文件询价
     *
     * @param requestBody
     * @return
     */
    @POST("api/parts/app/inquiry/publishImageInquirySheet")
    Observable<BaseBean> startPicEnquiry(@Body RequestBody requestBody);


    /**
     * 验证发票信息
     */
    @POST("api/ins/app/orgInvoice/verifyInvoiceInfo")
    Observable<BaseBean<JsonObject>> checkoutInvoice();


}
