/*
 * Declares the Retrofit endpoints for recipe browsing: bound devices, recipe filter tags, a paged
 * recipe search, keyword suggestions and a further paged recipe list. Each method is a suspend
 * call. Its annotations map the arguments onto query parameters or, for the search, onto a request
 * body the caller builds. Paged results arrive wrapped in DataApiResult inside ApiResponse.
 */
package com.dalrerel.aiot.common.api

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.FilterDeviceBean
import com.dalrerel.aiot.common.entity.FuzzyBean
import com.dalrerel.aiot.common.entity.RecipeClassification
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecipeApiService {
    /**
     * Unlike the paged recipe calls, this result is not wrapped in DataApiResult, and isFood is
     * sent as an integer query flag.
     */
    @GET("iot/app/v1/device/base/user/list")
    suspend fun getBindDeviceList(
        @Query("isFood")
        isFood: Int,
        @Query("page")
        page: Int,
        @Query("limit")
        limit: Int
    ): ApiResponse<ArrayList<FilterDeviceBean>>

    /**
     * 获取筛选条件Tag
     */
    @GET("iot/app/v1/recipe/classifications/page")
    suspend fun getRecipeTagList(
        @Query("position")
        position: Int,
        @Query("page")
        page: Int,
        @Query("limit")
        limit: Int
    ): ApiResponse<DataApiResult<ArrayList<RecipeClassification>>>

    /**
     * ES分页查询配方
     */
    @POST("iot/app/v1/recipe/es/page")
    suspend fun queryESRecipe(@Body requestBody: RequestBody): ApiResponse<DataApiResult<List<RecipeItemBean>>>

    /**
     * 联想词
     */
    @GET("iot/app/v1/recipe/associate/list")
    suspend fun getAssociateList(
        @Query("keyword")
        keyword: String
    ): ApiResponse<ArrayList<FuzzyBean>>

    /**
     * Takes only page and limit, with no filter, and sends them as given.
     */
    @GET("iot/app/v1/recipe/collection/more/page")
    suspend fun getMoreRecipe(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):  ApiResponse<DataApiResult<ArrayList<RecipeItemBean>>>
}
