/*
 * Exposes FoodService through a shared instance. Each interface method passes its arguments
 * unchanged to the inherited api object and composes applySchedulers() onto the Observable,
 * matching FavoriteServiceImpl. Most methods take a prebuilt okhttp RequestBody, so the caller is
 * responsible for the JSON content and its media type. getHotRecipeWord is the one extra method: a
 * fixed-argument call to the hot recipe collection page.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.base.AppVersionInfo;
import com.dalrerel.aiot.common.base.RecipeThumbsBean;
import com.dalrerel.aiot.common.entity.DietOptionBean;
import com.dalrerel.aiot.common.entity.FuzzyBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeSkuVO;
import com.dalrerel.aiot.common.entity.SkuBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * describe :  菜谱接口
 */

public class FoodImpl
    extends BaseRetrofit<FoodService>
    implements FoodService {

    /**
     * Created on first use by getInstance and reused after that.
     */
    private static FoodImpl instance;

    /**
     * Because the constructor is public, other code can create separate instances next to the
     * shared one.
     */
    public FoodImpl() {}

    /**
     * The first call creates the instance, and every later call returns the same object.
     */
    public static FoodImpl getInstance() {
        if (instance == null) {
            instance = new FoodImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> dynamicSearchRecipes(String url,
                                                                                                   RequestBody json) {
        // url is passed through to the @Url parameter, so the caller picks the endpoint path for
        // each search.
        return this.api.dynamicSearchRecipes(url, json)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getMorePageRecipes(RequestBody json) {
        return this.api.getMorePageRecipes(json)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<RecipeThumbsBean>> recipeThumbs(RequestBody requestBody) {
        // The like endpoint returns a RecipeThumbsBean, while the cancel endpoint below returns
        // only a String.
        return this.api.recipeThumbs(requestBody)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> recipeThumbsDel(RequestBody requestBody) {
        return this.api.recipeThumbsDel(requestBody)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> recipeFavorite(RequestBody requestBody) {
        return this.api.recipeFavorite(requestBody)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> recipeFavoriteDel(RequestBody requestBody) {
        // Posts to the same path as FavoriteServiceImpl.cancelRecipeFavorite, but with a
        // caller-built body instead of a recipeId map.
        return this.api.recipeFavoriteDel(requestBody)
                .compose(applySchedulers());
                       }

    @Override
    public Observable<BaseApiResultData<String>> recipeNFCCookRecordAdd(RequestBody requestBody) {
        return this.api.recipeNFCCookRecordAdd(requestBody)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<AppVersionInfo>> getAppVersionCheck(int appOs, String appVersion) {
        return this.api.getAppVersionCheck(appOs, appVersion)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<SkuBean>>>> getSkuPageList(int limit, int page) {
        return this.api.getSkuPageList(limit, page)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<RecipeSkuVO>>> getRecommendSkus() {
        return this.api.getRecommendSkus()
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(int type, String pids,
                                                                                                  int page, int limit) {
        // Arguments keep the interface order of page then limit, which is the reverse of
        // getSkuPageList's limit then page.
        return this.api.getHotRecipeFoodV2(type, pids, page, limit)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<FuzzyBean>>> getAssociateList(String keyword) {
        return this.api.getAssociateList(keyword)
                .compose(applySchedulers());
    }

    /**
     * Not part of FoodService. It always requests type 1 with an empty pids string, page 1 and
     * limit 1, so at most one item is asked for.
     */
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeWord() {
        return this.api.getHotRecipeFoodV2(1, "", 1, 1)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<DietOptionBean>>> getDietOptions() {
        return this.api.getDietOptions()
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getSeekTaskRecipes(Map<String, Object> params) {
        // params goes out as the JSON body; its keys are chosen by the caller.
        return this.api.getSeekTaskRecipes(params)
                .compose(applySchedulers());
    }
}
