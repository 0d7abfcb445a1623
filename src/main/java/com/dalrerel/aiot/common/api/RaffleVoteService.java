package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 抽奖投票相关接口
 */
public interface RaffleVoteService {

    /**
     * 获取活动海报
     */
    @GET("iot/app/v1/activityBase/getActivityPopUp")
    Observable<BaseApiResultData<List<EventPosterBean>>> getActivityPosters();

    /**
     * 缓存用户的活动弹窗
     */
    @GET("iot/app/v1/activityBase/cacheUserPopUp")
    Observable<BaseApiResultData<String>> cacheUserPopUp(@Query("activityId") String activityId);

    //------------------抽奖活动---------

    /**
     * 接口获取事件详情
     */
    @GET("iot/app/v1/activityBase/draw/prize/user/getDetail")
    Observable<BaseApiResultData<EventDetailBean>> getEventDetail(@Query("activityId") String activityId);



    /**
     * 获取抽奖活动配置
     */
    @GET("iot/app/v1/activityBase/draw/getConfig")
    Observable<BaseApiResultData<RaffleConfigBean>> getRaffleConfig(@Query("activityId") String activityId);

    /**
     * 接口获取抽中的奖品列表
     */
    @GET("iot/app/v1/activityBase/draw/getPrizeList")
    Observable<BaseApiResultData<List<EventPrizeBean>>> getPrizeList(@Query("activityId") String activityId, @Query("drawDate") String drawDate, @Query("drawStatus") int drawStatus);

    /**
     * 助力
     */
    @GET("iot/app/v1/activityBase/draw/prize/user/assistance/get")
    Observable<BaseApiResultData<AssistanceBean>> assistance(@Query("code") String code);

    /**
     * 邀请信息
     */
    @GET("iot/app/v1/activityBase/draw/prize/user/invitation/get")
    Observable<BaseApiResultData<List<AssistanceBean>>> invitation();

    //-----------------投票--------------------
    /**
     * 获取投票配置
     */
    @GET("iot/app/v1/activityBase/getVoteConfig")
    Observable<BaseApiResultData<VoteConfigBean>> getVoteConfig(@Query("activityId") String activityId);

    //-----------------投票排行榜---------

    /**
     * 获取食谱投票排行榜
     */
    @GET("iot/app/v1/userVoteRecord/listRecipeVoteStat")
    Observable<BaseApiResultData<List<RecipeRankingBean>>> getRecipeRankingList(@Query("activityId") String activityId);

    /**
     * 投票
     */
    @POST("iot/app/v1/userVoteRecord/userVote")
    Observable<BaseApiResultData<VoteSuccessBean>> userVote(@Body RequestBody body);

    //-----------------绑定的设备列表---------
    /**
     * 获取绑定的设备列表
     */
    @GET("iot/app/v1/device/base/user/list")
    Observable<BaseApiResultData<List<ProductType.ProductModel>>> getBindDeviceList(@Query("isFood") int isFood,
                                                                                    @Query("limit") int limit,
                                                                                    @Query("page") int page);

    //-----------------食谱---------
    /**
     * 获取食谱列表
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getRecipeList(@Query("type") int type,
                                                                                     @Query("day") Integer day,
                                                                                     @Query("pids") String pids,
                                                                                     @Query("page") int page,
                                                                                     @Query("limit") int limit);

    //-----------------搜索---------
    /**
     * 获取食谱搜索
     */
    @POST("iot/app/v1/recipe/es/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> queryESRecipes(@Body Map<String, Object> params);

    //-----------------随机产品---------
    /**
     * 获取随机产品
     */
    @GET("iot/app/v1/userVoteRecord/random/model")
    Observable<BaseApiResultData<FokInfo>> getRandomModel(@Query("activityId") String activityId);



}
