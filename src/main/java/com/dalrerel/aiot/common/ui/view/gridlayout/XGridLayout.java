/*
 * Shows an adapter's items as GridLayout cells. setAdapter moves the data observer to the new
 * adapter and calls fill, and each later notifyDataSetChanged reaches fill again through that
 * observer. fill removes every cell and asks the adapter for a new view at each position, passing
 * no view to reuse. Each cell gets width 0 and column weight 1, so the columns share the width
 * equally.
 */
package com.dalrerel.aiot.common.ui.view.gridlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import com.dalrerel.aiot.common.ui.view.gridlayout.adapter.CommAdapter;

/**
 * A GridLayout filled from a CommAdapter, for grids inside scrolling pages: the cells share the
 * width equally (columnCount from the layout, 3 by default) and are rebuilt when the adapter's
 * data changes.
 */
public class XGridLayout extends GridLayout {
    private CommAdapter<?> adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public XGridLayout(Context context) {
        this(context, null);
    }

    public XGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An explicit android:columnCount in the XML keeps its value; otherwise the grid gets
        // three columns.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "columnCount") == null) {
            setColumnCount(3);
        }
    }

    public void setAdapter(CommAdapter<?> adapter) {
        // The old adapter is unregistered first, or its data changes would go on rebuilding this
        // grid.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    private void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View cell = adapter.getView(i, null, this);
            // UNDEFINED specs let GridLayout place the cells in order, row by row. Weight 1 on the
            // column, together with width 0, shares the spare width among the columns.
            LayoutParams lp = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            lp.width = 0;
            // Margins and height are copied from the params that the inflated cell root received,
            // because addView here replaces those params.
            if (cell.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) cell.getLayoutParams();
                lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                lp.height = m.height;
            }
            addView(cell, lp);
        }
    }
}
