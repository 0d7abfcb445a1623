/*
 * Declares a Retrofit endpoint for one paged GET of food records; callers suspend until it returns
 * a page of RecipeTopicBean.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ThirdAlbumApiService {

    @GET("supor-food-oss/foodTCuisine/pageList")
    suspend fun getFoodRecords(
        @Query("remark") remark: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<DataApiResult<List<RecipeTopicBean>>>

}
