/*
 * Declares one suspend Retrofit GET call for a page of ChildListBean classifications, selected by
 * position and limit; unlike the recipe calls, it takes no page number.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.ChildListBean
import retrofit2.http.GET
import retrofit2.http.Query

interface CategroyListApiService {
    @GET("iot/app/v1/recipe/classifications/page")
    suspend fun getAllClassify(
        @Query("position") position: Int,
        @Query("limit") limit: Int
    ): ApiResponse<DataApiResult<MutableList<ChildListBean>>>
}
