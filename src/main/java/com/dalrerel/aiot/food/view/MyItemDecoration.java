/*
 * Adds dp_15 of right spacing after the last adapter item only, so the end of the list has a
 * trailing gap.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    public MyItemDecoration(Context context) {
        mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int itemCounts = parent.getAdapter().getItemCount();
        // The count comes from the adapter, so with 5 items only position 4 gets the gap.
        if (pos == itemCounts - 1) { // last
            outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
        }
    }
}
