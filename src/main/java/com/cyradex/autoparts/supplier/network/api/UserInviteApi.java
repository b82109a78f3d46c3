/*
 * Retrofit service for invite codes: one GET fetches the user's invite data, and the other joins
 * an organization by sending an inviteCode query parameter.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.me.UserInviteBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Joining uses GET, so the invite code travels in the URL query string. The server's answer
 * arrives as a Boolean inside BaseBean.
 */
public interface UserInviteApi {
    /**
     * 获取二维码及邀请码
     */
    @GET(URl.GET_USER_INVITE)
    Observable<BaseBean<UserInviteBean>> getUserInvite();

    /**
     * 用邀请码加入机构
     */
    @GET(URl.GET_USER_INVITE_JOIN)
    Observable<BaseBean<Boolean>> joinOrgByInviteCode(@Query("inviteCode") String inviteCode);
}
