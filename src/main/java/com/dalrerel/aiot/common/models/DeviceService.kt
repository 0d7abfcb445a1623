/*
 * Declares the Retrofit endpoint for a paged query of device product types, with limit and page
 * sent as query parameters.
 */
package com.dalrerel.aiot.common.models

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.ProductType
import com.dalrerel.aiot.common.ktnet.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DeviceService {
    /**
     * 分页获取设备产品类型
     */
    @GET("iot/app/v1/user/modelSubType/page")
    suspend fun getDeviceProducts(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): ApiResponse<DataApiResult<ArrayList<ProductType>>>
}
