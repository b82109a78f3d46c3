/*
 * Retrofit calls for maintenance data: looking up a plan by VIN, fetching its detail by
 * maintenance ID, paging history records, and requesting manual-based maintenance tips for a car
 * model.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.module.upkeep.UpkeepLogBean;
import com.cyradex.autoparts.module.upkeep.UpkeepPartMainBean;
import com.cyradex.autoparts.module.upkeep.UpkeepTipsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getByVIN and getByID both return UpkeepPartMainBean, so one result handler can serve either
 * lookup. getHistory pages with current and size as primitive ints, which are always sent.
 */
public interface UpkeepApi {

  /**
   * 根据车架号查询保养信息
   */
  @POST("api/parts/app/maintain/queryMaintain") Observable<BaseBean<UpkeepPartMainBean>> getByVIN(@Body RequestBody requestBody);

  /**
   * 根据保养ID查询详情列表
   */
  @GET("api/parts/app/maintain/queryMaintainDetail") Observable<BaseBean<UpkeepPartMainBean>> getByID(@Query("maintainId") String maintainId);


  /**
   * 查询历史更换记录
   */
  @GET("api/parts/app/maintain/queryMaintainRecord") Observable<BaseBean<UpkeepLogBean>> getHistory(@Query("current") int current, @Query("size") int size);

  /**
   * 根据车型编号查询保养建议
   */
  @POST("api/auto/platform/standardData/queryMaintenanceManual") Observable<BaseBean<UpkeepTipsBean>> queryMaintenanceManual(@Body RequestBody requestBody);
}
