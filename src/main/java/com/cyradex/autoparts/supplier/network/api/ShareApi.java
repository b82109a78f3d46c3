/*
 * Retrofit service for share-registration data: one POST returns a single ShareBean, and the union
 * POST returns a list.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.me.ShareBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface ShareApi {
    /**
     * 分享报价注册二维码连接
     */
    @POST(URl.N_SHARE_REGISTER)
    Observable<BaseBean<ShareBean>> get();


    /**
     * Callers must iterate a List<ShareBean> here rather than read the single object that get()
     * returns.
     */
    @POST(URl.N_SHARE_REGISTER_UNION)
    Observable<BaseBean<List<ShareBean>>> getShareList();
}
