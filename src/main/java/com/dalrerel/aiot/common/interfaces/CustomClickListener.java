/*
 * Base click listener that debounces taps: a click counts only when more than timeInterval
 * milliseconds (default 1000) have passed since the last accepted click, and it goes to
 * onSingleClick; quicker clicks go to onFastClick, which does nothing unless overridden.
 */
package com.dalrerel.aiot.common.interfaces;

import android.view.View;

/**
 * 避免快速点击的OnClickListener
 */
public abstract class CustomClickListener implements View.OnClickListener {
    private long mLastClickTime;
    private long timeInterval = 1000;

    public CustomClickListener() {

    }

    // 传入时间间隔
    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }


    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click passes; the gap must be strictly greater,
        // e.g. with 1000, clicks 600 ms and 1100 ms after an accepted one give a fast click and
        // then a single click.
        if (currentTime - mLastClickTime > timeInterval) {
            onSingleClick(v);
            // Only accepted clicks move the time, so rapid fast clicks do not extend the waiting
            // window.
            mLastClickTime = currentTime;
        } else {
            onFastClick(v);
        }
    }

    // 去掉防抖时间
    public void cleanTime() {
        // Zeroing the time lets the very next click pass as a single click.
        mLastClickTime = 0;
    }


    /**
     * 单次点击事件
     * @param v
     */
    protected abstract void onSingleClick(View v);

    /**
     * 快速点击事件
     * @param v
     */
    protected void onFastClick(View v) {

    }
}
