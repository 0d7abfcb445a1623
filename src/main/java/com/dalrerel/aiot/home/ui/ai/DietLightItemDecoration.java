/*
 * Adds vertical spacing to a three-column grid: extra top space on the first row and extra bottom
 * space on the last row, both read from the activity's dimension resources.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.R;

class DietLightItemDecoration extends RecyclerView.ItemDecoration {

    final DietLightResultActivity activity;
    DietLightItemDecoration(DietLightResultActivity lightResultActivity) {
        this.activity = lightResultActivity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int total = state.getItemCount();
        // Row count rounds up. For example, 7 items give (7+2)/3 = 3 rows, and item 6 falls in row
        // 6/3 = 2, the last row, so it gets the bottom space.
        int rows = (total + 2 ) / 3;
        int currentRow = position / 3;

        if (currentRow == 0) {
            outRect.top = activity.getResources().getDimensionPixelSize(R.dimen.dp_2);
        }

        if (currentRow == rows - 1) {
            outRect.bottom = activity.getResources().getDimensionPixelSize(R.dimen.dp_18);
        }
    }
}
