/*
 * Loads recipe pages either by cuisine position or by product pid and posts every outcome to one
 * LiveData, as Result.Success on success and Result.Error on failure. Because both loaders share
 * listInfoLiveData, an observer sees the latest response of either kind.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request

class AllRecipeAlbumViewModel : BaseKtViewModel() {

    val listInfoLiveData = UnPeekMutableLiveData<Result<DataApiResult<MutableList<RecipeTopicBean>>>>()

    /**
     * Created on the first load, then reused for every later request.
     */
    private val apiService: AllRecipeAlbumApiServiceImpl by lazy {
        AllRecipeAlbumApiServiceImpl()
    }

    /**
     * 按菜系位置获取菜谱列表数据
     */
    fun loadListDate(cuisinePosition: Int, page: Int, limit: Int) {
        request({
            apiService.getFoodRecords(cuisinePosition, page, limit)
        }, {
            listInfoLiveData.value = Result.Success(it)
        }, {
            listInfoLiveData.value = Result.Error(it as Exception)
        })
    }

    /**
     * 按产品pid获取菜谱列表数据
     */
    fun loadProductListDate(pid: String, page: Int, limit: Int) {
        request({
            apiService.getProductFoodRecords(pid,page,limit)
        }, {
            listInfoLiveData.value = Result.Success(it)
        }, {
            listInfoLiveData.value = Result.Error(it as Exception)
        })
    }
}
