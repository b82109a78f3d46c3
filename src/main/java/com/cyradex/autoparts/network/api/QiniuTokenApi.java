/*
 * Retrofit call that fetches an upload token, passing prefixType as a query parameter and
 * returning the result wrapped in BaseBean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QiniuTokenApi {
  @GET("api/user/qiniu/getUploadToken")
  Observable<BaseBean<QiniuTokenBean>> getQiniuUploadToken(@Query("prefixType") String prefixType);
}
