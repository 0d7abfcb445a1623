package com.android.baseconfig.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.recyclerview.ByRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows bind themselves: onBindViewHolder passes the item at the position to
 * the holder's onBaseBindView. Subclasses create the holders. When the list sits in a
 * ByRecyclerView, setNewData also ends that view's pull-to-refresh.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> mData;
    private ByRecyclerView byRecyclerView;

    public BaseByRecyclerViewAdapter() {
        this(null);
    }

    public BaseByRecyclerViewAdapter(List<T> data) {
        // The given list is kept as it is, not copied, and add and remove change it in place. Null
        // becomes a new empty list.
        mData = data == null ? new ArrayList<>() : data;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.onBaseBindView(holder, getItemData(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof ByRecyclerView) {
            // This arrives through ByRecyclerView's wrapper, which passes the ByRecyclerView
            // itself. It is kept only so that setNewData can end the refresh.
            byRecyclerView = (ByRecyclerView) recyclerView;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        byRecyclerView = null;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItemData(int position) {
        return mData.get(position);
    }

    /**
     * Replaces the list (null means empty) and redraws it.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (byRecyclerView != null && byRecyclerView.isRefreshing()) {
            byRecyclerView.setRefreshing(false);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Null or an empty list adds nothing and sends no notification.
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        // The inserted range starts at the old size, e.g. adding 5 to 10 items notifies rows 10 to
        // 14.
        notifyItemRangeInserted(start, data.size());
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    /**
     * Removes the item at position; rows after it are rebound so their positions stay right.
     */
    public void removeData(int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        // E.g. removing position 3 of 10 rebinds the 6 rows at positions 3 to 8, because their
        // position arguments changed.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
