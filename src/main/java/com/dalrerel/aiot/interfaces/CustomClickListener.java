/*
 * Debounces clicks: onClick calls onSingleClick only when more than timeInterval ms (default 1000)
 * have passed since the last accepted click; otherwise it calls onFastClick, which does nothing
 * unless overridden.
 */
package com.dalrerel.aiot.interfaces;

import android.view.View;

/**
 * 防双击点击监听类
 */
public abstract class CustomClickListener implements View.OnClickListener {
    private long mLastClickTime;
    private long timeInterval = 1000;
    public CustomClickListener() {
    }
    public CustomClickListener(long interval) {
        this.timeInterval = interval;
    }
    @Override
    public void onClick(View view) {
        long nowTime = System.currentTimeMillis();
        // Only accepted clicks update mLastClickTime, so fast clicks never extend the window; with
        // mLastClickTime at 0 (initially or after cleanTime) the next click passes.
        if (nowTime - mLastClickTime > timeInterval) {
            onSingleClick(view);
            mLastClickTime = nowTime;
        } else {
            onFastClick(view);
        }
    }
    /**
     * 重置按钮点击时间
     */
    public void cleanTime(){
        mLastClickTime=0;
    }
    protected abstract void onSingleClick(View view);
    protected void onFastClick(View view) {
        return;
    }
}
