/*
 * Declares the endpoint that pages through cooking records for one recipe, sending recipeId, page
 * and limit as query parameters.
 */
package com.dalrerel.aiot.common.api

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.UserRankListBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface UserRankListApiService {
    @GET("iot/app/v1/user/cook/record/recipe/page")
    suspend fun getRankList(
        @Query("recipeId") recipeId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<DataApiResult<ArrayList<UserRankListBean>>>

}
