/*
 * Exposes FavoriteService through a shared instance that callers use instead of building Retrofit
 * clients themselves. Each interface method forwards its arguments to the inherited api object and
 * composes applySchedulers() onto the result, so every favorite call gets the same Observable
 * transformation from BaseRetrofit. Extra overloads outside the interface take plain arguments,
 * place them in a HashMap under the body keys the endpoint expects, and then call the matching Map
 * overload. Body building and dispatch therefore stay in one place. Optional arguments are left
 * out of the map when null, or, for orderFieldType, when not positive.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AdeptFavoriteBean;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetailBean;
import com.dalrerel.aiot.common.entity.FavoriteFilterDeviceBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.GrowsFavoriteBean;
import com.dalrerel.aiot.common.entity.ModelInfoVO;
import com.dalrerel.aiot.common.entity.RecipeFavoriteBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe :  菜谱收藏接口
 */

public class FavoriteServiceImpl
    extends BaseRetrofit<FavoriteService>
    implements FavoriteService {
    /**
     * Created lazily by getInstance and then held in this static field for reuse.
     */
    private static FavoriteServiceImpl instance;

    /**
     * Because the constructor is public, code can also create separate instances that do not share
     * the static one.
     */
    public FavoriteServiceImpl() {}

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static FavoriteServiceImpl getInstance() {
        if (instance == null) {
            instance = new FavoriteServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeFavoriteBean>>>> getRecipeFavoriteList(List<String> searchContentList
        , int type, int limit, int page) {
        // This is the search-term form of the recipe page; Retrofit omits a null searchContentList
        // from the query.
        return this.api.getRecipeFavoriteList(searchContentList
            ,type, limit, page)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<FavoriteLabel>>> queryLabelList(String name, int type) {
        return this.api.queryLabelList(name
            , type)
                       .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<FavoriteLabel>>> queryLabelListNew(String name, int type) {
        return this.api.queryLabelListNew(name
                , type)
                .compose(applySchedulers());
    }

    /**
     * Both values are stored as given, null included, since HashMap allows null values. The Map
     * overload then sends them as the body.
     */
    public Observable<BaseApiResultData<String>> addRecipeLabelList(String bindContentId, List<String> labelNameList) {
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", bindContentId);
        map.put("labelNameList", labelNameList);
        return addRecipeLabelList(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> addRecipeLabelList(Map<String, Object> map) {
        return this.api.addRecipeLabelList(map)
                       .compose(applySchedulers());
    }

    /**
     * Builds the same externalId and labelNameList body as addRecipeLabelList, but targets the
     * grows-wikipedia link endpoint.
     */
    public Observable<BaseApiResultData<String>> addGrowsLabelList(String bindContentId, List<String> labelNameList) {
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", bindContentId);
        map.put("labelNameList", labelNameList);
        return addGrowsLabelList(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> addGrowsLabelList(Map<String, Object> map) {
        return this.api.addGrowsLabelList(map)
                .compose(applySchedulers());
    }

    /**
     * Builds the same body again and routes it to the adept recipe link endpoint.
     */
    public Observable<BaseApiResultData<String>> addAdeptLabelList(String bindContentId, List<String> labelNameList) {
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", bindContentId);
        map.put("labelNameList", labelNameList);
        return addAdeptLabelList(map);
    }

    @Override
    public Observable<BaseApiResultData<AdeptRecipeDetailBean>> getAdeptRecipeDetail(String recipeId) {
        return this.api.getAdeptRecipeDetail(recipeId)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> addAdeptLabelList(Map<String, Object> map) {
        return this.api.addAdeptLabelList(map)
                .compose(applySchedulers());
    }

    /**
     * Wraps a single labelId into the body that the Map overload sends.
     */
    public Observable<BaseApiResultData<String>> deleteLabel(String labelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("labelId", labelId);
        return deleteLabel(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> deleteLabel(Map<String, Object> map) {
        return this.api.deleteLabel(map)
                .compose(applySchedulers());
    }

    /**
     * labelId identifies the label to change and labelName carries its new name.
     */
    public Observable<BaseApiResultData<String>> modifyLabel(String labelId, String labelName) {
        Map<String, Object> map = new HashMap<>();
        map.put("labelId", labelId);
        map.put("labelName", labelName);
        return modifyLabel(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> modifyLabel(Map<String, Object> map) {
        return this.api.modifyLabel(map)
                .compose(applySchedulers());
    }

    /**
     * Builds the POST body for the recipe favorite page. Example: ("A", 0, null, null, 1, 20, 1)
     * yields {deviceFilter: "A", type: 1, limit: 20, page: 1}. orderFieldType, labelId and
     * searchContentList are omitted.
     */
    public Observable<BaseApiResultData<DataApiResult<List<RecipeFavoriteBean>>>> getRecipeFavoriteListNew(String deviceFilter,
                                                                                                           int orderFieldType,
                                                                                                           String labelId,
                                                                                                           List<String> searchContentList,
                                                                                                           int type, int limit, int page) {
        Map<String, Object> map = new HashMap<>();
        if (deviceFilter != null) {
            map.put("deviceFilter", deviceFilter);
        }
        // An orderFieldType of 0 or less counts as unset and is not sent, unlike the GET variant,
        // which always sends it.
        if (orderFieldType > 0) {
            map.put("orderFieldType", orderFieldType);
        }
        if (labelId != null) {
            map.put("labelId", labelId);
        }
        if (searchContentList != null) {
            map.put("searchContentList", searchContentList);
        }
        // type, limit and page are always added; they are autoboxed to Integer in the
        // Object-valued map.
        map.put("type", type);
        map.put("limit", limit);
        map.put("page", page);
        return getRecipeFavoriteListNew(map);
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeFavoriteBean>>>> getRecipeFavoriteListNew(Map<String, Object> map) {
        return this.api.getRecipeFavoriteListNew(map)
                .compose(applySchedulers());
    }

    /**
     * Follows the same pattern for adept recipe favorites. labelId and searchContentList are
     * optional, limit and page are always sent, and there is no type or order field.
     */
    public Observable<BaseApiResultData<DataApiResult<List<AdeptFavoriteBean>>>> getAdeptFavoriteList(String labelId,
                                                                                                      List<String> searchContentList,
                                                                                                      int limit, int page) {
        Map<String, Object> map = new HashMap<>();
        if (labelId != null) {
            map.put("labelId", labelId);
        }
        if (searchContentList != null) {
            map.put("searchContentList", searchContentList);
        }
        map.put("limit", limit);
        map.put("page", page);
        return getAdeptFavoriteList(map);
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<AdeptFavoriteBean>>>> getAdeptFavoriteList(Map<String, Object> map) {
        return this.api.getAdeptFavoriteList(map)
                .compose(applySchedulers());
    }

    /**
     * In this older GET variant, a null deviceFilter or labelId is dropped by Retrofit, but
     * orderFieldType is sent even when it is 0.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<RecipeFavoriteBean>>>> getRecipeFavoriteList(String deviceFilter,
                                                                                                        int orderFieldType,
                                                                                                        String labelId, int type,
                                                                                                        int limit, int page) {
        return this.api.getRecipeFavoriteList(deviceFilter, orderFieldType, labelId, type, limit, page)
                .compose(applySchedulers());
    }

    /**
     * Forwards to the grows-wikipedia favorite page; any null filter is simply absent from the
     * query.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<GrowsFavoriteBean>>>> getGrowsFavoriteList(String labelId
            , List<String> searchContentList, int limit, int page) {
        return this.api.getGrowsFavoriteList(labelId,
                searchContentList, limit, page)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<FavoriteFilterDeviceBean>> queryFilterDevice() {
        return this.api.queryFilterDevice()
                .compose(applySchedulers());
    }

    /**
     * recipeProductId is always put, even when null, while weightId is added only when non-null.
     * For example, ("p1", null) sends {recipeProductId: "p1"}.
     */
    public Observable<BaseApiResultData<String>> addBasket(String recipeProductId, String weightId) {
        Map<String, String> map = new HashMap<>();
        map.put("recipeProductId", recipeProductId);
        if (weightId != null) {
            map.put("weightId", weightId);
        }
        return addBasket(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> addBasket(Map<String, String> map) {
        return this.api.addBasket(map)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<Integer>> queryBasketNum() {
        return this.api.queryBasketNum()
                .compose(applySchedulers());
    }

    /**
     * Wraps the id under recipeId for the recipe favorite cancel endpoint.
     */
    public Observable<BaseApiResultData<String>> cancelRecipeFavorite(String recipeId) {
        Map<String, String> map = new HashMap<>();
        map.put("recipeId", recipeId);
        return cancelRecipeFavorite(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> cancelRecipeFavorite(Map<String, String> map) {
        return this.api.cancelRecipeFavorite(map)
                .compose(applySchedulers());
    }

    /**
     * The caller's id is sent under the key growsWikipediaId.
     */
    public Observable<BaseApiResultData<String>> cancelGrowsFavorite(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("growsWikipediaId", id);
        return cancelGrowsFavorite(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> cancelGrowsFavorite(Map<String, String> map) {
        return this.api.cancelGrowsFavorite(map)
                .compose(applySchedulers());
    }

    /**
     * recipeId goes straight into the query string; no body map is built.
     */
    @Override
    public Observable<BaseApiResultData<List<ModelInfoVO>>> queryBasketOption(String recipeId) {
        return this.api.queryBasketOption(recipeId)
                .compose(applySchedulers());
    }
}
