/*
 * Extension helpers that set up a RecyclerView in one chained call and choose a BaseQuickAdapter
 * item animation by number.
 */
package com.dalrerel.aiot.common.utils

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * RecyclerView的扩展方法
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    // Every list set up here tells RecyclerView that adapter changes do not alter its own size.
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // Passing false turns off nested scrolling, for example for a list placed inside a scrolling
    // parent.
    this.isNestedScrollingEnabled = isScroll
    return this
}


/**
 * 设置adapter的动画模式
 *
 * mode:
 * 0 关闭动画
 * 其余值对应 BaseQuickAdapter.AnimationType 中第 mode - 1 个动画
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if (mode == 0) {
        // 禁用（关闭）动画
        this.animationEnable = false
    } else {
        // 开启动画
        this.animationEnable = true
        this.setAnimationWithDefault(
            mode.let {
                // mode picks the enum constant by position, so mode 1 gives the first
                // AnimationType. A negative mode, or one above the number of types, throws
                // ArrayIndexOutOfBoundsException.
                BaseQuickAdapter.AnimationType.values()[it - 1]
            }
        )
    }
}
