/*
 * FlexboxLayoutManager subclass for wrapping RecyclerView items into rows; its constructors pass
 * their arguments straight through and onMeasure delegates unchanged, so it lays out exactly like
 * FlexboxLayoutManager.
 */
package com.dalrerel.aiot.food.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class MyFlowLayoutManager extends FlexboxLayoutManager {

    public MyFlowLayoutManager(Context context) {
        super(context);
    }

    public MyFlowLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public MyFlowLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

}
