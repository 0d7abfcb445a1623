/*
 * Binds a list to cells inflated from one layout resource. getView inflates a view when none is
 * passed in, keeps an XQuickViewHolder in the view's tag, and hands the holder, item and position
 * to the subclass's convert. replaceAll changes the data in place and notifies the observers, such
 * as an XGridLayout, which rebuilds its cells.
 */
package com.dalrerel.aiot.common.ui.view.gridlayout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of an XGridLayout: every cell is inflated from one layout and filled by convert.
 * notifyDataSetChanged rebuilds the grid.
 */
public abstract class CommAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    private final List<T> data;
    private final int layoutId;

    public CommAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is kept as it is, not copied, so outside changes show after the next notify.
        this.data = data == null ? new ArrayList<>() : data;
        this.layoutId = layoutId;
    }

    public abstract void convert(XQuickViewHolder holder, T item, int position);

    public List<T> getData() {
        return data;
    }

    public void replaceAll(List<T> list) {
        // A copy first, since the caller may pass a view of this very list.
        List<T> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        XQuickViewHolder holder;
        if (convertView == null) {
            // Inflating with attachToRoot false keeps the root's layout params, which XGridLayout
            // reads for margins and height.
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new XQuickViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused view must be one this adapter made, since its tag is cast to the holder.
            holder = (XQuickViewHolder) convertView.getTag();
        }
        convert(holder, data.get(position), position);
        return convertView;
    }
}
