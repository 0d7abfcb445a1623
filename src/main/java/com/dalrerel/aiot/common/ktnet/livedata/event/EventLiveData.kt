package com.dalrerel.aiot.common.ktnet.livedata.event

import com.dalrerel.aiot.common.ktnet.livedata.UnPeekLiveData

/**
 * 描述　:事件模式的LiveData由EventLiveData实现
 */
class EventLiveData<T> : UnPeekLiveData<T>()
