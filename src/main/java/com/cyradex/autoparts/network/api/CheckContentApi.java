package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.OrgInfoBean;
import com.cyradex.autoparts.supplier.beans.firm.EnterpriseCertificationBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Description: 我的模块 认证api接口
 */
public interface CheckContentApi {
    /**
     * 请求认证内容文本
     */
    @GET("api/parts/app/CarInfoTemp/guideEnterpriseCertification")
    Observable<BaseBean<EnterpriseCertificationBean>> getGuideEnterpriseCertification();

    /**
     * 查询认证信息
     */
    @GET("api/user/app/organization/getOrgInfo")
    Observable<BaseBean<OrgInfoBean>> getOrgInfo();

    /**
     * 提交认证**/
    @POST("api/user/app/organization/updateOrgInfo")
    Observable<BaseBean> submitOrgVerifyInfo(@Body RequestBody requestBody);
}
