/*
 * Loads bound devices and recipe tags into LiveData as Success or Error results. It also runs a
 * debounced recipe search and writes the returned total into checkResult as text. Requests run
 * through request in viewModelScope. Callers may call queryRecipeByES as often as they like, since
 * only the last call within 800ms is sent.
 */
package com.dalrerel.aiot.common.models

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.android.baseconfig.base.DataApiResult
import com.android.baseconfig.common.config.HttpConstant
import com.dalrerel.aiot.common.api.RecipeApiServiceImpl
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.entity.FilterDeviceBean
import com.dalrerel.aiot.common.entity.RecipeClassification
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.databind.StringObservableField
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.common.ui.debounceSuspend
import okhttp3.RequestBody

class RecipeFilterViewModel : BaseKtViewModel() {

    /**
     * Created on the first request, then reused by every call.
     */
    internal val  apiService by lazy { RecipeApiServiceImpl() }

    val devices = UnPeekMutableLiveData<Result<ArrayList<FilterDeviceBean>>>()
    val recipeClassification = UnPeekMutableLiveData<Result<DataApiResult<ArrayList<RecipeClassification>>>>()
    /**
     * Holds the count text. It starts empty and is changed only by a successful search.
     */
    val checkResult = StringObservableField("")

    /**获取绑定设备列表 */
    fun getBindDeviceList() {
        request({ apiService.getBindDeviceList(1, 1, 1000) }, {
            devices.value = Result.Success(it) }, {
            // Failures replace the old value with Error, so observers see each outcome.
            devices.value = Result.Error(it)
        })
    }

    /** 获取标签列表*/
    fun getTagList() {
        request({ apiService.getRecipeTagList(3, 1, 1000) }, {
            recipeClassification.value = Result.Success(it) }, {
            recipeClassification.value = Result.Error(it)
        })
    }

    /** 防抖的菜谱搜索，800ms内只执行最后一次 */
    private val debounceSearchES =
        debounceSuspend<String, String, String, Unit>(800, viewModelScope) { _, pids, classificationNames, keyword ->
            val jsonObject = JSONObject().apply {
                // keyword, classificationNames and pids are sent as given; the lambda's first
                // parameter is ignored.
                put("keyword", keyword)
                put("classificationNames", classificationNames)
                put("pids", pids)
                // Only page 1 with up to 10 items is requested; just the total is read from the
                // reply.
                put("limit", 10)
                put("page", 1)
                put("searchSource", "寻味")
                put("searchType", "历史搜索")
                put("appChannel", AppAgent.appChanel)
            }
            val body = RequestBody.create(HttpConstant.JSON, jsonObject.toJSONString())
            request({
                apiService.queryESRecipe(body)
            }, {
                // If it is null, the text reads "(选中null道)". No error lambda is passed here, so
                // this code leaves checkResult unchanged on failure.
                checkResult.set("(选中${it?.total}道)")
            })
        }

    /**
     * Example: three calls 300ms apart send one request, 800ms after the last call, using that
     * call's arguments.
     */
    fun queryRecipeByES(pids: String, classificationNames: String, keyword: String) {
        debounceSearchES(pids, classificationNames, keyword)
    }
}
