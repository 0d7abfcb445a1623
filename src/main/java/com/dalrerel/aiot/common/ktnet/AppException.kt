package com.dalrerel.aiot.common.ktnet

/**
 * 描述　:请求失败：服务器给出的 status/message，或网络、解析异常
 */
class AppException(val errCode: Int, val errorMsg: String?, cause: Throwable? = null) :
    Exception(errorMsg ?: "请求失败，请稍后再试", cause)
