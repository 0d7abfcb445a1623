/*
 * Registers every observer through a filtering wrapper and keeps it in wrappers, so removeObserver
 * given the original observer still finds the wrapper.
 */
package com.dalrerel.aiot.common.ktnet.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 描述　:不回放的 LiveData：观察者只收到它注册之后设置的值，注册时已有的值不会发给它
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // When given a wrapper itself, as LiveData does when it removes an owner's observers,
            // the map entries pointing at it are dropped too.
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    /**
     * The value already set when the observer comes is the one LiveData would hand it first:
     * that first delivery is dropped.
     */
    private fun wrap(observer: Observer<in T>): Observer<T> = wrappers.getOrPut(observer) {
        var stale = isInitialized
        val current = value
        Observer<T> { newValue ->
            if (stale && newValue === current) {
                stale = false
            } else {
                stale = false
                observer.onChanged(newValue)
            }
        }
    }
}
