/*
 * Looks up QR device info through a coroutine request and binds devices through subscriptions with
 * success and error callbacks, publishing each outcome as Result.Success or Result.Error.
 * deviceInfo takes lookups; both bind methods share bindResult, so its observers can't tell which
 * bind produced a value.
 */
package com.dalrerel.aiot.common.models

import androidx.lifecycle.MutableLiveData

import com.android.baseconfig.common.utils.Logc
import com.dalrerel.aiot.common.app.api.DeviceImpl
import com.dalrerel.aiot.common.entity.QRDevicesData
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request

class AddQRDevicesModel : BaseKtViewModel() {
    val bindResult = MutableLiveData<Result<*>>()
    val deviceInfo = UnPeekMutableLiveData<Result<QRDevicesData>>()

    private val apiService: AddQRDevicesApiServiceImpl by lazy {
        AddQRDevicesApiServiceImpl()
    }

    /**
     * Omitted parameters default to empty strings, not null; explicit nulls still pass through as
     * given.
     */
    fun getDeviceInfo(
        pid: String? = "",
        sn: String? = "",
        barCode: String? = "",
    ) {
        request({ apiService.getDeviceInfo(pid, sn, barCode) }, {
            deviceInfo.value = Result.Success(it)
        }, {
            deviceInfo.value = Result.Error(it)
        })
    }

    fun bindNFCDevice(uid: String?, pid: String?, networkType: Int) {
        DeviceImpl.getInstance()
            .bind(uid, pid, networkType).subscribe({ result ->
                if (result.isSuccess && result.data != null) {
                    // Reached only when the flag is set and data is non-null; any other response
                    // publishes a fixed message and drops the server's.
                    bindResult.value = Result.Success(result.data)
                } else {
                    bindResult.value = Result.Error<Any>("bindNFCDevice failed")
                }
            }, { throwable ->
                Logc.e("bindNFCDevice: $throwable")
                // Stream errors wrap the throwable in an Exception, whereas bindDeviceV2 passes
                // only its message, which may be null.
                bindResult.value = Result.Error<Any>(Exception(throwable))
            })
    }

    fun bindDeviceV2(uid: String?, pid: String?, networkType: Int) {
        DeviceImpl.getInstance()
            .bindV2(uid, pid, networkType)
            .subscribe({ t ->
                if (t.isSuccess) {
                    // A successful response with null data still counts as a failure.
                    t.data?.let {
                        bindResult.value = Result.Success(it)
                    } ?: let {
                        bindResult.value =
                            Result.Error<Any>("绑定失败，data为null")
                    }
                } else {
                    bindResult.value = Result.Error<Any>(t.msg)
                }
            }, { throwable ->
                Logc.e("bindDevice: $throwable")
                bindResult.value = Result.Error<Any>(throwable.message)
            })
    }
}
