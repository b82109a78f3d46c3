/*
 * One POST that returns chat user info. Its leading-slash path resolves from the host root rather
 * than under the base URL's path.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.ChatUserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IMGetChatWith {
    @POST("/api/parts/web/imEmpInfo/getNewEmpToChatWith")
    Observable<BaseBean<ChatUserInfo>> getUseInfo(@Body RequestBody body);
}
