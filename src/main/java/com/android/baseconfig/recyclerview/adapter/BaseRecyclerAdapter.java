/*
 * Adapts BaseByRecyclerViewAdapter to rows that share one layout. onCreateViewHolder builds an
 * anonymous BaseByViewHolder whose onBaseBindView hook forwards to the abstract bindView, so a
 * subclass supplies only the layout id and bindView.
 */
package com.android.baseconfig.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Single-layout adapter: every row inflates layoutId and is bound by bindView.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseByRecyclerViewAdapter<T, BaseByViewHolder<T>> {

    private final int layoutId;

    public BaseRecyclerAdapter(int layoutId) {
        this(layoutId, null);
    }

    public BaseRecyclerAdapter(int layoutId, List<T> data) {
        super(data);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseByViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, and parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseByViewHolder<T>(view) {
            @Override
            protected void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position) {
                bindView(holder, bean, position);
            }
        };
    }

    protected abstract void bindView(BaseByViewHolder<T> holder, T bean, int position);
}
