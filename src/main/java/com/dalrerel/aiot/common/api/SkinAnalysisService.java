package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.common.entity.SceneBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 皮肤分析接口
 */
public interface SkinAnalysisService {

    /**
     * 皮肤分析
     */
    @POST("iot/app/v1/skin/analysis")
    Observable<BaseApiResultData<String>> skinAnalysis(@Body Map<String, String> params);

    /**
     * 方案点赞
     */
    @POST("iot/app/v1/interact/like/scene")
    Observable<BaseApiResultData<String>> sceneInteract(@Body Map<String, String> params);

    /**
     * 方案取消点赞
     */
    @POST("iot/app/v1/interact/like/scene/cancel")
    Observable<BaseApiResultData<String>> sceneInteractCancel(@Body Map<String, String> params);

    /**
     * 方案使用
     */
    @POST("iot/app/v1/interact/use/scene")
    Observable<BaseApiResultData<String>> sceneUse(@Body Map<String, String> params);

    /**
     * 获取场景详情
     */
    @GET("iot/app/v1/scene/get")
    Observable<BaseApiResultData<SceneBean>> getScene(@Query("id") String id);

}
