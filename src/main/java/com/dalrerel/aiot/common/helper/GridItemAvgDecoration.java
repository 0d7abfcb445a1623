/*
 * Sets each grid cell's offsets from its column alone, so no neighbouring cell needs measuring. A
 * cell's left and right insets always add up to horizontalSpace·(spanCount−1)/spanCount, apart
 * from integer rounding, which keeps the columns equally wide.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spaces the cells of a grid (GridLayoutManager or StaggeredGridLayoutManager) evenly: each gap
 * between columns is the same, the outer edges get none, and every row is followed by the
 * vertical space. Full-span items (headers) get no offsets. Spaces are in dp.
 */
public class GridItemAvgDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridItemAvgDecoration(Context context, int spaceDp) {
        this(context, spaceDp, spaceDp);
    }

    protected GridItemAvgDecoration(Context context, int horizontalDp, int verticalDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // dp become pixels rounded to the nearest whole pixel: 10 dp at density 2.75 is 27.5,
        // stored as 28.
        this.horizontalSpace = Math.round(horizontalDp * density);
        this.verticalSpace = Math.round(verticalDp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With any other layout manager these defaults stay, so a cell gets no side insets and
        // only the bottom space.
        int spanCount = 1;
        int column = 0;
        boolean fullSpan = false;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            column = params.getSpanIndex();
            // With a single column every item spans the whole width, so spanCount > 1 keeps such
            // items spaced like ordinary cells.
            fullSpan = params.getSpanSize() == spanCount && spanCount > 1;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = params.getSpanIndex();
            fullSpan = params.isFullSpan();
        }
        if (fullSpan || column < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // With spanCount 3 and horizontalSpace 30, column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0. Each gap is then 20+10 or 10+20, which is
        // 30.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        outRect.top = 0;
        outRect.bottom = verticalSpace;
    }
}
