/*
 * Runs recipe searches for a search-result screen and publishes each outcome through LiveData.
 * searchRecipeList and getMoreRecipes post a JSON body to the food API and put the returned list,
 * or an empty list on any failure, into pageRecipeList or morePageRecipeList. runCZWorkflow builds
 * a workflow request from the search text, the stored Authorization token and the API host, sends
 * it asynchronously through CZServiceImpl, and parses the returned JSON string into a CoZeModel
 * posted to czModelResult as Success or Error. The body and parameters maps are fields shared
 * across calls, and each runCZWorkflow call puts its keys into them.
 */
package com.dalrerel.aiot.common.models;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.api.CZServiceImpl;
import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.ChefDetailBean;
import com.dalrerel.aiot.common.entity.CoZeModel;
import com.dalrerel.aiot.common.entity.IngredientBean;
import com.dalrerel.aiot.common.entity.IngredientInfoBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.SearchProductBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CommonSearchResultV2VM extends BaseViewModel {
    /**
     * Outer request map for runCZWorkflow holding workflow_id and the nested parameters map; as a
     * field it keeps its entries between calls, and each call replaces the same keys.
     */
    private final HashMap<String, Object> body = new HashMap<>();
    /**
     * Workflow inputs nested under body's parameters key; put only adds or replaces keys, and
     * nothing in this class removes them.
     */
    private final HashMap<String, Object> parameters = new HashMap<>();

    public CommonSearchResultV2VM(Application application) {
        super(application);
    }

    /**
     * Receives one Result per runCZWorkflow call: Success with the parsed CoZeModel, or Error with
     * a message.
     */
    private final MutableLiveData<Result<CoZeModel>> czModelResult = new MutableLiveData<>();

    /**
     * First-page results of searchRecipeList; every posted value is a list, and an empty list
     * stands for no data or a failed call.
     */
    private final MutableLiveData<List<RecipeItemBean>> pageRecipeList = new MutableLiveData<>();

    /**
     * Results of getMoreRecipes, posted under the same rules as pageRecipeList.
     */
    private final MutableLiveData<List<RecipeItemBean>> morePageRecipeList = new MutableLiveData<>();

    public MutableLiveData<List<RecipeItemBean>> getMorePageRecipeList() {
        return morePageRecipeList;
    }

    public MutableLiveData<List<RecipeItemBean>> getPageRecipeList() {
        return pageRecipeList;
    }

    public MutableLiveData<Result<CoZeModel>> getCzModelResult() {
        return czModelResult;
    }

    /**
     * Serializes params as the JSON request body; a successful result with a non-null data.list
     * posts that list, while a failed result, missing data or an error in the stream posts an
     * empty list.
     */
    public void getMoreRecipes(JSONObject params) {
        RequestBody body = RequestBody.create(HttpConstant.JSON, JSONObject.toJSONString(params));
        FoodImpl.getInstance().getMorePageRecipes(body).subscribe(data -> {
            if (data.isSuccess()) {
                if (data.data != null && data.data.list != null) {
                    morePageRecipeList.setValue(data.data.list);
                } else {
                    morePageRecipeList.setValue(new ArrayList<>());
                }
            } else {
                morePageRecipeList.setValue(new ArrayList<>());
            }
        }, e -> {
            morePageRecipeList.setValue(new ArrayList<>());
        });
    }

    /**
     * Same flow as getMoreRecipes, but search_content is sent alongside the JSON body to the
     * dynamic search call and results go to pageRecipeList.
     */
    public void searchRecipeList(String search_content, JSONObject params) {
        RequestBody body = RequestBody.create(HttpConstant.JSON, JSONObject.toJSONString(params));
        FoodImpl.getInstance().dynamicSearchRecipes(search_content, body).subscribe(data -> {
            if (data.isSuccess()) {
                if (data.data != null && data.data.list != null) {
                    pageRecipeList.setValue(data.data.list);
                } else {
                    pageRecipeList.setValue(new ArrayList<>());
                }
            } else {
                pageRecipeList.setValue(new ArrayList<>());
            }
        }, e -> {
            pageRecipeList.setValue(new ArrayList<>());
        });
}

    /**
     * 通过扣子工作流搜索
     *
     * @param search_content
     * @param searchPagePid
     */
    public void runCZWorkflow(String search_content, String searchPagePid) {

        // Read on each call from shared preferences under the Authorization key and sent to the
        // workflow as app_token.
        String token = BaseSharedPreferences.getString(AppAgent.getApp(), "Authorization");

        parameters.put("search_content", search_content);
        parameters.put("app_token", token);
        parameters.put("app_request_domain", AppGlobalHost.getHttps());

        // Page type 1 is the default; a non-empty searchPagePid switches it to 2 and adds the pid,
        // e.g. pid empty gives searchPageType 1, pid "abc" gives 2 with searchPagePid "abc".
        int searchPageType = 1;
        if (!StringUtils.isEmpty(searchPagePid)) {
            searchPageType = 2;
            parameters.put("searchPagePid", searchPagePid);
        }
        parameters.put("searchPageType", searchPageType);

        // Defaults used when no workflow configuration is cached.
        String workflow_id = "7413068758653009929";
        String interfaceAddress = "https://api.coze.cn/v1/workflow/run";
        // 只有配置了工作流ID时才使用配置的接口地址
        if (GlobalDataCache.mCoZeToken != null) {
            if (!StringUtils.isEmpty(GlobalDataCache.mCoZeToken.getWorkflowId())) {
                workflow_id = GlobalDataCache.mCoZeToken.getWorkflowId();
                if (!StringUtils.isEmpty(GlobalDataCache.mCoZeToken.getInterfaceAddress())) {
                    interfaceAddress = GlobalDataCache.mCoZeToken.getInterfaceAddress();
                }
            }
        }

        // 构建工作流ID和参数
        body.put("workflow_id", workflow_id);
        body.put("parameters", parameters);

        // The local RequestBody named body shadows the field, so this.body is needed to serialize
        // the map into JSON with workflow_id and a nested parameters object.
        RequestBody body = RequestBody.create(HttpConstant.JSON, JSONObject.toJSONString(this.body));

        // enqueue runs the call asynchronously; Retrofit then calls exactly one of onResponse or
        // onFailure, and each path posts one Result.
        CZServiceImpl.getInstance().runWorkflow(interfaceAddress, body).enqueue(new retrofit2.Callback<BaseApiResultData<String>>() {
            @Override
            public void onResponse(Call<BaseApiResultData<String>> call, Response<BaseApiResultData<String>> response) {

                // Non-2xx responses and a null body post an Error result, so observers always get
                // a result.
                if (response.isSuccessful()) {
                    BaseApiResultData<String> apiResult = response.body();
                    if (apiResult != null) {
                        // The payload is itself a JSON string that is parsed again here; an empty
                        // string posts an Error instead of an empty model.
                        String data = apiResult.data;
                        if (!StringUtils.isEmpty(data)) {
                            try {
                                JSONObject jsonObject = JSONObject.parseObject(data);
                                CoZeModel coZeModel = new CoZeModel();
                                //解析list
                                JSONObject datas = jsonObject.getJSONObject("data");
                                if (datas != null && !datas.isEmpty()) {
                                    DataApiResult<List<RecipeItemBean>> dataApiResult = new DataApiResult<>();
                                    JSONArray list = datas.getJSONArray("list");
                                    if (list != null && !list.isEmpty()) {
                                        List<RecipeItemBean> recipeList = JSONObject.parseArray(list.toJSONString(), RecipeItemBean.class);
                                        dataApiResult.list = recipeList;
                                    }
                                    // getIntValue yields 0 for missing keys, so an absent page or
                                    // allpages reads as 0.
                                    int allpages = datas.getIntValue("allpages");
                                    int page = datas.getIntValue("page");
                                    dataApiResult.allpages = allpages;
                                    dataApiResult.page = page;
                                    coZeModel.setData(dataApiResult);
                                }
                                // These top-level fields are read whether or not data was present;
                                // a missing searchType reads as 0, which matches no case in the
                                // switch below.
                                coZeModel.setSearchType(jsonObject.getIntValue("searchType"));
                                coZeModel.setRequestBody(jsonObject.getJSONObject("requestBody"));
                                coZeModel.setRequestUrl(jsonObject.getString("requestUrl"));
                                JSONObject otherData = jsonObject.getJSONObject("otherData");
                                // otherData is parsed by searchType: 2 reads an ingredientsInfo
                                // object, 3 an ingredientsList, 4 a productList, 5 a
                                // creatorInfoList, and any other type keeps only the raw
                                // otherData; for 3 to 5 an absent or empty array leaves the field
                                // unset.
                                if (otherData != null) {
                                    coZeModel.setOtherData(otherData);
                                    int searchType = coZeModel.getSearchType();
                                    switch (searchType) {
                                        case 2:  //根据食材搜索
                                            // A missing ingredientsInfo makes this line throw, and
                                            // the catch below turns that into an Error result.
                                            IngredientInfoBean ingredientsInfo = JSONObject.parseObject(otherData.getJSONObject("ingredientsInfo").toJSONString(), IngredientInfoBean.class);
                                            coZeModel.setIngredientsInfo(ingredientsInfo);
                                            break;
                                        case 3: //相近食材搜索
                                            JSONArray ingredientsList = otherData.getJSONArray("ingredientsList");
                                            if (ingredientsList != null && !ingredientsList.isEmpty()) {
                                                coZeModel.setIngredientsList(JSONArray.parseArray(ingredientsList.toJSONString(), IngredientBean.class));
                                            }
                                            break;
                                        case 4: //搜索电商产品推荐
                                            JSONArray productList = otherData.getJSONArray("productList");
                                            if (productList != null && !productList.isEmpty()) {
                                                coZeModel.setProductList(JSONArray.parseArray(productList.toJSONString(), SearchProductBean.class));
                                            }
                                            break;
                                        case 5: //头部创作者搜索
                                            JSONArray creatorInfoList = otherData.getJSONArray("creatorInfoList");
                                            if (creatorInfoList != null && !creatorInfoList.isEmpty()) {
                                                coZeModel.setCreatorInfoList(JSONArray.parseArray(creatorInfoList.toJSONString(), ChefDetailBean.class));
                                            }
                                            break;
                                    }
                                }
                                // Success is posted even when the model carries neither data nor
                                // otherData.
                                czModelResult.setValue(new Result.Success<>(coZeModel));

                            } catch (Exception e) {
                                // Any parse or conversion failure becomes an Error carrying the
                                // exception message, which may be null.
                                czModelResult.setValue(new Result.Error<>(e.getMessage()));
                                e.printStackTrace();
                            }
                        } else {
                            czModelResult.setValue(new Result.Error<>("response data is null"));
                        }
                    } else {
                        czModelResult.setValue(new Result.Error<>("response body is null"));
                    }
                } else {
                    czModelResult.setValue(new Result.Error<>("response code " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<BaseApiResultData<String>> call, Throwable e) {
                // Network failures and cancellation arrive here, and the throwable's message
                // becomes the Error text.
                czModelResult.setValue(new Result.Error<>(e.getMessage()));
            }
        });
    }

}
