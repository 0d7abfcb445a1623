/*
 * Loads the data for a recipe search screen through a lazily created RecipeApiServiceImpl and
 * publishes each response into its own LiveData field as a Result.Success, or as a Result.Error
 * where an error handler is attached. queryRecipeByES builds a JSON body from the filters and
 * paging values, posts it, and also refreshes the queryResult text with the total count. The
 * classification and associate requests attach no error handler, so a failed request leaves those
 * fields as they were.
 */
package com.dalrerel.aiot.common.models

import com.alibaba.fastjson.JSONObject
import com.android.baseconfig.base.DataApiResult
import com.android.baseconfig.common.config.HttpConstant
import com.android.baseconfig.common.utils.StringUtils
import com.dalrerel.aiot.common.api.RecipeApiServiceImpl
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.entity.FilterDeviceBean
import com.dalrerel.aiot.common.entity.FuzzyBean
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.databind.StringObservableField
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request
import okhttp3.RequestBody

class CommonSearchResultViewModel : BaseKtViewModel() {
    /**
     * Built on first access, so no service object exists until a request method runs.
     */
    private val apiService: RecipeApiServiceImpl by lazy {
        RecipeApiServiceImpl()
    }

    val classification = UnPeekMutableLiveData<Result<ArrayList<FilterDeviceBean>>>()

    val associate = UnPeekMutableLiveData<Result<java.util.ArrayList<FuzzyBean>>>()

    //菜谱
    val searchResult = UnPeekMutableLiveData<Result<DataApiResult<List<RecipeItemBean>>>>()

    val moreHotResult = UnPeekMutableLiveData<Result<DataApiResult<ArrayList<RecipeItemBean>>>>()

    var queryResult: StringObservableField = StringObservableField("")

    fun getBindDeviceList() {
        request({ apiService.getBindDeviceList(1,1, 1000) })
        {
            classification.setValue(Result.Success(it))
        }
    }

    /**
     * @param keyword：搜索关键字
     * @param pids：筛选设备父品类id
     * @param classificationNames： 筛选的品类名称
     * @param h5Jump：是否来自设备详情页（决定 searchSource）
     */
    fun queryRecipeByES(
        keyword: String,
        pids: String,
        classificationNames: String,
        searchType: String,
        h5Jump: Boolean,
        page: Int = 1,
        limit: Int = 10,
    ) {
        var json = JSONObject().apply {
            put("classificationNames", classificationNames)
            put("keyword", keyword)
            put("pids", pids)
            put("limit", limit)
            put("page", page)
            // h5Jump chooses one of two fixed source labels for the server.
            put("searchSource", if (h5Jump) "设备详情页" else "寻味")
            // An empty searchType is replaced by a fixed default label, so the field is never sent
            // blank.
            put("searchType", if (StringUtils.isEmpty(searchType)) "文字搜索" else searchType)
            put("appChannel", AppAgent.appChanel)
        }
        // The JSON is serialized as a string and sent as the request body with the
        // HttpConstant.JSON media type.
        var body =
            RequestBody.create(HttpConstant.JSON, json.toJSONString())
        request({ apiService.queryESRecipe(body) })
        {
            // When the response is null, queryResult keeps its old text, yet searchResult still
            // receives Success(null).
            if (it != null) {
                // A null total and a total of 0 give the same zero-count text; for example, a
                // total of 25 makes the text report 25.
                if (it.total != null && it.total != 0) {
                    queryResult.set("共搜索到${it.total}道食谱")
                } else {
                    queryResult.set("共搜索到0道食谱")
                }

            }
            searchResult.setValue(Result.Success(it))
        }.error {
            searchResult.setValue(Result.Error(it))
        }
    }

    /*
    * 获取更多热门菜谱
    * */
    fun queryRecipeHot(page: Int = 1, limit: Int = 10) {
        request({
            apiService.getMoreRecipe(page, limit)
        }) {
            moreHotResult.setValue(Result.Success(it))
        }.error {
            moreHotResult.setValue(Result.Error(it))
        }
    }

    //获取联想词
    fun getAssociate(keyword: String) {
        request({
            apiService.getAssociateList(keyword)
        }) {
            associate.setValue(Result.Success(it))
        }
    }

}
