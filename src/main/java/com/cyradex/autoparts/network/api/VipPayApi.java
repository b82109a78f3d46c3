/*
 * Retrofit call that reads the membership close date; its path begins with a slash, so it resolves
 * from the host root.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.vip.CloseDate;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface VipPayApi {


    /**
     * 会员关闭日期
     *
     * @return
     */
    @GET("/api/user/AnnualFeeList/getCloseDate")
    Observable<BaseBean<CloseDate>> getCloseData();
}
