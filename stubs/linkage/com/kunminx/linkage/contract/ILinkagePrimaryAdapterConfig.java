/*
 * Stand-in for Linkage-RecyclerView (com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig): how
 * the group list on the left is laid out and bound.
 */
package com.kunminx.linkage.contract;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {

    void setContext(Context context);

    int getLayoutId();

    /** The view that selects the group when clicked. */
    int getRootViewId();

    int getGroupTitleViewId();

    void onBindViewHolder(LinkagePrimaryViewHolder viewHolder, boolean isSelected, String title);
}
