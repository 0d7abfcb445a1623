/*
 * Bundles the parts of one search result: a search type, lists of creators, ingredients and
 * products, a single ingredient info object, and a result wrapper of recipe items. It also keeps a
 * request URL and two fastjson JSONObject values for a request body and other data. It is a
 * passive holder: each getter returns the stored reference and each setter replaces it. Lists are
 * therefore shared with whoever passed them in, and every field except searchType stays null until
 * set.
 */
package com.dalrerel.aiot.common.entity;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.DataApiResult;

import java.util.List;

public class CoZeModel {

    private int searchType;     //做法 食材 搜索类型
    private List<ChefDetailBean> creatorInfoList;       //创作者
    private List<IngredientBean> ingredientsList;     //食材推荐
    /**
     * Both this single object and the ingredient list above are kept; nothing here decides which
     * one is filled.
     */
    private IngredientInfoBean ingredientsInfo;     //食材推荐
    private List<SearchProductBean> productList;        //机型推荐
    /**
     * Recipe items are wrapped in DataApiResult, so callers unwrap that result before reaching the
     * list, unlike the other lists, which are held bare.
     */
    private DataApiResult<List<RecipeItemBean>> data;

    private JSONObject requestBody;

    private JSONObject otherData;

    private String requestUrl;



    public DataApiResult<List<RecipeItemBean>> getData() {
        return data;
    }

    public void setData(DataApiResult<List<RecipeItemBean>> data) {
        this.data = data;
    }

    public JSONObject getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(JSONObject requestBody) {
        this.requestBody = requestBody;
    }

    public JSONObject getOtherData() {
        return otherData;
    }

    public void setOtherData(JSONObject otherData) {
        this.otherData = otherData;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }


    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public List<ChefDetailBean> getCreatorInfoList() {
        return creatorInfoList;
    }

    public void setCreatorInfoList(List<ChefDetailBean> creatorInfoList) {
        this.creatorInfoList = creatorInfoList;
    }

    public List<IngredientBean> getIngredientsList() {
        return ingredientsList;
    }

    public void setIngredientsList(List<IngredientBean> ingredientsList) {
        this.ingredientsList = ingredientsList;
    }

    public IngredientInfoBean getIngredientsInfo() {
        return ingredientsInfo;
    }

    public void setIngredientsInfo(IngredientInfoBean ingredientsInfo) {
        this.ingredientsInfo = ingredientsInfo;
    }

    public List<SearchProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<SearchProductBean> productList) {
        this.productList = productList;
    }
}
