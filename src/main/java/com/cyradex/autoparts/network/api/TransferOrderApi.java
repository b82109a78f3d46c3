/*
 * Retrofit call that posts a caller-built body to transfer an order and returns a BaseBean with no
 * declared payload type.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransferOrderApi {

    /**
     * 转单
     * @param requestBody
     * @return
     */
    @POST("api/slip/slip")
    Observable<BaseBean> transferOrder(@Body RequestBody requestBody);
}
