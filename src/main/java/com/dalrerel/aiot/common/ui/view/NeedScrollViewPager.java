package com.dalrerel.aiot.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off (a banner with a single page must not be dragged);
 * setCurrentItem from code still works.
 */
public class NeedScrollViewPager extends ViewPager {
    private boolean needScroll = true;

    public NeedScrollViewPager(Context context) {
        super(context);
    }

    public NeedScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting while swiping is off leaves the touches to the page's own children, so
        // their clicks still work.
        return needScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also leaves the gesture to the parents.
        return needScroll && super.onTouchEvent(ev);
    }
}
