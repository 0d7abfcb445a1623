/*
 * Retrofit interface in which each method maps to one backend HTTP endpoint and returns an RxJava
 * Observable of the response wrapped in BaseApiResultData. GET methods send their arguments as
 * query parameters. POST methods send a caller-built map as the request body. With Retrofit's
 * RxJava adapter the request is sent only when the Observable is subscribed.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.ChefBean;
import com.dalrerel.aiot.common.entity.RecipeKeywordBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Business netwrok api
 */
public interface CommonService {

    /**
     * The Java parameter recipeId is sent under the query name recipeRootId. The result is a raw
     * String for the caller to parse.
     */
    @GET("iot/app/v1/recipe/detailByPidAndRootId")
    Observable<BaseApiResultData<String>> getRecipe(@Query("recipeRootId") String recipeId,
                                                    @Query("pid") String pid);


    /**
     * The parameter named mobile is sent as myDeviceChef and size is sent as limit. The server
     * pages the list, which comes back inside DataApiResult.
     */
    @GET("supor-food-oss/possTChef/pageList")
    Observable<BaseApiResultData<DataApiResult<List<ChefBean>>>> getChefListByDevices(@Query("myDeviceChef") int mobile,
                                                                                      @Query("page") int page,
                                                                                      @Query("limit") int size);

    /**
     * The parameter named recipe is sent as the adTypeStatus query value.
     */
    @GET("iot/app/v1/banner/page")
    Observable<BaseApiResultData<DataApiResult<List<BannerInfo>>>> getBanner(@Query("adTypeStatus") int recipe);

    /**
     * The map keys and values become the body fields, so the caller decides the whole payload.
     */
    @POST("iot/app/v1/recipe/sku/getPromotionUrl2")
    Observable<BaseApiResultData<String>> getSkuPromotion(@Body Map<String, Object> params);

    @POST("iot/app/v1/app/device/page/browse/log")
    Observable<BaseApiResultData<String>> browseLog(@Body Map<String, Object> params);


    @POST("iot/app/v1/userActivityOpLog/save")
    Observable<BaseApiResultData<String>> userActivityOpLog(@Body Map<String, Object> params);

    @POST("iot/app/v1/interact/use")
    Observable<BaseApiResultData<String>> interactUse(@Body Map<String, Object> params);

    @POST("iot/app/v1/interact/read")
    Observable<BaseApiResultData<String>> interactRead(@Body Map<String, Object> params);

    /**
     * Returns the reminder flag as a Boolean, unlike the String results of the other endpoints.
     */
    @GET("iot/app/v1/user/weekly/report/remind")
    Observable<BaseApiResultData<Boolean>> getWeeklyReportRemind();

    /**
     * A POST with no body: nothing is sent but the request itself.
     */
    @POST("iot/app/v1/user/weekly/report/remind/update")
    Observable<BaseApiResultData<String>> updateWeeklyReportRemind();

    /**
     * 食谱搜索关键词列表
     */
    @GET("iot/app/v1/recipe/search/keyword/list")
    Observable<BaseApiResultData<List<RecipeKeywordBean>>> getRecipeKeywords();

}
