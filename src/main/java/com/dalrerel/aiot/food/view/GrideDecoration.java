/*
 * Adds vertical space above and below every item of a RecyclerView. The sizes come either from
 * dimension resources or from the pixel values given to the constructor.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

public class GrideDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    /**
     * Pixel offsets for the top and bottom. bottomBoard also picks the mode: 0 means both sides
     * come from resources.
     */
    private int bottomBoard, headBoard;

    public GrideDecoration(Context context) {
        headBoard = bottomBoard = 0;
        mContext = context;
    }

    public GrideDecoration(Context context, int bottomBoard) {
        headBoard = 0;
        mContext = context;
        this.bottomBoard = bottomBoard;
    }

    public GrideDecoration(Context context, int headBoard, int bottomBoard) {
        mContext = context;
        this.bottomBoard = bottomBoard;
        this.headBoard = headBoard;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides depend on bottomBoard. When it is 0, headBoard is ignored, the top uses
        // R.dimen.dp_0 and the bottom uses R.dimen.dp_2. So new GrideDecoration(ctx, 8, 0) gets
        // the resource sizes, not 8 on top.
        if (bottomBoard == 0) {
            outRect.top = mContext.getResources().getDimensionPixelSize(R.dimen.dp_0);
        } else {
            outRect.top = headBoard;
        }
        if (bottomBoard == 0) {
            outRect.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.dp_2);
        } else {
            outRect.bottom = bottomBoard;
        }
    }
}
