/*
 * A single Retrofit GET that fetches the IM car brand list for the organisation id passed as the
 * orgId query parameter.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.IMCarBrandList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetTragetOrgLevelOneBrandApi {
    @GET("api/user/app/imEmpInfo/getImEmpCarLogNameByOrgId")
    Observable<BaseBean<IMCarBrandList>> get(@Query("orgId") String orgId);
}
