/*
 * Describes the food and recipe HTTP API for Retrofit. Each method maps to a relative GET or POST
 * path, its @Query arguments become URL query parameters, and its @Body argument becomes the
 * request body. Every call returns an RxJava Observable of BaseApiResultData, and paged lists are
 * further wrapped in DataApiResult. SearchFoodImpl forwards each method to the inherited api
 * object, so any signature change here must be matched there. Several methods share one path and
 * differ only in which query names they send.
 */
package com.dalrerel.aiot.food.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.ChefDetailBean;
import com.dalrerel.aiot.common.entity.CuisineGroupBean;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeLikeBean;
import com.dalrerel.aiot.common.entity.RecipeTopicBean;
import com.dalrerel.aiot.food.bean.AddBasketBean;
import com.dalrerel.aiot.food.bean.BindDeviceBean;
import com.dalrerel.aiot.food.bean.CategoryProduct;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.ClassificationRBean;
import com.dalrerel.aiot.food.bean.FuzzyBean;
import com.dalrerel.aiot.food.bean.RecipeDeviceBean;
import com.dalrerel.aiot.food.bean.RecipeStoreBean;
import com.dalrerel.aiot.food.bean.RequstChefBean;
import com.dalrerel.aiot.food.bean.SpecialRBean;
import com.dalrerel.aiot.food.bean.TopicDetailBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No path starts with a slash, so Retrofit resolves each one under the base URL's path rather than
 * replacing that path.
 */
public interface SearchFoodService {

    /**
     * getAdeptRecipeList
     *
     * @param xunweiStatus 寻味状态
     */
    @GET("iot/app/v1/adeptRecipe/modelSubType/list")
    Observable<BaseApiResultData<List<SpecialRBean>>> getAdeptRecipeList(@Query("xunweiStatus") int xunweiStatus);

    /**
     * getClassificationRecipeList
     *
     * @param xunweiStatus 寻味状态
     */
    @GET("iot/app/v1/recipe/cuisine/group/classification/list")
    Observable<BaseApiResultData<List<ClassificationRBean>>> getClassificationRecipeList(@Query("xunweiStatus") Integer xunweiStatus);

    /**
     * getCuisineGroups
     *
     * @param xunweiStatus             寻味状态
     * @param cuisineClassificationId: 寻味分类Id
     * @param page:                    当前页
     * @param limit:                   条数
     */
    @GET("iot/app/v1/recipe/cuisine/group/page")
    Observable<BaseApiResultData<DataApiResult<List<CuisineGroupBean>>>> getCuisineGroups(@Query("xunweiStatus") Integer xunweiStatus,
                                                                                          @Query("cuisineClassificationId") String cuisineClassificationId,
                                                                                          @Query("page") int page,
                                                                                          @Query("limit") int limit);

