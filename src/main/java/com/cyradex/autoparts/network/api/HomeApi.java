package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InquiryListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * Description: 首页Api
 */
public interface HomeApi {
    /**
     * 获取首页询价的内容
     */
    @GET("api/parts/app/inquiry/firstPageInquiryInfo")
    Observable<BaseBean<List<InquiryListBean>>> getHomeInquirtList();
}
