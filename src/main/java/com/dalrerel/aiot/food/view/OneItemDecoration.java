/*
 * Gives every RecyclerView item dp_15 of spacing on both the left and right sides, leaving top and
 * bottom untouched.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

public class OneItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    public OneItemDecoration(Context context) {
        mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides use the same dimension, so two items laid out side by side end up twice that
        // distance apart.
        outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
        outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
    }
}
