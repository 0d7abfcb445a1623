package com.dalrerel.aiot.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Touch events reach onTouchEvent only after children decline them, so rows stay clickable while
 * the list itself never scrolls or flings by drag.
 */
class NoTouchRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // just return false, so that this view will not consume any touch events
        return false
    }
}
