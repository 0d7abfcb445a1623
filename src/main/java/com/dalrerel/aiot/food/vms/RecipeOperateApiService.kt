/*
 * Declares one Retrofit suspend endpoint that fetches a RecipeOperateBean by recipeId, with
 * xunweiStatus sent as a boolean query parameter and pid nullable, so Retrofit leaves pid out of
 * the query when it is null.
 */
package com.dalrerel.aiot.food.vms

import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.RecipeOperateBean
import retrofit2.http.GET
import retrofit2.http.Query

interface RecipeOperateApiService {
    @GET("iot/app/v1/recipe/cookingMode/detail")
    suspend fun getRecipeOperate(@Query("pid") pid: String?,
                                 @Query("recipeId") recipeId: String,
                                 @Query("xunweiStatus") xunweiStatus: Boolean):ApiResponse<RecipeOperateBean>
}
