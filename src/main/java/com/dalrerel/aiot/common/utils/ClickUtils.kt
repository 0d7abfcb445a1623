/*
 * Reports a click as repeated when it comes within the interval of the previous call; every call,
 * repeated or not, resets the reference time.
 */
package com.dalrerel.aiot.common.utils

/**
 * 描述： 重复点击事件 过滤器
 */
object ClickUtils {
    var lastClickTime: Long = 0L
    /**
     * 判断是否重复点击
     *
     * @param interval 时间间隔
     */
    fun isFastClicked(interval: Long = 1000L): Boolean {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > interval) {
            lastClickTime = time
            return false
        }
        lastClickTime = time
        return true
    }
}
