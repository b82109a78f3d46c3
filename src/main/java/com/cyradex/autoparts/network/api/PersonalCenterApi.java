/*
 * Declares the single Retrofit call that posts a caller-built body to change the user's name and
 * returns an untyped BaseBean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PersonalCenterApi {
  //修改我的基本信息用户名
  @POST("api/user/app/user/changeName")
  Observable<BaseBean> changeUserName(@Body RequestBody requestBody);
}
