/*
 * Implements RecipeApiService by forwarding each call, with its arguments unchanged, to the api
 * object inherited from CoroutinesRetrofit and returning that result as is. Callers can therefore
 * hold one object that is both the interface and its network-backed implementation.
 */
package com.dalrerel.aiot.common.api

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.FilterDeviceBean
import com.dalrerel.aiot.common.entity.FuzzyBean
import com.dalrerel.aiot.common.entity.RecipeClassification
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.ktnet.ApiResponse
import okhttp3.RequestBody

class RecipeApiServiceImpl : CoroutinesRetrofit<RecipeApiService>(), RecipeApiService {

    override suspend fun getBindDeviceList(
        isFood: Int,
        page: Int,
        limit: Int
    ): ApiResponse<ArrayList<FilterDeviceBean>> {
        // No caching, retry or mapping happens here, so any failure surfaces however the inherited
        // api reports it.
        return api.getBindDeviceList(isFood, page, limit)
    }

    override suspend fun getRecipeTagList(
        position: Int,
        page: Int,
        limit: Int
    ): ApiResponse<DataApiResult<ArrayList<RecipeClassification>>> {
        return api.getRecipeTagList(position, page, limit)
    }

    override suspend fun queryESRecipe(requestBody: RequestBody): ApiResponse<DataApiResult<List<RecipeItemBean>>> {
        // The request body is passed through unchanged, so the caller is responsible for its
        // content and media type.
        return api.queryESRecipe(requestBody)
    }

    override suspend fun getAssociateList(keyword: String): ApiResponse<ArrayList<FuzzyBean>> {
        return api.getAssociateList(keyword)
    }

    override suspend fun getMoreRecipe(
        page: Int,
        limit: Int
    ): ApiResponse<DataApiResult<ArrayList<RecipeItemBean>>> {
        return api.getMoreRecipe(page, limit)
    }
}
