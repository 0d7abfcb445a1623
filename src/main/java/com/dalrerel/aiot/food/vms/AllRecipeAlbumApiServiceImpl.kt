/*
 * Implements AllRecipeAlbumApiService by forwarding each call, arguments unchanged, to the api
 * instance supplied by the CoroutinesRetrofit base class, so the view model holds one object and
 * calls it directly.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.ktnet.ApiResponse

class AllRecipeAlbumApiServiceImpl : CoroutinesRetrofit<AllRecipeAlbumApiService>(),
    AllRecipeAlbumApiService {
    override suspend fun getFoodRecords(
        cuisinePosition: Int,
        page: Int,
        limit: Int
    ): ApiResponse<DataApiResult<MutableList<RecipeTopicBean>>> {
        // Nothing is caught here, so a failed call throws to the caller.
        return api.getFoodRecords(cuisinePosition, page, limit)
    }

    override suspend fun getProductFoodRecords(pid: String,
                                               page: Int,
                                               limit: Int
    ): ApiResponse<DataApiResult<MutableList<RecipeTopicBean>>> {
        return api.getProductFoodRecords(pid,page,limit)
    }
}
