/*
 * Wraps one inflated cell and remembers its findViewById results in a SparseArray keyed by view
 * id. convert can then call the chainable setters many times without searching the view tree
 * again.
 */
package com.dalrerel.aiot.common.ui.view.gridlayout.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of one XGridLayout cell; looked-up child views are cached by id.
 */
public class XQuickViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public XQuickViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // An id that is not found is looked up again on every call: the null result is stored, but
        // reading it back counts as a miss.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // This cast is unchecked, so asking for the wrong view type fails where the result is
        // used, not here.
        return (T) view;
    }

    public XQuickViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public XQuickViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }
}
