/*
 * Declares the Retrofit suspend endpoints for banners, the recipe calendar and cuisine-paged
 * recipe topics, each returning its payload inside ApiResponse. FoodCompInfoApiServiceImpl
 * implements it by delegating to the generated proxy.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.BannerInfo
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.RecipeCalendarBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FoodCompInfoApiService {

    @GET("iot/app/v1/banner/list")
    suspend fun getBannerInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ArrayList<BannerInfo>>

    /**
     * Takes no arguments, so every call sends the same fixed request.
     */
    @GET("iot/app/v1/recipe/calendar/home")
    suspend fun getCalendarInfo():ApiResponse<RecipeCalendarBean>

    /**
     * 美味记录，按美食分类分页查询
     */
    @GET("iot/app/v1/recipe/cuisine/page")
    suspend fun getFoodRecords(@Query("cuisinePosition")   cuisinePosition: Int,
                               @Query("page")page: Int,
                               @Query("limit")limit: Int):ApiResponse<DataApiResult<List<RecipeTopicBean>>>
}
