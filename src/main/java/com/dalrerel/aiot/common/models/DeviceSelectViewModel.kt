/*
 * Fetches the device product types in one call and publishes the list, or the error, through the
 * devices LiveData.
 */
package com.dalrerel.aiot.common.models

import com.dalrerel.aiot.common.entity.ProductType
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request

class DeviceSelectViewModel : BaseKtViewModel() {
    private val apiService: DeviceServiceImpl by lazy {
        DeviceServiceImpl()
    }

    val devices = UnPeekMutableLiveData<Result<ArrayList<ProductType>>>()

    fun getDeviceList() {
        // The arguments are limit and then page, so this asks for page 1 with up to 1000 entries.
        request({ apiService.getDeviceProducts(1000,1) }) {
            // Only the list inside the DataApiResult is published, and it is null when the
            // response is null.
            devices.setValue(Result.Success(it?.list))
        }.error {
            devices.setValue(Result.Error(it))
        }
    }
}
