/*
 * Insets only the item at adapter position 0 from the left by the R.dimen.dp_11 dimension, and
 * leaves every other item's offsets untouched.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

public class GrideItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;

    public GrideItemDecoration(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the adapter position rather than the child index, so the offset follows the first
        // data item, not whichever view is first on screen.
        int itemPosition = parent.getChildAdapterPosition(view);
        // 第一个条目左侧偏移dp_11
        if (itemPosition == 0) {
            outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.dp_11);
        }
    }
}
