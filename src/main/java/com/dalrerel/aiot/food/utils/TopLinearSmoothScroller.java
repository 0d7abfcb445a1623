/*
 * Smooth scroller that aligns the target item's top edge with the top of the list, instead of
 * scrolling only until the item is visible.
 */
package com.dalrerel.aiot.food.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {
    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }


}
