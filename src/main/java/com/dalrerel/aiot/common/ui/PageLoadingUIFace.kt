/*
 * Declares a loading-indicator hook whose message defaults when callers omit it.
 */
package com.dalrerel.aiot.common.ui

interface PageLoadingUIFace {
    fun showLoading(str: String = "请求网络中...")
}
