/*
 * View model that starts three loads through request using a lazily built
 * FoodCompInfoApiServiceImpl. Banner results are both stored in bannerInfo and handed to the
 * caller's block, with failures stored as Result.Error. The calendar and food-record loads only
 * call their blocks on success, and their failure lambdas are empty, so callers get nothing back
 * when those requests fail.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.BannerInfo
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.food.bean.RecipeCalendarBean

class FoodCompInfosModule : BaseKtViewModel() {

    val bannerInfo = UnPeekMutableLiveData<Result<ArrayList<BannerInfo>>>()
    private val apiService by lazy { FoodCompInfoApiServiceImpl() }

    fun loadBannerInfo(block: (ArrayList<BannerInfo>) -> Unit) {
        request({
            // 最多 10 条，广告类型为 3
            apiService.getBannerInfo(10, 3)
        }, {
            bannerInfo.value=Result.Success(it)
            // bannerInfo is set before block runs, so the block can already read the stored
            // Success.
            block(it)
        }, {
            bannerInfo.value=Result.Error(it)
        })
    }

    fun loadRecpieInfo(block: (RecipeCalendarBean) -> Unit) {
        request({
            apiService.getCalendarInfo()
        }, {
            block(it)
        }, {

        })
    }


    fun loadDeliciousCollectionDate(block: (DataApiResult<List<RecipeTopicBean>>) -> Unit){
        request({
            // The fixed arguments are sent as cuisinePosition=1, page=1 and limit=6.
            apiService.getFoodRecords(1, 1, 6)
        }, {
            block(it)
        }, {

        })
    }

}
