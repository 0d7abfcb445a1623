/*
 * Gives the app one shared object for the food, recipe, chef and device endpoints declared in
 * SearchFoodService. Each interface method passes its arguments unchanged to the method of the
 * same name on the inherited api object. It then returns that Observable after composing it with
 * the transformer from applySchedulers(). Nothing is cached, retried or changed here, so every
 * return type matches the interface exactly. Two extra methods, getHotRecipeWord and the
 * three-argument getTopicRecipe, fill in fixed arguments and then take the same forwarding path.
 */
package com.dalrerel.aiot.food.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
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

/**
 * Implements the interface by delegation. The inherited api object does the HTTP work, and this
 * class only adds the composed transformer. A new endpoint needs a declaration in
 * SearchFoodService and a matching forwarding method here, or the class will not compile.
 */
public class SearchFoodImpl extends BaseRetrofit<SearchFoodService> implements SearchFoodService {

    /**
     * Stays null until the first getInstance call, then holds the one object that every caller
     * shares.
     */
    private static SearchFoodImpl instance;

    /**
     * Builds the instance on the first call only. Every later call returns that same object, so
     * the BaseRetrofit setup runs once.
     */
    public static SearchFoodImpl getInstance() {
        if (instance == null) {
            instance = new SearchFoodImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<List<SpecialRBean>>> getAdeptRecipeList(int xunweiStatus) {
        // The argument is a primitive int, so xunweiStatus is sent on every request, even when it
        // is 0.
        return api.getAdeptRecipeList(xunweiStatus).compose(applySchedulers());
    }

    /**
     * Integer lets a caller pass null, and Retrofit then leaves xunweiStatus out of the URL, which
     * the int-typed getAdeptRecipeList cannot do.
     */
    @Override
    public Observable<BaseApiResultData<List<ClassificationRBean>>> getClassificationRecipeList(Integer xunweiStatus) {
        return api.getClassificationRecipeList(xunweiStatus).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<CuisineGroupBean>>>> getCuisineGroups(Integer xunweiStatus, String cuisineClassificationId, int page, int limit) {
        // Both filters are object types, so either can be null and will then be dropped from the
        // query. page and limit are always sent.
        return api.getCuisineGroups(xunweiStatus, cuisineClassificationId, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<CategoryProduct>> getCategoryProductList(int isFood, int page, int limit) {
        return api.getCategoryProductList(isFood, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<CategoryProduct>> getCategorySmartDisplayList(Integer smartDisplayFlag) {
        return api.getCategorySmartDisplayList(smartDisplayFlag).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<ProductType.ProductModel>>>> getSmartModelProductList(String smartCode,
                                                                                                                 String modelSubTypeId, int limit, int page) {
        // Keeps the interface's limit-then-page order. Swapping the two int arguments here would
        // still compile, but it would send the page size as the page number, so (code, id, 20, 1)
        // must stay limit=20, page=1.
        return api.getSmartModelProductList(smartCode, modelSubTypeId, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> checkRecipeClassify(String classificationId, int page, int limit) {
        return api.checkRecipeClassify(classificationId, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<ChildListBean>>>> getAllClassify(int position, int limit) {
        // Takes a position and a limit but no page number, so paging here depends only on the
        // position value the caller passes.
        return api.getAllClassify(position, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(int type,
                                                                                                 String pids, int page, int limit) {
        return api.getHotRecipeFoodV2(type, pids, page, limit).compose(applySchedulers());
    }

    /**
     * The four getHotRecipeFoodV2 overloads differ only in whether day and whetherMyDeviceRecipe
     * are sent. Java picks one by argument list: (type, pids, page, limit) goes to the overload
     * above, and (type, day, pids, page, limit) to this one.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(int type, int day,
                                                                                                 String pids, int page, int limit) {
        return api.getHotRecipeFoodV2(type, day, pids, page, limit).compose(applySchedulers());
    }

    /**
     * Not on the interface, so it can only be reached through a SearchFoodImpl reference. It calls
     * the four-argument overload with type 1, an empty pids, page 1 and limit 1, asking for a
     * single-item first page.
     */
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeWord() {
        return api.getHotRecipeFoodV2(1, "", 1, 1).compose(applySchedulers());
    }

    /**
     * A call shaped (int, int, String, boolean, int, int) resolves here and adds the
     * whetherMyDeviceRecipe query on top of day and pids.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(int type, int day,
                                                                                                 String pids, boolean whetherMyDeviceRecipe, int page, int limit) {
        return api.getHotRecipeFoodV2(type, day, pids, whetherMyDeviceRecipe, page, limit).compose(applySchedulers());
    }

    /**
     * Same as the overload above but without day, so a (int, String, boolean, int, int) call sends
     * no day query at all.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getHotRecipeFoodV2(int type,
                                                                                                 String pids, boolean whetherMyDeviceRecipe, int page, int limit) {
        return api.getHotRecipeFoodV2(type, pids, whetherMyDeviceRecipe, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getNewRecipeByProduct(String productModel, int page, int limit) {
        return api.getNewRecipeByProduct(productModel, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<FuzzyBean>>> getAssociateList(String keyword) {
        return api.getAssociateList(keyword).compose(applySchedulers());
    }

    /**
     * Forwards a body that the caller built without inspecting it. The same path also serves
     * deviceRecipesFuzzy, so only the body's contents tell the two calls apart.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> recipesFuzzy(RequestBody body) {
        return api.recipesFuzzy(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> deviceRecipesFuzzy(RequestBody body) {
        return api.deviceRecipesFuzzy(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getPopularRecipe(int page, int limit) {
        return api.getPopularRecipe(page, limit).compose(applySchedulers());
    }

    /**
     * Shares its path with getNewRecipeByProduct and getNewRecomond, but sends only page and
     * limit, with no productModel.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getNewestRecipe(int page, int limit) {
        return api.getNewestRecipe(page, limit).compose(applySchedulers());
    }

    /**
     * Returns the server's String payload inside BaseApiResultData. Checking whether the add
     * succeeded is left to the subscriber.
     */
    @Override
    public Observable<BaseApiResultData<String>> addIntoBasket(AddBasketBean bean) {
        return api.addIntoBasket(bean).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> recipeStore(RecipeStoreBean bean) {
        return api.recipeStore(bean).compose(applySchedulers());
    }

    /**
     * Sends the same bean type as recipeStore, to the cancel path. The spellings
     * cancleRecipeStore, cancleRecipeLike and RecipeLike must match the interface, because these
     * methods override it.
     */
    @Override
    public Observable<BaseApiResultData<String>> cancleRecipeStore(RecipeStoreBean bean) {
        return api.cancleRecipeStore(bean).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> cancleRecipeLike(RecipeLikeBean bean) {
        return api.cancleRecipeLike(bean).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> RecipeLike(RecipeLikeBean bean) {
        return api.RecipeLike(bean).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeTopicBean>>>> getFoodRecords(int cuisinePosition, int page, int limit) {
        return api.getFoodRecords(cuisinePosition, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getVedioRecips(int page, int limit) {
        return api.getVedioRecips(page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<ChefDetailBean>> getChefDetail(String chefId) {
        return api.getChefDetail(chefId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<ChefDetailBean>>>> getChefList(int page, int limit) {
        return api.getChefList(page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<TopicDetailBean>> getTopicDetail(String cuisineId) {
        return api.getTopicDetail(cuisineId).compose(applySchedulers());
    }

    /**
     * Not on the interface. It passes an empty pids to the four-argument overload below, so both
     * variants end in the same api call and the same transformer.
     */
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getTopicRecipe(String cuisineId, int page, int limit) {
        return getTopicRecipe(cuisineId, "", page, limit);
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getTopicRecipe(String cuisineId, String pids, int page, int limit) {
        return api.getTopicRecipe(cuisineId, pids, page, limit).compose(applySchedulers());
    }

    /**
     * type is an int here, while getCookerNew takes a String type. The two also go to different
     * paths, so they are not interchangeable.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getCookeRecipe(String chefId, int type, int page, int limit) {
        return api.getCookeRecipe(chefId, type, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getCookerNew(String chefId, String type, int page, int limit) {
        return api.getCookerNew(chefId, type, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getCookerGood(String chefId, String isChefOne, int page, int limit) {
        return api.getCookerGood(chefId, isChefOne, page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> requestUpdate(RequstChefBean bean) {
        return api.requestUpdate(bean).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeDeviceBean>>>> getRecipeDevice(int limit) {
        return api.getRecipeDevice(limit).compose(applySchedulers());
    }

    /**
     * Adds a category query to the limit-only overload above, and both use one path. A call with
     * one int resolves above, and a call with two ints resolves here.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeDeviceBean>>>> getRecipeDevice(int limit, int category) {
        return api.getRecipeDevice(limit, category).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<BindDeviceBean>>> getUnbindDevice() {
        return api.getUnbindDevice().compose(applySchedulers());
    }

    /**
     * Sends a request with no query parameters at all, unlike the other two methods on its path.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeItemBean>>>> getNewRecomond() {
        return api.getNewRecomond().compose(applySchedulers());
    }
}
