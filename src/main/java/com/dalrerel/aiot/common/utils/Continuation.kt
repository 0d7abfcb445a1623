/*
 * Adapts kotlin.coroutines.Continuation so that subclasses handle a success in resume and a
 * failure in resumeWithException, instead of unpacking a Result themselves.
 */
package com.dalrerel.aiot.common.utils

/**
 * 自定义Continuation接口，将异常和结果能回调到同一个函数，简化处理方式
 */
abstract class Continuation<T> : kotlin.coroutines.Continuation<T> {

    abstract fun resume(value: T)

    abstract fun resumeWithException(exception: Throwable)

    override fun resumeWith(result: Result<T>) {
        // A failed Result always has a non-null exception, so the null branch sees only successes
        // and getOrThrow cannot throw there.
        when (val exception = result.exceptionOrNull()) {
            null -> resume(result.getOrThrow())
            else -> resumeWithException(exception)
        }
    }

}
