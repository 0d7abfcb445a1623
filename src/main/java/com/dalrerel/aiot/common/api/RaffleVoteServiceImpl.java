/*
 * Implements the raffle, vote, recipe and device-list calls by handing each one to the inherited
 * api proxy of the service interface. For every call except cacheUserPopUp, it composes the
 * inherited applySchedulers transformer onto the returned observable. One shared instance is
 * created lazily through getInstance and reused by every caller. The keyword overload of
 * queryESRecipes packs its arguments into a map and reuses the map overload, so both search paths
 * end in the same request.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AssistanceBean;
import com.dalrerel.aiot.common.entity.EventDetailBean;
import com.dalrerel.aiot.common.entity.EventPosterBean;
import com.dalrerel.aiot.common.entity.EventPrizeBean;
import com.dalrerel.aiot.common.entity.FokInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RaffleConfigBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeRankingBean;
import com.dalrerel.aiot.common.entity.VoteConfigBean;
import com.dalrerel.aiot.common.entity.VoteSuccessBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 抽奖投票相关接口
 */
public class RaffleVoteServiceImpl extends BaseRetrofit<RaffleVoteService> implements RaffleVoteService {

    /**
     * Shared instance; stays null until the first getInstance call creates it.
     */
    private static RaffleVoteServiceImpl instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RaffleVoteServiceImpl getInstance() {
        if (instance == null) {
            instance = new RaffleVoteServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<String>> cacheUserPopUp(String activityId) {
        // Unlike the other overrides here, the observable is returned without applySchedulers
        // composed, so whatever that transformer adds is left to the caller.
        return api.cacheUserPopUp(activityId);
    }

    @Override
    public Observable<BaseApiResultData<FokInfo>> getRandomModel(String activityId) {
        // Each override below has this shape: the inherited api proxy builds the request
        // observable, and applySchedulers is composed onto it before it is returned.
        return api.getRandomModel(activityId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<AssistanceBean>> assistance(String code) {
        return api.assistance(code).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<AssistanceBean>>> invitation() {
        return api.invitation().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<EventPosterBean>>> getActivityPosters() {
        return api.getActivityPosters().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VoteConfigBean>> getVoteConfig(String activityId) {
        return api.getVoteConfig(activityId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VoteSuccessBean>> userVote(RequestBody body) {
        return api.userVote(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<EventDetailBean>> getEventDetail(String activityId) {
        return api.getEventDetail(activityId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<RaffleConfigBean>> getRaffleConfig(String activityId) {
        return api.getRaffleConfig(activityId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<RecipeRankingBean>>> getRecipeRankingList(String activityId) {
        return api.getRecipeRankingList(activityId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<EventPrizeBean>>> getPrizeList(String activityId, String drawDate, int drawStatus) {
        // drawDate is passed on as an unchanged string and drawStatus as an int query value;
        // nothing is formatted or validated here.
        return api.getPrizeList(activityId, drawDate, drawStatus).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<ProductType.ProductModel>>> getBindDeviceList(int isFood, int limit, int page) {
        // isFood is an int query flag rather than a boolean; page and limit go to the query with
        // no bounds check, so paging rules belong to the server.
        return api.getBindDeviceList(isFood, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getRecipeList(int type, Integer day, String pids, int page, int limit) {
        // day is a boxed Integer so it can be null; Retrofit leaves a null @Query parameter out of
        // the URL, which lets callers drop the day filter.
        return api.getRecipeList(type, day, pids, page, limit).compose(applySchedulers());
    }

    /**
     * Convenience overload that the service interface does not declare. It builds a body map with
     * the keys keyword, page and limit (the ints are autoboxed) and delegates to the map overload.
     * For example, ("soup", 1, 20) yields {keyword=soup, page=1, limit=20}. A null keyword is
     * still put into the map as a null value.
     */
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> queryESRecipes(String keyword,int page,int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword",keyword);
        map.put("page",page);
        map.put("limit",limit);
        return queryESRecipes(map);
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> queryESRecipes(Map<String, Object> params) {
        // Map overload that both search entry points reach; the map is passed through unchanged as
        // the request body.
        return api.queryESRecipes(params).compose(applySchedulers());
    }
}
