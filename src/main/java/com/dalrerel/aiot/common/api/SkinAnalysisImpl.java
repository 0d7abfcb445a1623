/*
 * Wraps the skin-analysis and scene-interaction requests. Each string-argument helper puts its
 * single value into a new map under one fixed key and delegates to the matching map overload. That
 * overload hands the map to the inherited api proxy and composes applySchedulers onto the result.
 * getScene alone passes its id directly as a query value. A single instance is created lazily in
 * getInstance and shared.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.common.entity.SceneBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 皮肤分析接口
 */
public class SkinAnalysisImpl  extends BaseRetrofit<SkinAnalysisService> implements SkinAnalysisService{

    /**
     * Shared instance; null until getInstance first runs.
     */
    private static SkinAnalysisImpl instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static SkinAnalysisImpl getInstance(){
        if(instance == null){
            instance = new SkinAnalysisImpl();
        }
        return instance;
    }

    /**
     * 皮肤分析
     */
    public Observable<BaseApiResultData<String>> skinAnalysis(String skinImage) {
        // A new map is built on each call so requests never share a body; the image string is sent
        // as is under skinImage, with no encoding or size check here.
        Map<String, String> map = new HashMap<>();
        map.put("skinImage", skinImage);
        return skinAnalysis(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> skinAnalysis(Map<String, String> params) {
        return api.skinAnalysis(params).compose(applySchedulers());
    }

    /**
     * 方案点赞
     */
    public Observable<BaseApiResultData<String>> sceneInteract(String externalId) {
        // sceneInteract, sceneInteractCancel and sceneUse all build the same one-key body
        // {externalId=...}. Only the endpoint reached through the map overload differs, so calling
        // the wrong helper changes the action taken on the scene.
        Map<String, String> map = new HashMap<>();
        map.put("externalId", externalId);
        return sceneInteract(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> sceneInteract(Map<String, String> params) {
       return api.sceneInteract(params).compose(applySchedulers());
    }

    /**
     * 方案取消点赞
     */
    public Observable<BaseApiResultData<String>> sceneInteractCancel(String externalId) {
        Map<String, String> map = new HashMap<>();
        map.put("externalId", externalId);
        return sceneInteractCancel(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> sceneInteractCancel(Map<String, String> params) {
        return api.sceneInteractCancel(params).compose(applySchedulers());
    }

    /**
     * 方案使用
     */
    public Observable<BaseApiResultData<String>> sceneUse(String externalId) {
        Map<String, String> map = new HashMap<>();
        map.put("externalId", externalId);
        return sceneUse(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> sceneUse(Map<String, String> params) {
        return api.sceneUse(params).compose(applySchedulers());
    }

    /**
     * 获取场景详情
     */
    @Override
    public Observable<BaseApiResultData<SceneBean>> getScene(String id) {
        // Unlike the other calls, the id travels as a URL query value rather than in a body map.
        return api.getScene(id).compose(applySchedulers());
    }
}
