/*
 * Implements ThirdRecipeAlbumApiService by passing each of its six calls, with the arguments
 * unchanged, to the api instance inherited from CoroutinesRetrofit. It adds no caching, retries or
 * error mapping, so callers get the results and exceptions exactly as the api instance produces
 * them.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.entity.RecipeLikeBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.RecipeFavoriteStore
import com.dalrerel.aiot.food.bean.RecipeStoreBean
import com.dalrerel.aiot.food.bean.TopicDetailBean

class ThirdRecipeAlbumApiServiceImpl :CoroutinesRetrofit<ThirdRecipeAlbumApiService>() ,ThirdRecipeAlbumApiService{

    /**
     * The three Int arguments are passed in their declared order, and because the compiler cannot
     * tell them apart, swapping any two would still compile.
     */
    override suspend fun getTopicRecipe(cuisineId: String?, cuisinePosition: Int, page: Int, limit: Int):ApiResponse<DataApiResult<List<RecipeItemBean>>> {
        return  api.getTopicRecipe(cuisineId,cuisinePosition,page,limit)
    }

    override suspend fun getTopicDetail(cuisineId: String?, cuisinePosition: Int): ApiResponse<TopicDetailBean> {
        return api.getTopicDetail(cuisineId,cuisinePosition)
    }

    override suspend fun cancleRecipeStore(storeBean: RecipeStoreBean?): ApiResponse<String> {
        return api.cancleRecipeStore(storeBean)
    }

    override suspend fun recipeStore(storeBean: RecipeStoreBean?): ApiResponse<RecipeFavoriteStore> {
        return api.recipeStore(storeBean)
    }

    override suspend fun cancleRecipeLike(likeBean: RecipeLikeBean?): ApiResponse<String> {
        return  api.cancleRecipeLike(likeBean)
    }

    /**
     * The capitalized name must stay because this method overrides the interface method of the
     * same name.
     */
    override suspend fun RecipeLike(likeBean: RecipeLikeBean?): ApiResponse<String> {
        return api.RecipeLike(likeBean)
    }
}
