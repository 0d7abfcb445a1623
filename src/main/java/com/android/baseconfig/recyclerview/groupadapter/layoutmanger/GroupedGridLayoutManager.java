package com.android.baseconfig.recyclerview.groupadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.recyclerview.groupadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * Grid for a GroupedRecyclerViewAdapter: group headers and footers take a whole row, children fill
 * the columns one cell each.
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions outside the adapter take a full row, since judgeType needs a valid
                // position.
                if (position < 0 || position >= adapter.getItemCount()) {
                    return getSpanCount();
                }
                // For example, with 3 spans a header fills one row and children pack 3 per row.
                return adapter.judgeType(position) == GroupedRecyclerViewAdapter.TYPE_CHILD ? 1 : getSpanCount();
            }
        });
    }
}
