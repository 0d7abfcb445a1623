/*
 * Declares the Retrofit endpoints for favorites: the shopping basket count and adds, favorite
 * labels, paged favorite lists, favorite cancels, and the device and basket filter options. Labels
 * can be listed, renamed, deleted, and linked to recipes, grows-wikipedia entries and adept
 * recipes. Each method returns an RxJava Observable of BaseApiResultData around the payload, and
 * paged lists nest a DataApiResult around the item list. GET methods carry their inputs as query
 * parameters, while most POST methods take a Map body that FavoriteServiceImpl builds from plain
 * arguments. With Retrofit's RxJava adapter, a request is sent only when the returned Observable
 * is subscribed.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AdeptFavoriteBean;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetailBean;
import com.dalrerel.aiot.common.entity.FavoriteFilterDeviceBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.GrowsFavoriteBean;
import com.dalrerel.aiot.common.entity.ModelInfoVO;
import com.dalrerel.aiot.common.entity.RecipeFavoriteBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Implemented by FavoriteServiceImpl, which forwards each call to its inherited api object of this
 * same type.
 */
public interface FavoriteService {

    @GET("iot/app/v1/user/shoppingBasket/count")
    Observable<BaseApiResultData<Integer>> queryBasketNum();

    /**
     * labelType is a primitive int, so it is always sent; a null labelName is left out of the
     * query by Retrofit.
     */
    @GET("iot/app/v1/user/label/list")
    Observable<BaseApiResultData<List<FavoriteLabel>>> queryLabelList(@Query("labelName") String labelName
        ,@Query("labelType") int labelType);

    /**
     * Takes the same query parameters as queryLabelList but is served from the recipe favorite
     * options path.
     */
    @GET("iot/app/v1/user/recipe/favorite/label/option")
    Observable<BaseApiResultData<List<FavoriteLabel>>> queryLabelListNew(@Query("labelName") String labelName
            ,@Query("labelType") int labelType);

    /**
     * FavoriteServiceImpl fills this body with externalId for the content being tagged and
     * labelNameList for the label names.
     */
    @POST("iot/app/v1/user/label/favorite/recipe/link")
    Observable<BaseApiResultData<String>> addRecipeLabelList(@Body Map<String, Object> map);

    /**
     * Takes the same externalId and labelNameList body as addRecipeLabelList; only the path, and
     * so the kind of content, differs.
     */
    @POST("iot/app/v1/user/label/favorite/growsWikipedia/link")
    Observable<BaseApiResultData<String>> addGrowsLabelList(@Body Map<String, Object> map);

    /**
     * Same body shape as the other label link calls, for adept recipes.
     */
    @POST("iot/app/v1/user/label/favorite/adeptRecipe/link")
    Observable<BaseApiResultData<String>> addAdeptLabelList(@Body Map<String, Object> map);

    @GET("iot/app/v1/adeptRecipe/getDetail")
    Observable<BaseApiResultData<AdeptRecipeDetailBean>> getAdeptRecipeDetail(@Query("recipeId") String recipeId);

    /**
     * FavoriteServiceImpl sends labelId as the only body key.
     */
    @POST("iot/app/v1/user/label/delete")
    Observable<BaseApiResultData<String>> deleteLabel(@Body Map<String, Object> map);

    /**
     * The body needs labelId to pick the label and labelName for the new name.
     */
    @POST("iot/app/v1/user/label/modify/name")
    Observable<BaseApiResultData<String>> modifyLabel(@Body Map<String, Object> map);

    /**
     * This is the POST form of the recipe favorite page: filters travel in the body, and
     * FavoriteServiceImpl leaves out the unset ones instead of sending null.
     */
    @POST("iot/app/v1/user/recipe/page/new")
    Observable<BaseApiResultData<DataApiResult<List<RecipeFavoriteBean>>>> getRecipeFavoriteListNew(@Body Map<String, Object> map);

    @POST("iot/app/v1/interact/favorite/page/adeptRecipe")
    Observable<BaseApiResultData<DataApiResult<List<AdeptFavoriteBean>>>> getAdeptFavoriteList(@Body Map<String, Object> map);

    /**
     * Two overloads share this path. This one filters by device, order field and label; the next
     * one sends search terms instead. Retrofit skips null String values here, but the int values
     * are always present.
     */
    @GET("iot/app/v1/user/recipe/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeFavoriteBean>>>> getRecipeFavoriteList(@Query("deviceFilter") String deviceFilter,
                                                                                                 @Query("orderFieldType") int orderFieldType,
                                                                                                 @Query("labelId") String labelId,
                                                                                                 @Query("type") int type,
                                                                                                 @Query("limit") int limit,
                                                                                                 @Query("page") int page);

    /**
     * A List query value is sent as one repeated searchContentList parameter per element, and the
     * parameter is skipped when the list is null.
     */
    @GET("iot/app/v1/user/recipe/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeFavoriteBean>>>> getRecipeFavoriteList(@Query("searchContentList") List<String> searchContentList,
                                                                                                 @Query("type") int type,
                                                                                                 @Query("limit") int limit,
                                                                                                 @Query("page") int page);

    /**
     * labelId and searchContentList are dropped from the query when null, so either filter can be
     * left unset.
     */
    @GET("iot/app/v1/babyGrows/wikipedia/interact/favorite/page")
    Observable<BaseApiResultData<DataApiResult<List<GrowsFavoriteBean>>>> getGrowsFavoriteList(@Query("labelId") String labelId,
                                                                                                @Query("searchContentList") List<String> searchContentList,
                                                                                                @Query("limit") int limit,
                                                                                                @Query("page") int page);
    /**
     * The body holds recipeProductId and, when given, weightId.
     */
    @POST("iot/app/v1/user/shoppingBasket/add")
    Observable<BaseApiResultData<String>> addBasket(@Body Map<String, String> map);

    /**
     * The body key is recipeId. FoodService.recipeFavoriteDel posts to this same path, but with a
     * caller-built RequestBody.
     */
    @POST("iot/app/v1/user/recipe/favorite/cancel")
    Observable<BaseApiResultData<String>> cancelRecipeFavorite(@Body Map<String, String> map);

    /**
     * The body key is growsWikipediaId.
     */
    @POST("iot/app/v1/babyGrows/wikipedia/interact/favorite/cancel")
    Observable<BaseApiResultData<String>> cancelGrowsFavorite(@Body Map<String, String> map);

    @GET("iot/app/v1/user/recipe/favorite/device/option")
    Observable<BaseApiResultData<FavoriteFilterDeviceBean>> queryFilterDevice();

    /**
     * recipeId selects the recipe whose basket options are returned as a list of ModelInfoVO.
     */
    @GET("iot/app/v1/user/recipe/favorite/basket/option")
    Observable<BaseApiResultData<List<ModelInfoVO>>> queryBasketOption(@Query("recipeId")String recipeId);
}
