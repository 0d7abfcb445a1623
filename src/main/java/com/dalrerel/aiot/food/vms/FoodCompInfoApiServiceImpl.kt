/*
 * Implements FoodCompInfoApiService by forwarding each call to the api proxy inherited from
 * CoroutinesRetrofit, and adds an overload that builds the banner query map from two integers.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.BannerInfo
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.RecipeCalendarBean

class FoodCompInfoApiServiceImpl : CoroutinesRetrofit<FoodCompInfoApiService>(), FoodCompInfoApiService {

    /**
     * Passes the caller's map through unchanged, so all of its keys are sent as query parameters.
     */
    override suspend fun getBannerInfo(map: Map<String, Any>) = api.getBannerInfo(map)
    override suspend fun getCalendarInfo() = api.getCalendarInfo()

    /**
     * 按条数和广告类型查询 banner
     */
    suspend fun getBannerInfo(limit: Int, adTypeStatus: Int): ApiResponse<ArrayList<BannerInfo>> {
        // Each key becomes a query parameter, so getBannerInfo(10, 3) sends limit=10 and
        // adTypeStatus=3.
        val map = HashMap<String, Any>()
        map["limit"] = limit
        map["adTypeStatus"] = adTypeStatus
        return api.getBannerInfo(map)
    }

    override suspend fun getFoodRecords(cuisinePosition: Int, page: Int, limit: Int) =
        api.getFoodRecords(cuisinePosition, page, limit)
}
