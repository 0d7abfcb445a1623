package com.dalrerel.aiot.common.ktnet.livedata

/**
 * 描述　:可写的 UnPeekLiveData（value / setValue / postValue）
 */
class UnPeekMutableLiveData<T> : UnPeekLiveData<T>()
