/*
 * Retrofit service for home-page data. It fetches first-page quote and order summaries through
 * POST and the quality catalogue through GET, each as a list wrapped in BaseBean.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.beans.enums.QualityEnumBean;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.home.HomeBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HomeApi {
    @POST(URl.N_HOME_GET_3)
    Observable<BaseBean<List<HomeBean>>> get3Data();

    /**
     * 品质目录 (QualityCatalogRepository)
     */
    @GET(URl.N_QUALITY_ENUM_LIST)
    Observable<BaseBean<List<QualityEnumBean>>> getQualityEnumList();
}
