/*
 * Retrofit calls behind a quote detail view: stock lookups by OEM number, maker and quality, the
 * list of quality tags for an OEM and maker, and adding a part to the purchase cart.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.QualityTagItem;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The stock and tag lookups share the oem and maker query names, and Retrofit leaves out any null
 * argument, so passing a null quality sends no quality parameter at all.
 */
public interface QuoteDetailsApi {

  /**
   * 查询库存信息
   */
  @GET("api/stock/app/parts/stock/getStockInfoListByOemAndBrand")
  Observable<BaseBean<List<QuoteDetailsBean>>> request(@Query("oem") String oem, @Query("maker") String maker, @Query("quality") String Quality);

  /**
   * 添加到采购单
   */
  @POST("api/stock/app/cart/addCart")
  Observable<BaseBean> addCart(@Body RequestBody requestBody);

  /**
   * 查询tag数
   */
  @GET("/api/stock/app/parts/stock/getQualityListByOemAndBrand")
  Observable<BaseBean<List<QualityTagItem>>> getTag(@Query("oem") String oem, @Query("maker") String maker);

}
