package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.home.LogoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Description: 查询统一Logo信息
 */

public interface HomeLogoApi {
    /**
     * 查询统一Logo信息
     */
    @GET("api/user/app/organization/getUnionLogo")
    Observable<BaseBean<LogoBean>> getLogo();
}
