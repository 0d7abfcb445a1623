/*
 * Shows principle cards with an icon resource, a title and a subtitle from an internal list.
 * setList copies the given items into that list and reports the change as a removal of all old
 * rows followed by an insertion of the new ones.
 */
package com.dalrerel.aiot.home.apdater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.bean.SkinPrincipleBean;

import java.util.ArrayList;
import java.util.List;

public class SkinPrincipleAdapter extends RecyclerView.Adapter<SkinPrincipleAdapter.PrincipleHolder> {
    /**
     * The adapter's own list; because setList copies items into it, later changes to the caller's
     * list do not reach the adapter.
     */
    private final List<SkinPrincipleBean> mList = new ArrayList<>();

    public void setList(List<SkinPrincipleBean> list) {
        // The old size is read before clearing so the removed range can be reported; 3 old and 5
        // new items give a removal of 0 to 2, then 5 inserted at 0.
        int oldSize = mList.size();
        mList.clear();
        if (oldSize > 0) {
            notifyItemRangeRemoved(0, oldSize);
        }
        // A null or empty list leaves the adapter empty after the removal.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            notifyItemRangeInserted(0, list.size());
        }
    }

    @Override
    public PrincipleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin_principle, parent, false);

        return new PrincipleHolder(view);
    }

    @Override
    public void onBindViewHolder(PrincipleHolder holder, int position) {
        SkinPrincipleBean bean = mList.get(position);

        holder.ivTop.setImageResource(bean.getIcon());
        holder.tvTitle.setText(bean.getTitle());
        holder.tvSubTitle.setText(bean.getSubTitle());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the three views once per holder so binding only sets their contents.
     */
    public static class PrincipleHolder extends RecyclerView.ViewHolder {
        private final ImageView ivTop;
        private final TextView tvTitle;
        private final TextView tvSubTitle;

        public PrincipleHolder(@NonNull View itemView) {
            super(itemView);
            ivTop = itemView.findViewById(R.id.iv_top);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
