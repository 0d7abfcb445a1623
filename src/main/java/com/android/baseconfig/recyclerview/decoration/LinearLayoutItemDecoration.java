package com.android.baseconfig.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a LinearLayoutManager list, all values in dp, along the scroll direction: startSpace
 * before the first item, endSpace after the last one and itemSpace between neighbours. crossSpace
 * is put before every item across the scroll direction (above each item of a horizontal list).
 */
public class LinearLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private final int startSpace;
    private final int endSpace;
    private final int itemSpace;
    private final int crossSpace;

    public LinearLayoutItemDecoration(Context context, float startSpace, float endSpace, float itemSpace) {
        this(context, startSpace, endSpace, itemSpace, 0);
    }

    public LinearLayoutItemDecoration(Context context, float startSpace, float endSpace, float itemSpace, float crossSpace) {
        this.startSpace = dp(context, startSpace);
        this.endSpace = dp(context, endSpace);
        this.itemSpace = dp(context, itemSpace);
        this.crossSpace = dp(context, crossSpace);
    }

    static int dp(Context context, float dp) {
        // Converts dp to px, rounded, e.g. 8 dp at density 2.75 is 22 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows that are being removed have no adapter position and get no space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Uses the item count of this layout pass, so the last item can be recognised even while
        // it is off screen.
        int last = state.getItemCount() - 1;
        // itemSpace goes before every item except the first, so n items get n-1 gaps.
        int before = position == 0 ? startSpace : itemSpace;
        int after = position == last ? endSpace : 0;
        // Any layout manager other than a horizontal LinearLayoutManager is spaced as vertical.
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            // In a horizontal list, before and after are left and right, and crossSpace goes on
            // top.
            outRect.set(before, crossSpace, after, 0);
        } else {
            // In a vertical list, crossSpace goes on the left.
            outRect.set(crossSpace, before, 0, after);
        }
    }
}
