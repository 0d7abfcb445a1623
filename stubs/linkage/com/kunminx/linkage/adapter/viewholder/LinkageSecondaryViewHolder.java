/*
 * Stand-in for Linkage-RecyclerView (com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder):
 * holder of a row of the grouped list.
 */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinkageSecondaryViewHolder extends RecyclerView.ViewHolder {

    public LinkageSecondaryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}
