/*
 * Sets the spacing of a two-column recipe grid. The parent GridItemAvgDecoration applies the 10dp
 * gaps to every item, and this class then overrides only the top offset of the first two card
 * positions. Those positions start right after the adapter's header when one exists.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Spacing of the two-column recipe cards: 10dp between the cards, and topDp above the first row.
 * Full-span items (the list header) get no offsets.
 */
public class GridRecipeItemDecoration extends GridItemAvgDecoration {
    private static final int CARD_SPACE_DP = 10;
    private final int topSpace;

    public GridRecipeItemDecoration(Context context, int topDp) {
        super(context, CARD_SPACE_DP, CARD_SPACE_DP);
        // topDp is converted to pixels once, using the screen density; for example, 12dp at
        // density 3 gives 36px.
        topSpace = Math.round(topDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int first = firstCardPosition(parent);
        // With a header, first is 1, so positions 1 and 2 get topSpace; without one, positions 0
        // and 1 do. A view with no adapter position (-1) never matches.
        if (position >= first && position < first + 2) {
            outRect.top = topSpace;
        }
    }

    private int firstCardPosition(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // BaseQuickAdapter puts its header first.
        return adapter instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) adapter).hasHeaderLayout() ? 1 : 0;
    }
}
