/*
 * Declares two suspend Retrofit GET calls that return a paged RecipeTopicBean list. One is keyed
 * by cuisine position and the other by product pid, and both take page and limit as query
 * parameters.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AllRecipeAlbumApiService {
    @GET("iot/app/v1/recipe/cuisine/page")
    suspend fun getFoodRecords(
        @Query("cuisinePosition") cuisinePosition: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<DataApiResult<MutableList<RecipeTopicBean>>>

    /**
     * Same response type as getFoodRecords, so callers can feed both into one LiveData.
     */
    @GET("iot/app/v1/recipe/cuisine/product/page")
    suspend fun getProductFoodRecords(
        @Query("pid") pid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<DataApiResult<MutableList<RecipeTopicBean>>>
}
