/*
 * Models a request outcome as one of two cases; callers build them through the companion
 * factories.
 */
package com.dalrerel.aiot.common.ktnet.state

import com.dalrerel.aiot.common.ktnet.AppException

/**
 * 描述　:请求结果：成功带数据，失败带 AppException
 */
sealed class ResultState<out T> {

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    /**
     * Typed as ResultState<Nothing>, and because T is declared out, one Error value fits any
     * ResultState<T>.
     */
    data class Error(val error: AppException) : ResultState<Nothing>()
}
