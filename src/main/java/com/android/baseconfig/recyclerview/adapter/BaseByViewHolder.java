package com.android.baseconfig.recyclerview.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a BaseByRecyclerViewAdapter row. The adapter hands each bind to onBaseBindView with
 * the row's item; the setters find child views by id (cached) and return the holder for chaining.
 */
public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseByViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * holder is this holder itself, and position is the index in the adapter's data.
     */
    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id is stored as null, so it is looked up again on every call.
            views.put(viewId, view);
        }
        // The cast is unchecked: a wrong V fails with ClassCastException at the caller.
        return (V) view;
    }

    public BaseByViewHolder<T> setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Despite the name, true shows the view and false makes it GONE.
     */
    public BaseByViewHolder<T> setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseByViewHolder<T> setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }
}
