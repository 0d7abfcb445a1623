/*
 * Implements AddQRDevicesService by delegating to the api inherited from CoroutinesRetrofit, which
 * takes the same interface as its type parameter; arguments and response pass through unchanged.
 */
package com.dalrerel.aiot.common.models

import com.android.baseconfig.base.CoroutinesRetrofit
import com.dalrerel.aiot.common.entity.QRDevicesData
import com.dalrerel.aiot.common.ktnet.ApiResponse

class AddQRDevicesApiServiceImpl : CoroutinesRetrofit<AddQRDevicesService>(),
    AddQRDevicesService {
    override suspend fun getDeviceInfo(
        pid: String?,
        sn: String?,
        barCode: String?
    ): ApiResponse<QRDevicesData> {
        return api.getDeviceInfo(pid, sn, barCode)
    }

}
