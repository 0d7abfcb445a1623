/*
 * Implements RecipeOperateApiService by passing all three arguments unchanged to the api proxy
 * supplied by CoroutinesRetrofit, adding no logic of its own.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.CoroutinesRetrofit
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.RecipeOperateBean

class RecipeOperateApiServiceImpl : CoroutinesRetrofit<RecipeOperateApiService>(), RecipeOperateApiService {
    override suspend fun getRecipeOperate(
        pid: String?,
        recipeId: String,
        xunweiStatus: Boolean
    ) = api.getRecipeOperate(pid, recipeId, xunweiStatus)
}
