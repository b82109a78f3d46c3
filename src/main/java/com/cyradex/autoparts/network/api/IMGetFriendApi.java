/*
 * A single Retrofit GET with no parameters that returns organisation employee data as IM friend
 * data, wrapped in BaseBean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.FriendDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IMGetFriendApi {
    @GET("api/user/app/imEmpInfo/getOrgEmpInfoList")
    Observable<BaseBean<FriendDataBean>> getFriends();
}
