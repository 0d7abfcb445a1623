/*
 * Retrofit interface for one GET request that sends pid, sn and barCode as query parameters and
 * suspends until the ApiResponse wrapping QRDevicesData arrives.
 */
package com.dalrerel.aiot.common.models

import com.dalrerel.aiot.common.entity.QRDevicesData
import com.dalrerel.aiot.common.ktnet.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface AddQRDevicesService {

    /**
     * 根据code查询类型
     */
    @GET("iot/app/v2/code/queryModelByCode")
    suspend fun getDeviceInfo(
        @Query("pid") pid: String?,
        @Query("sn") sn: String?,
        @Query("barCode") barCode: String?,
    ): ApiResponse<QRDevicesData>
}
