/*
 * Implements CategroyListApiService by forwarding getAllClassify, arguments unchanged, to the api
 * instance from the CoroutinesRetrofit base class; nothing is caught, so failures reach the
 * caller.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.aiot.food.bean.ChildListBean

class CategroyListApiServiceImpl : CoroutinesRetrofit<CategroyListApiService>(),
    CategroyListApiService {
    override suspend fun getAllClassify(
        position: Int, limit: Int
    ): ApiResponse<DataApiResult<MutableList<ChildListBean>>> {
        return api.getAllClassify(position, limit)
    }
}
