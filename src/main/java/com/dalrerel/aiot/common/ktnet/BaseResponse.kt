package com.dalrerel.aiot.common.ktnet

/**
 * 描述　:服务器返回数据的基类，request 按 isSucces 分成功和失败
 */
abstract class BaseResponse<T> {

    /**
     * True sends responseData to success. False sends responseCode and responseMsg to error.
     */
    abstract fun isSucces(): Boolean

    abstract val responseData: T

    abstract val responseCode: Int

    abstract val responseMsg: String?
}
