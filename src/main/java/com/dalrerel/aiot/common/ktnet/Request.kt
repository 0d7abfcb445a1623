/*
 * Runs a request in the ViewModel's scope on the main thread and routes failures through a
 * RequestError holder. The second request overload lets the caller set that holder's callback
 * after launch, and clearing the ViewModel cancels the coroutine.
 */
package com.dalrerel.aiot.common.ktnet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 描述　:发起请求：block 在主线程协程里调用接口，code 为 0 时 success 收到 data，
 * 否则（或抛出异常时）error 收到 AppException
 */
fun <T> BaseKtViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit
): Job = launchRequest(block, success, RequestError(error))

/**
 * 描述　:发起请求，只给成功回调；失败回调可接着用 error {} 给出。
 * 协程在主线程的下一个消息里才开始，所以紧跟着的 error {} 一定先于结果注册。
 */
fun <T> BaseKtViewModel.request(block: suspend () -> BaseResponse<T>, success: (T) -> Unit): RequestError {
    // Until error {} replaces it, this empty callback silently drops failures.
    val requestError = RequestError {}
    launchRequest(block, success, requestError)
    return requestError
}

private fun <T> BaseKtViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    requestError: RequestError
): Job = viewModelScope.launch(Dispatchers.Main) {
    try {
        val response = block()
        if (response.isSucces()) {
            success(response.responseData)
        } else {
            requestError.onError(AppException(response.responseCode, response.responseMsg))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled request ends quietly instead of reaching the
        // error callback as code 1000.
        throw e
    } catch (e: Throwable) {
        requestError.onError(ExceptionHandle.handleException(e))
    }
}

/**
 * 描述　:请求的失败回调
 */
class RequestError(private var onError: (AppException) -> Unit) {

    fun error(block: (AppException) -> Unit) {
        // Each call replaces the previous callback, so only the last one set receives the failure.
        onError = block
    }

    internal fun onError(e: AppException) = onError.invoke(e)
}
