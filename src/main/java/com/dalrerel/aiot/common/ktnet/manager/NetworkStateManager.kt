/*
 * Holds one process-wide instance, created lazily under a lock on first access to instance, whose
 * EventLiveData carries NetState updates to observers.
 */
package com.dalrerel.aiot.common.ktnet.manager

import com.dalrerel.aiot.common.ktnet.livedata.event.EventLiveData

import kotlin.LazyThreadSafetyMode

/**
 * 描述　: 网络状态监听类
 */
class NetworkStateManager private constructor() {
    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {

        //获取单例
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
