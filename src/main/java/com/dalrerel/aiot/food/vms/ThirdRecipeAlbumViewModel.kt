/*
 * Fetches a third-party recipe collection's recipe pages and its detail. Each load result is
 * wrapped as Result.Success or Result.Error and set on its own live data. Like and favorite
 * actions hand their response to a callback from the caller. All calls share one lazily built
 * service.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.entity.RecipeLikeBean
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.food.bean.RecipeFavoriteStore
import com.dalrerel.aiot.food.bean.RecipeStoreBean
import com.dalrerel.aiot.food.bean.TopicDetailBean

//第三方菜谱合集--vm
class ThirdRecipeAlbumViewModel : BaseKtViewModel() {


    /**
     * Each loadListDate call replaces the previous value, so observers get one page at a time and
     * must merge pages themselves.
     */
    val listInfoLiveData =
        UnPeekMutableLiveData<com.dalrerel.aiot.common.entity.Result<DataApiResult<List<RecipeItemBean>>>>()

    val albumLiveData =
        UnPeekMutableLiveData<com.dalrerel.aiot.common.entity.Result<TopicDetailBean>>()
    /**
     * The service is created on first use and then reused by every request in this view model.
     */
    private val apiService by lazy {
        ThirdRecipeAlbumApiServiceImpl()
    }

    /**
     * 获取菜谱 数据  第三方合集
     * @param cuisineId 合集id
     * @param page 页码
     * @param limit 每页条数
     */
    fun loadListDate(cuisineId: String?, page: Int, limit: Int) {
        // The constant 2 is also passed by getTopicDetail. Page and limit are forwarded unchanged.
        request({ apiService.getTopicRecipe(cuisineId, 2, page, limit) },
            {

                listInfoLiveData.value = com.dalrerel.aiot.common.entity.Result.Success(it)


            },
            {
                // Failures go to the same live data as successes, so observers tell them apart by
                // the Result subtype.
                listInfoLiveData.value = com.dalrerel.aiot.common.entity.Result.Error(it)
            })

    }

    /**
     * 获合集详情  第三方合集
     * @param cuisineId 合集id
     */
    fun getTopicDetail(cuisineId: String?) {
        request({ apiService.getTopicDetail(cuisineId, 2) },
            {

                albumLiveData.value = com.dalrerel.aiot.common.entity.Result.Success(it)


            },
            {
                albumLiveData.value = com.dalrerel.aiot.common.entity.Result.Error(it)
            })

    }

    /**
     * 取消 喜欢
     *
     */
    fun cancleRecipeLike(likeBean: RecipeLikeBean, block: (String) -> Unit) {
        // block receives the string passed to the second lambda. The third lambda is empty, so
        // nothing reaches block from it.
        request({ apiService.cancleRecipeLike(likeBean) },
            {
                block(it)
            },
            {
            })
    }

    /**
     * 喜欢
     *
     */
    fun RecipeLike(likeBean: RecipeLikeBean, block: (String) -> Unit) {
        request({ apiService.RecipeLike(likeBean) },
            {
                block(it)
            },
            {
            })
    }


    /**
     * 取消收藏
     *
     */
    fun cancleRecipeStore(storeBean: RecipeStoreBean, block: (String) -> Unit) {
        request({ apiService.cancleRecipeStore(storeBean) },
            {
                block(it)
            },
            {
            })
    }

    /**
     * 收藏
     *
     */
    fun recipeStore(storeBean: RecipeStoreBean, block: (RecipeFavoriteStore) -> Unit) {
        // Unlike the other three actions, this callback receives a RecipeFavoriteStore instead of
        // a string.
        request({ apiService.recipeStore(storeBean) },
            {
                block(it)
            },
            {
            })
    }
}
