/*
 * A refresh view for SmoothRefreshLayout that shows the layout_jump_to_info layout and logs each
 * callback the refresh layout makes. It returns itself as its view. Its only logic, in
 * onRefreshPositionChanged, compares the indicator's current and last positions with the load-more
 * offset to detect when a drag crosses that line.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.websocket.Logc;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class JumpToVideoInfoLayout<T extends IIndicator> extends FrameLayout implements IRefreshView<T> {
    private Context context;
    private View rootView;

    public JumpToVideoInfoLayout(Context context) {
        this(context, null);
    }

    public JumpToVideoInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JumpToVideoInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        // Only the context is passed to FrameLayout; attrs and defStyle do not reach the
        // superclass here.
        super(context);
        this.context = context;
        // Inflates the layout as a child of this view; View.inflate returns the root it was given,
        // so rootView refers to this layout.
        rootView = inflate(context, R.layout.layout_jump_to_info, this);
    }

    @Override
    public int getCustomHeight() {
        // Fixed return values, here and in getType and getStyle; no state changes them.
        return 0;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout parent,T indicator) {
        Logc.d("JumpToVideoInfoLayout_debug onFingerUp");
    }

    @Override
    public void onReset(SmoothRefreshLayout parent) {
        Logc.d("JumpToVideoInfoLayout_debug onReset");
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout parent) {
        Logc.d("JumpToVideoInfoLayout_debug onRefreshPrepare");
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout parent,T indicator) {
        Logc.d("JumpToVideoInfoLayout_debug onRefreshBegin");
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout parent, boolean isSuccessful) {
        Logc.d("JumpToVideoInfoLayout_debug onRefreshComplete");
    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout parent, byte status,T indicator) {
        // The threshold is the indicator's load-more offset, whatever the local name says.
        final int mOffsetToRefresh = indicator.getOffsetToLoadMore();
        final int currentPos = indicator.getCurrentPos();
        final int lastPos = indicator.getLastPos();
        Logc.d("JumpToVideoInfoLayout_debug onRefreshPositionChanged mOffsetToRefresh="+mOffsetToRefresh+" currentPos="+currentPos+" lastPos="+lastPos);
        // Matches a move from at or above the threshold to below it, for example offset 100,
        // lastPos 120, currentPos 90.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (indicator.hasTouched()) {

            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            // Reached on a move from at or below the threshold to above it, for example offset
            // 100, lastPos 80, currentPos 110.
            if (indicator.hasTouched()) {

            }
        }
    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout smoothRefreshLayout, byte b, T indicator) {
        Logc.d("JumpToVideoInfoLayout_debug onPureScrollPositionChanged");
    }

    @Override
    public View getView() {
        // Returns the layout itself, which already holds the inflated content.
        return this;
    }
}
