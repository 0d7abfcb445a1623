/*
 * Declares the recipe endpoints: searching and paging recipes, likes and favorites, an NFC cook
 * record, the app version check, SKU lists, hot recipe collections, keyword suggestions and diet
 * options. Methods taking an okhttp RequestBody send it as is, while getSeekTaskRecipes passes a
 * Map for the converter to serialize. Results arrive in BaseApiResultData, with DataApiResult
 * around paged lists. FoodImpl wraps each method and adds scheduling.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * describe :  菜谱接口
 */

public interface FoodService {
    @POST
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> dynamicSearchRecipes(@Url String url,
                                                                                             @Body RequestBody json);

    /**
     * Serves further pages under the seekTaste path used by getSeekTaskRecipes, but takes a raw
     * RequestBody instead of a Map.
     */
    @POST("iot/app/v1/recipe/seekTaste/more/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getMorePageRecipes(@Body RequestBody json);

    /**
     * 菜谱点赞
     */
    @POST("iot/app/v1/user/recipe/like/add")
    Observable<BaseApiResultData<RecipeThumbsBean>> recipeThumbs(@Body RequestBody requestBody);

    /**
     * 菜谱取消点赞
     */
    @POST("iot/app/v1/user/recipe/like/cancel")
    Observable<BaseApiResultData<String>> recipeThumbsDel(@Body RequestBody requestBody);

    /**
     * 菜谱收藏
     */
    @POST("iot/app/v1/user/recipe/favorite/add")
    Observable<BaseApiResultData<String>> recipeFavorite(@Body RequestBody requestBody);

    /**
     * 菜谱取消收藏
     */
    @POST("iot/app/v1/user/recipe/favorite/cancel")
    Observable<BaseApiResultData<String>> recipeFavoriteDel(@Body RequestBody requestBody);

    /**
     * NFC做菜记录添加
     */
    @POST("iot/app/v1/user/cook/record/nfc/add")
    Observable<BaseApiResultData<String>> recipeNFCCookRecordAdd(@Body RequestBody requestBody);

    /**
     * App版本更新检测
     */
    @GET("iot/app/v1/version/check")
    Observable<BaseApiResultData<AppVersionInfo>> getAppVersionCheck(@Query("appOs") int appOs,
                                                                     @Query("appVersion") String appVersion);
    /**
     * 商品分页列表
     */
    @GET("iot/app/v1/user/order/sku/page")
    Observable<BaseApiResultData<DataApiResult<List<SkuBean>>>> getSkuPageList(@Query("limit") int limit,
                                                                             @Query("page") int page);
    /**
     * 推荐商品列表
     */
    @GET("iot/app/v1/user/order/recommend/skus")
    Observable<BaseApiResultData<List<RecipeSkuVO>>> getRecommendSkus();

    /**
     * 查询热点菜谱
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(@Query("type") int type,
                                                                                            @Query("pids") String pids,
                                                                                            @Query("page") int page,
                                                                                          @Query("limit") int limit);

    /**
     * Returns suggestion entries for a typed keyword; a null keyword is left out of the query.
     */
    @GET("iot/app/v1/recipe/associate/list")
    Observable<BaseApiResultData<List<FuzzyBean>>> getAssociateList(@Query("keyword") String keyword);

    /**
     * Takes no parameters and returns the full option list in one response, with no paging
     * wrapper.
     */
    @GET("iot/app/v1/diet/light/typical/option")
    Observable<BaseApiResultData<List<DietOptionBean>>> getDietOptions();

    /**
     * The Map is serialized as the request body, and the caller supplies every key, including any
     * paging values.
     */
    @POST("iot/app/v1/recipe/seekTaste/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getSeekTaskRecipes(@Body Map<String, Object> params);
}
