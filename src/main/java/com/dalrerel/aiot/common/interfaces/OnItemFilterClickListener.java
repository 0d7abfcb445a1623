/*
 * Debounced BaseQuickAdapter item-click listener: a click reaches onSingleClick only when more
 * than mTimeInterval milliseconds (default 1000) have passed since the last accepted click, and
 * quicker clicks are dropped with no callback.
 */
package com.dalrerel.aiot.common.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class OnItemFilterClickListener implements OnItemClickListener {
    private long mLastClickTime = 0;
    private long mTimeInterval = 1000;


    public OnItemFilterClickListener() {

    }
    public OnItemFilterClickListener(long mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move mLastClickTime, so rapid tapping cannot keep pushing the
        // window forward; the first click passes because the time starts at 0.
        if (currentTime - mLastClickTime > mTimeInterval) {
            mLastClickTime = currentTime;
            onSingleClick(adapter, view, position);
        }
    }

    protected abstract  void onSingleClick( BaseQuickAdapter<?, ?> adapter, View view, int position);
}
