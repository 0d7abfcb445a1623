/*
 * Stand-in for Linkage-RecyclerView (com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig): how
 * the grouped list on the right is laid out and bound. The stand-in shows it as a linear list with
 * a footer after the last group.
 */
package com.kunminx.linkage.contract;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

public interface ILinkageSecondaryAdapterConfig<T> {

    void setContext(Context context);

    int getLinearLayoutId();

    int getGridLayoutId();

    int getHeaderLayoutId();

    int getFooterLayoutId();

    int getHeaderTextViewId();

    int getSpanCountOfGridMode();

    void onBindViewHolder(LinkageSecondaryViewHolder viewHolder, BaseGroupedItem<T> item);

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder viewHolder, BaseGroupedItem<T> item);

    /** item is null: the footer belongs to no group. */
    void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder viewHolder, BaseGroupedItem<T> item);
}
