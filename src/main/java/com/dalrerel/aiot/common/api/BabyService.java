/*
 * Declares the Retrofit endpoints for baby profiles, growth records with their reference charts,
 * and the staged feeding plan, each returning an RxJava Observable of a BaseApiResultData
 * envelope. Only getBabyRecord is paged through DataApiResult; the others return a single object
 * or a plain list. The two growth-record writes take Map<Object, Object> bodies and
 * saveFeedPlanRecorder takes a Map<String, Object>. The Retrofit converter turns the map keys into
 * request field names.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AgeMonthBean;
import com.dalrerel.aiot.common.entity.BabyGrowsChartBean;
import com.dalrerel.aiot.common.entity.BabyGrowsRecord;
import com.dalrerel.aiot.common.entity.BabyInfo;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;
import com.dalrerel.aiot.common.entity.FeedFirstFoodBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates the
 * proxy. The plan detail and first-food search both take monthAge and monthDayAge plus pid as
 * query parameters. getBabyList and getBabyFeedCalendarList drop a null argument from the query.
 */
public interface BabyService {
    /**
     * 获取宝宝信息
     *
     * @param id 宝宝id
     */
    @GET("iot/app/v1/baby/get")
    Observable<BaseApiResultData<BabyInfo>> getBabyInfo(
            @Query("id") String id);

    /**
     * 宝宝列表
     *
     * @param grows 成长记录筛选参数
     */
    @GET("iot/app/v1/baby/list")
    Observable<BaseApiResultData<List<BabyInfo>>> getBabyList(@Query("grows") String grows);


    /**
     * 获取宝宝成长数据
     */
    @GET("iot/app/v1/babyGrowsRecord/page")
    Observable<BaseApiResultData<DataApiResult<List<BabyGrowsRecord>>>> getBabyRecord(
            @Query("babyId") String babyId,
            @Query("page") int page,
            @Query("limit") int limit);


    /**
     * 获取宝宝标准图表
     */
    @GET("iot/app/v1/babyGrowsStandard/list")
    Observable<BaseApiResultData<BabyGrowsChartBean>> getBabyChartData(
            @Query("babyId") String babyId);



    /**
     *  新增/更新宝宝记录
     */
    @POST("iot/app/v1/babyGrowsRecord/saveOrUpdate")
    Observable<BaseApiResultData<String>> babyRecordSaveOrUpdate(@Body Map<Object, Object> map);

    /**
     * Takes the same loose map type as saveOrUpdate; BabyImpl fills it with ids as a String array.
     */
    @POST("iot/app/v1/babyGrowsRecord/delete")
    Observable<BaseApiResultData<String>> babyRecordDelete(@Body Map<Object, Object> map);


    /**
     * 辅食方案列表
     */
    @GET("iot/app/v1/feed/plan/list")
    Observable<BaseApiResultData<List<AgeMonthBean>>> getBabyFeedPlanList();


    /**
     * 方案详情
     */
    @GET("iot/app/v1/feed/plan/assorted/detail")
    Observable<BaseApiResultData<BabyPlanDetailBean>> getBabyFeedPlanDetail(@Query("monthAge") int monthAge, @Query("monthDayAge") int monthDayAge,
                                                                            @Query("pid") String pid);

    /**
     * 方案列表
     */
    @GET("iot/app/v1/feed/plan/assorted/all/list")
    Observable<BaseApiResultData<List<BabyPlanDetailBean>>> getBabyFeedCalendarList(@Query("monthAge") Integer monthAge);

    /**
     * 搜索辅食
     */
    @GET("iot/app/v1/feedplanfoodfinish/searchFirstFood")
    Observable<BaseApiResultData<List<FeedFirstFoodBean>>> getBabyFeedFirstFoods(@Query("monthAge") int monthAge, @Query("monthDayAge") int monthDayAge,
                                                                             @Query("pid") String pid, @Query("recipeIds") String[] recipeIds, @Query("todayIngredients") String todayIngredients);



    /**
     * 保存辅食完成记录
     */
    @POST("iot/app/v1/feedplanfoodfinish/savePlanFoodFinish")
    Observable<BaseApiResultData<String>> saveFeedPlanRecorder(@Body Map<String,Object> body);

}
