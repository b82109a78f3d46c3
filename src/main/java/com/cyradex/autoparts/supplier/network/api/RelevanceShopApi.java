/*
 * Retrofit service that posts a RequestBody built by the caller to the cooperation repair-factory
 * path. It receives a list of RelevanceShopBean entries wrapped in BaseBean.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.firm.RelevanceShopBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RelevanceShopApi {
    @POST(URl.N_RELEVANCE_SHOP)
    Observable<BaseBean<List<RelevanceShopBean>>> get(@Body RequestBody body);
}
