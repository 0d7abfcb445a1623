/*
 * Loads one page of topics for the third-party album list and wraps each response or failure in
 * Result before storing it in listInfoLiveData.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request

/**
 *第三方菜单列表页
 */
class ThirdAlbumViewModel :BaseKtViewModel(){

    val listInfoLiveData = UnPeekMutableLiveData<Result<DataApiResult<MutableList<RecipeTopicBean>>>>()

    /**
     * Created on the first loadListDate call; requests go through AllRecipeAlbumApiServiceImpl,
     * whose getFoodRecords takes an Int cuisinePosition rather than a remark string.
     */
    private val apiService by lazy { AllRecipeAlbumApiServiceImpl()  }

    /**
     * 获取主题列表
     */
    fun loadListDate(cuisinePosition: Int,page:Int,limit:Int){
        request({ apiService.getFoodRecords(cuisinePosition, page, limit)}, {
            listInfoLiveData.value = Result.Success(it)
        }
        ) { listInfoLiveData.value = Result.Error(it) }
    }
}
