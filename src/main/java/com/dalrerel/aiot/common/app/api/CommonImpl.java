/*
 * Exposes the app's common network calls (recipes, chefs, banners, SKU promotions, browse and
 * activity logs, interaction records, weekly report reminders, recipe keywords) by forwarding to
 * the `api` proxy inherited from BaseRetrofit<CommonService>. Callers reach it through one shared
 * instance from getInstance. Convenience overloads take plain arguments, build a parameter map and
 * delegate to the map-based CommonService overrides, which in turn call api. Most calls are
 * composed with the base class's applySchedulers transformer. The activity log, interaction and
 * weekly report calls return the api observable unchanged.
 */
package com.dalrerel.aiot.common.app.api;

import android.text.TextUtils;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.ChefBean;
import com.dalrerel.aiot.common.entity.RecipeKeywordBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business netwrok api implements
 */
public class CommonImpl extends BaseRetrofit<CommonService> implements CommonService {

    /**
     * Shared instance, created lazily by getInstance and never reset.
     */
    private static CommonImpl instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CommonImpl getInstance() {
        if (instance == null) {
            instance = new CommonImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<String>> getRecipe(String recipeRootId, String pid) {
        return api.getRecipe(recipeRootId, pid).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<ChefBean>>>> getChefListByDevices(int myDeviceChef, int page, int size) {
        return api.getChefListByDevices(myDeviceChef, page, size).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<BannerInfo>>>> getBanner(int productType) {
        return api.getBanner(productType).compose(applySchedulers());
    }

    public Observable<BaseApiResultData<String>> getSkuPromotion(String recipeId,
                                                                 String recipeAdId,
                                                                 String cuisineUid,
                                                                 String materialUrl,
                                                                 int sourceType) {
        // Only non-empty identifiers are sent, so blank ids add no keys. The outgoing names differ
        // from the parameters: recipeAdId goes out as adId and cuisineUid as cuisineId.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(recipeId)) {
            map.put("recipeId", recipeId);
        }
        if (!TextUtils.isEmpty(recipeAdId)) {
            map.put("adId", recipeAdId);
        }
        if (!TextUtils.isEmpty(cuisineUid)) {
            map.put("cuisineId", cuisineUid);
        }
        // A sourceType of zero or below leaves the key out. Example: recipeId "r1", empty ad and
        // cuisine ids and sourceType 0 give a map holding only recipeId and materialUrl.
        if (sourceType > 0) {
            map.put("sourceType", sourceType);
        }
        // materialUrl is always put, even when null or empty, because HashMap accepts null values.
        map.put("materialUrl", materialUrl);
        return getSkuPromotion(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> getSkuPromotion(Map<String, Object> params) {
        return api.getSkuPromotion(params).compose(applySchedulers());
    }

    /**
     * Puts all three values as given, with no empty checks, then delegates to the map overload.
     */
    public Observable<BaseApiResultData<String>> browseLog(String appDeviceNo, int enterType, String pageType) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("appDeviceNo", appDeviceNo);
        mParams.put("enterType", enterType);
        mParams.put("pageType", pageType);
        return browseLog(mParams);
    }

    public Observable<BaseApiResultData<String>> browseLog(String appDeviceNo, String pageType, String externalId) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("appDeviceNo", appDeviceNo);
        // This overload fixes enterType at 1 and adds externalId only when StringUtils.isEmpty
        // reports it non-empty.
        mParams.put("enterType", 1);
        mParams.put("pageType", pageType);
        if (!StringUtils.isEmpty(externalId)) {
            mParams.put("externalId", externalId);
        }
        return browseLog(mParams);
    }

    @Override
    public Observable<BaseApiResultData<String>> browseLog(Map<String, Object> params) {
        return api.browseLog(params)
                .compose(applySchedulers());
    }

    public Observable<BaseApiResultData<String>> userActivityOpLog(String activityId, int opType) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("opType", opType);
        return userActivityOpLog(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> userActivityOpLog(Map<String, Object> params) {
        // Unlike most calls here, the result is not composed with applySchedulers, so no scheduler
        // transformer from this class is applied before the caller subscribes.
        return api.userActivityOpLog(params);
    }

    public Observable<BaseApiResultData<String>> interactUse(String externalId, int type) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("externalId", externalId);
        mParams.put("type", type);
        return interactUse(mParams);
    }

    @Override
    public Observable<BaseApiResultData<String>> interactUse(Map<String, Object> params) {
        // Like userActivityOpLog and interactRead, this returns the api observable without
        // applySchedulers.
        return api.interactUse(params);
    }

    public Observable<BaseApiResultData<String>> interactRead(String externalId, int type) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("externalId", externalId);
        mParams.put("type", type);
        return interactRead(mParams);
    }

    @Override
    public Observable<BaseApiResultData<String>> interactRead(Map<String, Object> params) {
        return api.interactRead(params);
    }

    @Override
    public Observable<BaseApiResultData<Boolean>> getWeeklyReportRemind() {
        // Both weekly report remind calls return the api observable without applySchedulers.
        return api.getWeeklyReportRemind();
    }

    @Override
    public Observable<BaseApiResultData<String>> updateWeeklyReportRemind() {
        return api.updateWeeklyReportRemind();
    }

    @Override
    public Observable<BaseApiResultData<List<RecipeKeywordBean>>> getRecipeKeywords() {
        return api.getRecipeKeywords().compose(applySchedulers());
    }
}
