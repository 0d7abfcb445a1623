/*
 * Implements DeviceService by forwarding each call to the Retrofit api that CoroutinesRetrofit
 * supplies.
 */
package com.dalrerel.aiot.common.models

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.ProductType
import com.dalrerel.aiot.common.ktnet.ApiResponse

class DeviceServiceImpl : CoroutinesRetrofit<DeviceService>(), DeviceService {
    override suspend fun getDeviceProducts(
        limit: Int?,
        page: Int?,
    ): ApiResponse<DataApiResult<ArrayList<ProductType>>> {
        // Passes limit and page on in the same order they arrive.
        return api.getDeviceProducts(limit, page);
    }

}
