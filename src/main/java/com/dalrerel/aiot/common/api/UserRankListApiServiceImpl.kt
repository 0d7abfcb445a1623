/*
 * Implements UserRankListApiService by passing recipeId, page and limit unchanged to the api
 * object inherited from CoroutinesRetrofit and returning its response untouched.
 */
package com.dalrerel.aiot.common.api

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.UserRankListBean
import com.dalrerel.aiot.common.ktnet.ApiResponse

class UserRankListApiServiceImpl: CoroutinesRetrofit<UserRankListApiService>(),
  UserRankListApiService {
    override suspend fun getRankList(
        recipeId: String,
        page: Int,
        limit: Int
    ): ApiResponse<DataApiResult<ArrayList<UserRankListBean>>> {
        return api.getRankList(recipeId, page, limit)
    }

}
