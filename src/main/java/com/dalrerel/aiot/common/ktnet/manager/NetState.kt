package com.dalrerel.aiot.common.ktnet.manager

/**
 * 描述　:网络连接状态结果对象
 */
class NetState(var isSuccess: Boolean = true)
