/*
 * Implements ThirdAlbumApiService by passing the arguments, unchanged, to the api instance
 * inherited from CoroutinesRetrofit, so callers can use this class in place of the interface.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.ktnet.ApiResponse

class ThirdAlbumApiServiceImpl :CoroutinesRetrofit<ThirdAlbumApiService>() ,ThirdAlbumApiService{

    override suspend fun getFoodRecords(remark: String?, page: Int, limit: Int): ApiResponse<DataApiResult<List<RecipeTopicBean>>> {
        return api.getFoodRecords(remark,page,limit)
    }

}
