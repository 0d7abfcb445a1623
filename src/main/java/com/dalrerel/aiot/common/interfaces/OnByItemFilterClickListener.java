/*
 * Debounced item-click listener for ByRecyclerView that passes a click to onSingleClick only when
 * more than mTimeInterval milliseconds (default 500) have passed since the last accepted click,
 * silently dropping quicker clicks.
 */
package com.dalrerel.aiot.common.interfaces;

import android.view.View;

import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 防止快速点击的ItemClickListener
 */
public abstract class OnByItemFilterClickListener implements ByRecyclerView.OnItemClickListener {
    private long mLastClickTime = 0;
    private long mTimeInterval = 500;

    public OnByItemFilterClickListener() {

    }

    public OnByItemFilterClickListener(long mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }


    @Override
    public void onClick(View view, int position) {
        // ByRecyclerView supplies no adapter, so onSingleClick receives null as adapter on this
        // path.
        onItemClick(null, view, position);
    }

    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime > mTimeInterval) {
            // The time is stored before the callback, so a click triggered from inside
            // onSingleClick is filtered as well.
            mLastClickTime = currentTime;
            onSingleClick(adapter, view, position);
        }
    }

    protected abstract void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
