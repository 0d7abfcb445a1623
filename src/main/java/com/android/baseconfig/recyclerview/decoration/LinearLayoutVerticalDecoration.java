package com.android.baseconfig.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap of space dp between the items of a vertical list; none above the first item.
 */
public class LinearLayoutVerticalDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LinearLayoutVerticalDecoration(Context context, float space) {
        this.space = LinearLayoutItemDecoration.dp(context, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position is NO_POSITION (-1) for a view being removed, so such a view gets no top gap
        // either.
        int position = parent.getChildAdapterPosition(view);
        // The gap sits above every item but the first, so nothing trails the last item.
        outRect.set(0, position > 0 ? space : 0, 0, 0);
    }
}
