/*
 * Extension functions turn a BaseResponse, a plain value or a Throwable into a ResultState and
 * assign it synchronously to the LiveData's value, so each must run on the main thread.
 */
package com.dalrerel.aiot.common.ktnet.state

import androidx.lifecycle.MutableLiveData

import com.dalrerel.aiot.common.ktnet.AppException
import com.dalrerel.aiot.common.ktnet.BaseResponse
import com.dalrerel.aiot.common.ktnet.ExceptionHandle

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // A failed response keeps its code and message inside an AppException.
    value = if (result.isSucces()) {
        ResultState.onAppSuccess(result.responseData)
    } else {
        ResultState.onAppError(
            AppException(
                result.responseCode, result.responseMsg
            )
        )
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
