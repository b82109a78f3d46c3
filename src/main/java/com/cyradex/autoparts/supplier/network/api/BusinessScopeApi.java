/*
 * Retrofit service with one POST that takes no arguments and returns the business-scope list as
 * strings wrapped in BaseBean.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface BusinessScopeApi {
    @POST(URl.BUSINESS_SCOPE)
    Observable<BaseBean<List<String>>> get();
}
