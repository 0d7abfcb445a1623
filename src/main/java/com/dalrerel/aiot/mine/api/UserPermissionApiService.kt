/*
 * Retrofit interface for reading and updating the user's community setting. Each call is a suspend
 * function that returns an ApiResponse, and each path is resolved against the client's base URL.
 */
package com.dalrerel.aiot.mine.api

import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.mine.bean.CommunityUserSettingBean
import com.dalrerel.aiot.mine.bean.UpdateCommunityStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserPermissionApiService {

    /**
     * 查询用户社区设置
     */
    @GET("iot/app/v1/community/user/get")
    suspend fun getCommunityStatus(): ApiResponse<CommunityUserSettingBean>

    /**
     * 更新用户社区设置
     */
    @POST("iot/app/v1/community/user/update")
    suspend fun setCommunityStatus(@Body body: UpdateCommunityStatus): ApiResponse<Any>


}
