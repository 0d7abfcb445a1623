package com.android.baseconfig.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * BaseQuickAdapter holder with accessors for the row view and its position and type.
 */
public class BaseViewHolderEx extends BaseViewHolder {

    public BaseViewHolderEx(@NonNull View view) {
        super(view);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Position in the RecyclerView layout, counting any header rows before the data.
     */
    public int getAdapterLayoutPosition() {
        return getLayoutPosition();
    }

    /**
     * The view type that RecyclerView records for this holder.
     */
    public int getAdapterItemViewType() {
        return getItemViewType();
    }
}
