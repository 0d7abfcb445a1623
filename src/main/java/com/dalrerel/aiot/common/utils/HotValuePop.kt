/*
 * Wraps a PopupWindow that shows layout_hotvalue_pop. The constructor inflates and configures it
 * once, showPop then anchors it under a view, and dismissPop hides it only while it is showing.
 */
package com.dalrerel.aiot.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.dalrerel.aiot.common.R

class HotValuePop(val context:Context) {
    var popupWindow: PopupWindow = PopupWindow()

    init {
        initPop()
    }

    fun initPop() {
        // The layout is inflated with a null parent, so its root layout parameters are not
        // applied; the window's own WRAP_CONTENT size is used instead.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_hotvalue_pop, null)
        popupWindow.setContentView(view)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(null)
        // 设置PopupWindow不获取焦点
        popupWindow.isFocusable = false
        // 设置点击PopupWindow外部时可关闭
        popupWindow.isOutsideTouchable = true
    }


    fun showPop(rootView: View) {
        // Drops the window just below rootView, aligned to its left edge, with no offset.
        popupWindow.showAsDropDown(rootView, 0, 0)
    }

    fun isPopShow():Boolean{
        return popupWindow.isShowing
    }

    fun dismissPop() {
        // The isShowing check lets dismissPop be called repeatedly without effect.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
