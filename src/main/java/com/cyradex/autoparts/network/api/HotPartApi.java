package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.FackVin;
import com.cyradex.autoparts.beans.ming.HotPartListBean;
import com.cyradex.autoparts.beans.ming.QueryPartBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Description: 热门配件接口
 */
public interface HotPartApi {
    /**
     * 获取热门配件
     */
    @GET("api/parts/app/part/getAll")
    Observable<BaseBean<HotPartListBean>> getHotPartBean();

    /**
     * 获得假vin码
     */
    @GET("api/auto/app/standardData/getVinMock")
    Observable<BaseBean<FackVin>> getFackVin();

    /**
     * 获得部件配件信息
     */
    @POST("api/parts/app/maintain/queryParts")
    Observable<BaseBean<List<QueryPartBean>>> getPartInfo(@Body RequestBody requestBody);
}
