/*
 * Declares Retrofit endpoints for a third-party recipe album. Two GETs read the album detail and a
 * paged recipe list, keyed by cuisineId and cuisinePosition. Four POSTs add or cancel a favorite
 * or a like. Favorite calls send a RecipeStoreBean and like calls send a RecipeLikeBean as the
 * request body, and each add uses the same body type as its cancel. Every method suspends, and
 * each returns its payload wrapped in ApiResponse.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.entity.RecipeLikeBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.RecipeFavoriteStore
import com.dalrerel.aiot.food.bean.RecipeStoreBean
import com.dalrerel.aiot.food.bean.TopicDetailBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ThirdRecipeAlbumApiService {

    //获取第三方专辑详情
    @GET("iot/app/v1/recipe/cuisine/detail")
    suspend fun getTopicDetail(
        @Query("cuisineId") cuisineId: String?,
        @Query("cuisinePosition") cuisinePosition: Int
    ): ApiResponse<TopicDetailBean>

    //获取第三方食的谱专辑列表
    @GET("iot/app/v1/recipe/collection/page")
    suspend fun getTopicRecipe(
        @Query("cuisineId") cuisineId: String?,
        @Query("cuisinePosition") cuisinePosition: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<DataApiResult<List<RecipeItemBean>>>

    // 取消菜谱收藏
    @POST("iot/app/v1/user/recipe/favorite/cancel")
     suspend fun cancleRecipeStore(
        @Body storeBean: RecipeStoreBean?
     ): ApiResponse<String>

    /**
     * 收藏菜谱
     */
    @POST("iot/app/v1/user/recipe/favorite/add")
    suspend fun recipeStore(
        @Body storeBean: RecipeStoreBean?
    ): ApiResponse<RecipeFavoriteStore>

     /**
     * 取消菜谱点赞
     */

    @POST("iot/app/v1/user/recipe/like/cancel")
    suspend fun cancleRecipeLike(
        @Body likeBean: RecipeLikeBean?
    ): ApiResponse<String>

    /**
     * 点赞菜谱
     */

    @POST("iot/app/v1/user/recipe/like/add")
    suspend fun RecipeLike(
        @Body likeBean: RecipeLikeBean?
    ): ApiResponse<String>
}
