/*
 * Shows search-history keywords (Cache rows) as tags, sometimes followed by one toggle tag.
 * hasToggle decides from the list size alone whether the toggle exists, and both getItemCount and
 * onBindViewHolder rely on it. The toggle always takes the last position, and keywords fill the
 * positions before it. The adapter never flips showMore itself. A toggle tap sends the opposite
 * value to the listener, and the owner answers by calling setShowMore with the new state and list,
 * which redraws every row.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.ormlite.Cache;

import java.util.List;

/**
 * Search-history tags. Collapsed, at most MAX_COLLAPSED keywords are shown; when there are more,
 * a last tag toggles between showing all of them and the collapsed list.
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.FlowHolder> {

    private static final int MAX_COLLAPSED = 10;
    private List<Cache> mList;
    private final Context mContext;
    /**
     * false means collapsed. It only matters when hasToggle() is true.
     */
    private boolean showMore;
    /**
     * May stay null. Every tap checks it before calling.
     */
    private OnFlowClickListener listener;

    public FlowAdapter(List<Cache> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public void setOnFlowListener(OnFlowClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list along with the state, so hasToggle and the item count are worked out again
     * against the new list.
     */
    public void setShowMore(boolean showMore, List<Cache> list) {
        this.showMore = showMore;
        this.mList = list;
        notifyDataSetChanged();
    }

    private boolean hasToggle() {
        // Exactly 10 keywords are all shown with no toggle. 11 or more add the toggle row.
        return mList.size() > MAX_COLLAPSED;
    }

    @NonNull
    @Override
    public FlowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlowHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_history_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FlowHolder holder, int position) {
        if (hasToggle() && position == getItemCount() - 1) {
            // The toggle reads food_history_less while expanded and food_history_more while
            // collapsed.
            holder.tvKeyword.setText(showMore ? R.string.food_history_less : R.string.food_history_more);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.OnShowHideClick(!showMore);
            });
            // Clears the long-press listener, which a recycled holder may still carry from a
            // keyword row.
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        Cache cache = mList.get(position);
        holder.tvKeyword.setText(cache.getCache());
        holder.itemView.setOnClickListener(v -> {
            // position equals the keyword's index in mList because keywords always come before the
            // toggle.
            if (listener != null) listener.OnItemClick(position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.OnItemLongClick(cache);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        if (!hasToggle()) return mList.size();
        // For example, 15 keywords give 10 + 1 = 11 rows collapsed, with the toggle at position
        // 10, and 15 + 1 = 16 rows expanded, with the toggle at position 15.
        return (showMore ? mList.size() : MAX_COLLAPSED) + 1;
    }

    public interface OnFlowClickListener {
        void OnItemClick(int position);

        void OnItemLongClick(Cache cache);

        void OnShowHideClick(boolean ShowMore);
    }

    static class FlowHolder extends RecyclerView.ViewHolder {
        final TextView tvKeyword;

        FlowHolder(View itemView) {
            super(itemView);
            tvKeyword = itemView.findViewById(R.id.tv_history_keyword);
        }
    }
}