    /**
     * 获取产品分类列表
     *
     * @param isFood isFood
     * @param page   page
     * @param limit  limit
     */
    @GET("iot/app/v1/prodModel/classifications/list")
    Observable<BaseApiResultData<CategoryProduct>> getCategoryProductList(@Query("isFood") int isFood, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取智能展示的产品分类列表
     *
     * @param smartDisplayFlag smartDisplayFlag
     */
    @GET("iot/app/v2/prodModel/classifications/smartDisplayList")
    Observable<BaseApiResultData<CategoryProduct>> getCategorySmartDisplayList(@Query("smartDisplayFlag") Integer smartDisplayFlag);

    /**
     * Unlike most paged calls here, limit comes before page. For example,
     * getSmartModelProductList(code, id, 20, 1) sends limit=20 and page=1, and swapped arguments
     * would still compile.
     */
    @GET("iot/app/v2/prodModel/classifications/smartModelProductPage")
    Observable<BaseApiResultData<DataApiResult<List<ProductType.ProductModel>>>> getSmartModelProductList(@Query("smartCode") String smartCode,
                                                                                                          @Query("modelSubTypeId") String modelSubTypeId,
                                                                                                          @Query("limit") int limit,
                                                                                                          @Query("page") int page);

    /**
     * @param classificationId id
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> checkRecipeClassify(@Query("classificationId") String classificationId,
                                                                                           @Query("page") int page,
                                                                                           @Query("limit") int limit);

    /**
     * Pages by a position query instead of page, so the caller tracks the position value between
     * requests.
     */
    @GET("iot/app/v1/recipe/classifications/page")
    Observable<BaseApiResultData<DataApiResult<List<ChildListBean>>>> getAllClassify(@Query("position") int position,
                                                                                     @Query("limit") int limit);

    /**
     * This path also serves checkRecipeClassify, getTopicRecipe and getCookeRecipe. Each method
     * sends only its own query names, so this overload sends type, pids, page and limit but no
     * day. A null pids is left out of the URL by Retrofit.
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(@Query("type") int type,
                                                                                          @Query("pids") String pids, @Query("page") int page, @Query("limit") int limit);


    /**
     * Adds day to the query set of the overload above. day is a primitive, so it is always sent,
     * even as 0.
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(@Query("type") int type, @Query("day") int day,
                                                                                          @Query("pids") String pids, @Query("page") int page, @Query("limit") int limit);

    /**
     * The boolean is written into the URL as true or false, so whetherMyDeviceRecipe always
     * appears in this overload's requests.
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(@Query("type") int type, @Query("day") int day,
                                                                                          @Query("pids") String pids, @Query("whetherMyDeviceRecipe") boolean whetherMyDeviceRecipe, @Query("page") int page, @Query("limit") int limit);

    /**
     * Sends whetherMyDeviceRecipe without day. It is the only way to send that flag on this path
     * with no day query.
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(@Query("type") int type,
                                                                                          @Query("pids") String pids, @Query("whetherMyDeviceRecipe") boolean whetherMyDeviceRecipe, @Query("page") int page, @Query("limit") int limit);

    /**
     * Shares its path with getNewestRecipe, which drops productModel, and with getNewRecomond,
     * which also drops page and limit.
     */
    @GET("supor-food-oss/foodTRecipe/pageByProductModel")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getNewRecipeByProduct(@Query("productModel") String productModel, @Query("page") int page, @Query("limit") int limit);

    /**
     * 关键词联想列表
     *
     * @param keyword keyword
     */
    @GET("iot/app/v1/recipe/associate/list")
    Observable<BaseApiResultData<List<FuzzyBean>>> getAssociateList(@Query("keyword") String keyword);


    /**
     * A raw RequestBody skips Retrofit's converter and is sent as built, so the caller owns its
     * content type and JSON.
     */
    @POST("supor-food-oss/foodTRecipe/recipesFuzzyGather")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> recipesFuzzy(@Body RequestBody body);

    /**
     * Same path and body type as recipesFuzzy. Only the body the caller builds can make the two
     * requests differ.
     */
    @POST("supor-food-oss/foodTRecipe/recipesFuzzyGather")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> deviceRecipesFuzzy(@Body RequestBody body);

    @GET("iot/app/v1/recipe/allDoing/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getPopularRecipe(@Query("page") int page, @Query("limit") int limit);

    @GET("supor-food-oss/foodTRecipe/pageByProductModel")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getNewestRecipe(@Query("page") int page, @Query("limit") int limit);

    /**
     * A typed bean body, unlike the raw RequestBody above, is serialised by the converter set up
     * on the Retrofit instance.
     */
    @POST("supor-food-oss/foodTShoppingBasket")
    Observable<BaseApiResultData<String>> addIntoBasket(@Body AddBasketBean basket);

    @POST("iot/app/v1/user/recipe/favorite/add")
    Observable<BaseApiResultData<String>> recipeStore(@Body RecipeStoreBean recipeStoreBean);

    /**
     * Takes the same body type as the add call above. Only the path decides whether the favourite
     * is added or cancelled.
     */
    @POST("iot/app/v1/user/recipe/favorite/cancel")
    Observable<BaseApiResultData<String>> cancleRecipeStore(@Body RecipeStoreBean recipeStoreBean);

    /**
     * Pairs with RecipeLike below. Both take a RecipeLikeBean, and only the path decides whether
     * the like is added or removed.
     */
    @POST("iot/app/v1/user/recipe/like/cancel")
    Observable<BaseApiResultData<String>> cancleRecipeLike(@Body RecipeLikeBean like);

    @POST("iot/app/v1/user/recipe/like/add")
    Observable<BaseApiResultData<String>> RecipeLike(@Body RecipeLikeBean like);

    /**
     * Pages topic records by cuisinePosition, page and limit. All three are primitives and are
     * always sent.
     */
    @GET("iot/app/v1/recipe/cuisine/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeTopicBean>>>> getFoodRecords(@Query("cuisinePosition") int cuisinePosition, @Query("page") int page, @Query("limit") int limit);

    @GET("iot/app/v1/recipe/video/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getVedioRecips(@Query("page") int page, @Query("limit") int limit);

    /**
     * Returns one ChefDetailBean with no DataApiResult wrapper, unlike getChefList, which pages
     * the same bean type.
     */
    @GET("iot/app/v1/chef/detail")
    Observable<BaseApiResultData<ChefDetailBean>> getChefDetail(@Query("chefId") String chefId);

    @GET("supor-food-oss/possTChef/pageList")
    Observable<BaseApiResultData<DataApiResult<List<ChefDetailBean>>>> getChefList(@Query("page") int page, @Query("limit") int limit);

    @GET("iot/app/v1/recipe/cuisine/detail")
    Observable<BaseApiResultData<TopicDetailBean>> getTopicDetail(@Query("cuisineId") String cuisineId);

    /**
     * Shares the collection path and sends cuisineId in place of type. A null pids is dropped,
     * while SearchFoodImpl's three-argument overload sends it empty.
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getTopicRecipe(@Query("cuisineId") String cuisineId, @Query("pids") String pids, @Query("page") int page, @Query("limit") int limit);

    /**
     * Uses the collection path with chefId and an int type, unlike getCookerNew, which sends a
     * String type to another path.
     */
    @GET("iot/app/v1/recipe/collection/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getCookeRecipe(@Query("chefId") String chefId, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * type is a String here, so a null value drops it from the URL and the server receives only
     * chefId, page and limit.
     */
    @GET("supor-food-oss/foodTRecipe/pageList")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getCookerNew(@Query("chefId") String chefId, @Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    /**
     * This shares a path with getCookerNew, which sends a type query instead of isChefOne.
     */
    @GET("supor-food-oss/foodTRecipe/pageList")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getCookerGood(@Query("chefId") String chefId, @Query("isChefOne") String isChefOne, @Query("page") int page, @Query("limit") int limit);

    /**
     * Posts the bean as converted JSON and returns a String payload. Any success check is the
     * subscriber's job.
     */
    @POST("supor-food-oss/foodTUserWantupdate")
    Observable<BaseApiResultData<String>> requestUpdate(@Body RequstChefBean bean);

    /**
     * Sends only limit. The overload below uses the same path and adds a category filter.
     */
    @GET("supor-food-oss/bossTAppliancesModel/json/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeDeviceBean>>>> getRecipeDevice(@Query("limit") int limit);

    @GET("supor-food-oss/bossTAppliancesModel/json/page")
    Observable<BaseApiResultData<DataApiResult<List<RecipeDeviceBean>>>> getRecipeDevice(@Query("limit") int limit, @Query("category") int category);

    /**
     * Takes no parameters and returns a plain list rather than a DataApiResult page.
     */
    @GET("supor-food-oss/bossTModelType/getModelTypeList")
    Observable<BaseApiResultData<List<BindDeviceBean>>> getUnbindDevice();

    /**
     * Sends a request with no query parameters to the path that getNewRecipeByProduct and
     * getNewestRecipe also use.
     */
    @GET("supor-food-oss/foodTRecipe/pageByProductModel")
    Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getNewRecomond();

}
