/*
 * Maps any error thrown during a request to an AppException with a fixed code and message. An
 * AppException passes through unchanged, an HTTP error keeps its status code, and null or any
 * unlisted type becomes 1000.
 */
package com.dalrerel.aiot.common.ktnet

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 描述　:把请求中抛出的异常统一成 AppException
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", e)
        is JsonParseException, is JSONException -> AppException(1001, "解析错误，请稍后再试", e)
        is ConnectException, is UnknownHostException -> AppException(1002, "网络连接错误，请稍后重试", e)
        is SSLException -> AppException(1004, "证书出错，请稍后再试", e)
        is SocketTimeoutException -> AppException(1006, "网络连接超时，请稍后重试", e)
        else -> AppException(1000, "请求失败，请稍后再试", e)
    }
}
