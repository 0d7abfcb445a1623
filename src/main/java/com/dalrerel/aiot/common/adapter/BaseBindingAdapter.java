/*
 * Base RecyclerView adapter for data-binding rows that all use one layout. Every view holder is
 * inflated from the layout id given to the constructor. Binding an item is forwarded to the
 * subclass's bindView together with the holder's generated binding. viewType is ignored, so the
 * adapter has a single row type.
 */
package com.dalrerel.aiot.common.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.recyclerview.adapter.BaseByRecyclerViewAdapter;

import java.util.List;

public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BaseBindingHolder<T, B>> {
    private int mLayoutId;

    public BaseBindingAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    public BaseBindingAdapter(int layoutId, List<T> data) {
        super(data);
        mLayoutId = layoutId;
    }

    @Override
    public BaseBindingHolder<T, B> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, mLayoutId);
    }

    protected abstract void bindView(BaseBindingHolder holder, T item, B binding, int position);

    private class ViewHolder extends BaseBindingHolder<T, B> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, T item, int position) {
            bindView(holder, item, binding, position);
        }
    }

}
