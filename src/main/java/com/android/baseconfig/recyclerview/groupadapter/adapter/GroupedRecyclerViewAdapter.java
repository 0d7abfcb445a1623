/*
 * Flattens the subclass's groups into one run of adapter positions by adding up each group's size
 * in order. getItemCount, groupStart, getGroupPositionForPosition and judgeType all recompute from
 * the abstract count methods on every call, so those counts must stay consistent during a layout
 * pass. announcedCounts is a snapshot of each group's child count, taken on attach, by
 * notifyDataChanged and by each insert or remove notice. notifyChildrenInserted and
 * notifyChildrenRemoved compare the current count with that snapshot to get the row range they
 * report, so the subclass must change its data before calling them.
 */
package com.android.baseconfig.recyclerview.groupadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.recyclerview.groupadapter.holder.BaseViewHolder;

/**
 * Adapter for a list of groups, each laid out as [header] children... [footer]; whether a group
 * has a header or footer and how many children it shows is asked of the subclass. A tap on a
 * child calls onChildItemSelect, then the OnChildClickListener.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These three values are the only ones getItemViewType returns, and they come back as viewType
     * to onCreateViewHolder and the layout getters.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnChildClickListener childClickListener;
    /** Children per group as last announced, so a removal knows how many rows went away. */
    private int[] announcedCounts;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Called when a child is tapped, before the click listener.
     */
    public void onChildItemSelect(int groupPosition, int childPosition) {
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        childClickListener = listener;
    }

    /**
     * Rows the group takes up: a header, 3 children and no footer give 1 + 3 + 0 = 4.
     */
    private int groupSize(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Walks every group on each call, so the cost grows with the group count.
        for (int g = 0; g < getGroupCount(); g++) {
            count += groupSize(g);
        }
        return count;
    }

    /**
     * First adapter position of the group.
     */
    private int groupStart(int groupPosition) {
        int start = 0;
        // Adds up the sizes of the earlier groups: with sizes 4 and 2, group 2 starts at 6.
        for (int g = 0; g < groupPosition; g++) {
            start += groupSize(g);
        }
        return start;
    }

    public int getGroupPositionForPosition(int position) {
        int start = 0;
        // start becomes the exclusive end of group g, and the first group whose end passes
        // position holds it. With sizes 4 and 2, position 5 is not below 4 but is below 6, so it
        // is in group 1. A position past the last group gives -1.
        for (int g = 0; g < getGroupCount(); g++) {
            start += groupSize(g);
            if (position < start) {
                return g;
            }
        }
        return -1;
    }

    /**
     * Child index of the row at position within its group, or -1 for a header or footer row.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        // Takes away the group start and the header row. For a group at 4 with a header, position
        // 6 gives child 1, the header at 4 gives -1, and the footer gives the child count, which
        // is also out of range and so -1.
        int child = position - groupStart(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    public int judgeType(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - groupStart(group);
        // Offset 0 is the header only when the group has one; otherwise child 0 sits there.
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        // The footer is the group's last row, at offset groupSize - 1.
        if (hasFooter(group) && offset == groupSize(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout getter receives its own TYPE_ constant, because only those three values
        // reach here.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        // The holder keeps the type it was created with, so header and footer rows are told apart
        // without calling judgeType again.
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            // Inserting or removing another group's children leaves this row's indexes as they are.
            int child = getChildPositionForPosition(group, position);
            // The listener is set again on every bind and captures group and child as they were at
            // bind time. The selection hook runs first, then the outside listener if one is set.
            holder.itemView.setOnClickListener(v -> {
                onChildItemSelect(group, child);
                if (childClickListener != null) {
                    childClickListener.onChildClick(this, holder, group, child);
                }
            });
            onBindChildViewHolder(holder, group, child);
        }
    }

    private void announce() {
        // Replaces the whole snapshot, so a change in the number of groups is captured too.
        announcedCounts = new int[getGroupCount()];
        for (int g = 0; g < announcedCounts.length; g++) {
            announcedCounts[g] = getChildrenCount(g);
        }
    }

    public void notifyDataChanged() {
        announce();
        notifyDataSetChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        // A group or child beyond the current counts is ignored without any notice. The row is the
        // group start, plus 1 for a header, plus the child index.
        if (groupPosition < getGroupCount() && childPosition < getChildrenCount(groupPosition)) {
            notifyItemChanged(groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition);
        }
    }

    /**
     * Announces the group's children as newly shown, e.g. after expanding it.
     */
    public void notifyChildrenInserted(int groupPosition) {
        // With no snapshot, or for a group added after it, the old count is taken as 0, so all of
        // the group's children are reported as new.
        int before = announcedCounts != null && groupPosition < announcedCounts.length ? announcedCounts[groupPosition] : 0;
        int count = getChildrenCount(groupPosition) - before;
        announce();
        if (count > 0) {
            // New children are taken to follow the old ones. For a group at 10 with a header, 2
            // before and 5 now, 3 rows are inserted from 10 + 1 + 2 = 13.
            notifyItemRangeInserted(groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + before, count);
        }
    }

    /**
     * Announces that the group shows fewer children than before, e.g. after collapsing it.
     */
    public void notifyChildrenRemoved(int groupPosition) {
        // Without a snapshot for this group the old count is unknown, so the whole list is
        // refreshed instead.
        if (announcedCounts == null || groupPosition >= announcedCounts.length) {
            notifyDataChanged();
            return;
        }
        int now = getChildrenCount(groupPosition);
        int count = announcedCounts[groupPosition] - now;
        // The snapshot is updated before notifying, so it already matches what RecyclerView will
        // see.
        announce();
        if (count > 0) {
            // Removed rows are taken from the end of the group's children. For a group at 0 with a
            // header, 5 before and 2 now, 3 rows are removed from 0 + 1 + 2 = 3.
            notifyItemRangeRemoved(groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + now, count);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Takes the first snapshot, so later insert and remove notices have a baseline to compare
        // against.
        announce();
    }
}
