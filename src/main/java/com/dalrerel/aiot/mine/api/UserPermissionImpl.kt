/*
 * Passes each call unchanged to the Retrofit-generated api that it gets from CoroutinesRetrofit.
 * Because it also implements UserPermissionApiService itself, callers can use it wherever that
 * service is expected.
 */
package com.dalrerel.aiot.mine.api

import com.android.baseconfig.base.CoroutinesRetrofit
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.mine.bean.CommunityUserSettingBean
import com.dalrerel.aiot.mine.bean.UpdateCommunityStatus

class UserPermissionImpl : CoroutinesRetrofit<UserPermissionApiService>(),
    UserPermissionApiService {

    override suspend fun getCommunityStatus(): ApiResponse<CommunityUserSettingBean> {
        return api.getCommunityStatus()
    }

    override suspend fun setCommunityStatus(body: UpdateCommunityStatus): ApiResponse<Any> {
        return api.setCommunityStatus(body)
    }
}
