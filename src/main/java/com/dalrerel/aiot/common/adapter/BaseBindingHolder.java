/*
 * View holder that inflates a layout through DataBindingUtil and keeps its generated binding. On
 * each bind, the subclass fills the binding through onBindingView, and executePendingBindings then
 * applies the changes at once instead of on the next frame.
 */
package com.dalrerel.aiot.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;

public abstract class BaseBindingHolder<T, B extends ViewDataBinding> extends BaseByViewHolder<T> {
    public final B binding;

    public BaseBindingHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
    }

    @Override
    protected void onBaseBindView(BaseByViewHolder<T> holder, T item, int position) {
        onBindingView(this, item, position);
        binding.executePendingBindings();
    }

    protected abstract void onBindingView(BaseBindingHolder holder, T item, int position);
}
