/*
 * Pairs a layout manager with a private SpaceDecoration whose spaces are raw pixels, unlike
 * GridItemAvgDecoration's dp. The decoration works out a cell's insets from its adapter position
 * and the column count it was given.
 */
package com.dalrerel.aiot.common.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a list's layout manager and item spacing (in px).
 */
public class RefreshHelper {

    private RefreshHelper() {
    }

    /**
     * A vertical list with space below each item.
     */
    public static void initLinear(RecyclerView recyclerView, int space) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // A span count of 1 with horizontal space 0 makes the left and right insets 0, so the list
        // gets only the bottom space.
        recyclerView.addItemDecoration(new SpaceDecoration(1, 0, space));
    }

    public static void initGrid(RecyclerView recyclerView, int spanCount, int space) {
        initGrid(recyclerView, spanCount, space, space);
    }

    /**
     * A grid of spanCount columns, horizontalSpace between the columns and verticalSpace below
     * each row.
     */
    public static void initGrid(RecyclerView recyclerView, int spanCount, int horizontalSpace, int verticalSpace) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new SpaceDecoration(spanCount, horizontalSpace, verticalSpace));
    }

    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int horizontalSpace;
        private final int verticalSpace;

        SpaceDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
            this.spanCount = spanCount;
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position, which matches the grid only while every
            // item spans one column. A view with no position, such as one being removed, is
            // treated as column 0.
            int column = position < 0 ? 0 : position % spanCount;
            // With spanCount 2 and 16 px, column 0 gets left 0 and right 8, and column 1 gets left
            // 8 and right 0, leaving 16 between them and none at the edges.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            outRect.bottom = verticalSpace;
        }
    }
}
