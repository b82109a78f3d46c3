/*
 * Retrofit call that loads the quote data for one inquiry, sending inquiryId as a query parameter
 * and parsing the reply as a BaseBean of QuoteChatBean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.QuoteChatBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuoteByInquiryIdApi {
    @GET("api/parts/app/quote/getQuoteByInquiryId")
    Observable<BaseBean<QuoteChatBean>> request(@Query("inquiryId") String inquiryId);
}
