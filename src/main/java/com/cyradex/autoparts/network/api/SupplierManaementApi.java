/*
 * Retrofit calls for supplier management: recommended supplier lists and pages, matching entries
 * for a maker, paged favourite suppliers filtered by brand, brands with model entry, the caller's
 * supplier power, and deleting a favourite. Paging is passed as query parameters, either alongside
 * a JSON body or instead of one.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.beans.enquiry.GetCommonOrgInfoBean;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.beans.enquiry.RocommendSupplicerPageBean;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.beans.me.CommonSupplierBean;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getSuppliersList and request post to the same path with the same arguments but parse the reply
 * into different types, a list of AutoSupplierBean or a RecommendSupplierList, so the choice of
 * method decides which JSON shape is expected. The current parameter is a primitive int and is
 * always sent. getSuppliersPage2 takes no page number, and its path starts with a slash, so it
 * resolves from the host root rather than under the base URL path.
 */
public interface SupplierManaementApi {

  /**
   * select recommend supplier list;
   */
  @POST("api/user/app/organization/getRecommendSupplierList") Observable<BaseBean<List<AutoSupplierBean>>> getSuppliersList(@Body RequestBody requestBody, @Query("current") int current);

  /**
   * select recommend supplier page;
   */
  @POST("api/user/app/organization/getRecommendSupplierPage") Observable<BaseBean<RocommendSupplicerPageBean>> getSuppliersPage(@Body RequestBody requestBody, @Query("current") int current);

  /**
   * select recommend supplier page 2
   */
  @POST("/api/user/app/organization/selectSpecialSupplier") Observable<BaseBean<RocommendSupplicerPageBean>> getSuppliersPage2(@Body RequestBody requestBody);

  /**
   * 获取询价匹配词条
   */
  @GET("api/user/app/orgCollection/getCommonOrgInfo")
  Observable<BaseBean<GetCommonOrgInfoBean>> getAutoMatchEnquiry(@Query("maker")String maker);

  /**
   * 获取常用供应商列表
   */
  @GET("api/user/app/orgCollection/getCollectionOrgInfo") Observable<BaseBean<BasePageBean<CommonSupplierBean>>> getSupplierList(@Query("brandName") String brandName, @Query("current") int current, @Query("size")int size);

  /**
   * 获取有权限的供应商列表
   */
  @POST("api/user/app/organization/getRecommendSupplierList")
  Observable<BaseBean<RecommendSupplierList>> request(@Body RequestBody requestBody, @Query("current") int current);

  /**
   * 获取有车型录入管理的供应商品牌
   */
  @POST("api/parts/app/orgCollection/getCarBrandList")
  Observable<BaseBean<List<OrgaBrandBean>>> getOrgaBrands();

  /**
   * 获取供应商管理的权限
   */
  @GET("api/user/app/organization/getInquiryMathSupplierPower")
  Observable<BaseBean<SupplierPowerBean>> getSupplierPower();

  /**
   * 删除供应商
   */
  @POST("api/user/app/orgCollection/deleteCollectionOrg")
  Observable<BaseBean> delete(@Body RequestBody requestBody);

}
