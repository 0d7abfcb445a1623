/*
 * Shows a strip of category tags in which selected tags are drawn in bold at a larger size with a
 * dot, and the rest in a plain style. A tap only reports the position to the listener. The caller
 * moves the selection by calling initPosition, which rewrites the beans' selected flags and
 * redraws every row.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.ui.view.DotTextView;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.bean.ChildList;

import java.util.List;

public class RecipeTagsAdapter extends RecyclerView.Adapter<RecipeTagsAdapter.RecipeDeviceHolder> {

    private List<ChildList> mList;
    private Context mContext;
    private onItemClickListener recipeDeviceClick;


    public RecipeTagsAdapter(List<ChildList> mList, Context mContext, onItemClickListener recipeDeviceClick) {
        this.mList = mList;
        this.mContext = mContext;
        this.recipeDeviceClick = recipeDeviceClick;
    }

    /**
     * Clears every flag, then selects one. An out-of-range position, including 0 on an empty list,
     * throws after the flags have already been cleared.
     */
    public void initPosition(int position) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        mList.get(position).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public RecipeDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_tag_title, parent, false);
        return new RecipeDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecipeDeviceHolder holder, int position) {
        ChildList tagBean = mList.get(position);
        holder.llSearchOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound.
                recipeDeviceClick.OnItemClicked(position);
            }
        });

        // Both branches set color, size, typeface and dot, so a reused holder does not keep the
        // other state's style.
        if (tagBean.isSelected()) {
            holder.tvSearchContent.setTextColor(mContext.getResources().getColor(R.color.content_default));
            // getDimension already returns pixels, so the unit is given as px to apply the value
            // unscaled.
            holder.tvSearchContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_16));
            holder.tvSearchContent.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tvSearchContent.setDotVisible(true);
        } else {
            holder.tvSearchContent.setTextColor(mContext.getResources().getColor(R.color.content_assist));
            holder.tvSearchContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_13));
            holder.tvSearchContent.setTypeface(Typeface.DEFAULT);
            holder.tvSearchContent.setDotVisible(false);
        }
        holder.tvSearchContent.setText(tagBean.getClassificationName());
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public interface onItemClickListener {
        void OnItemClicked(int position);
    }

    /**
     * Looks up the outer click area and the tag text view once per holder.
     */
    public class RecipeDeviceHolder extends RecyclerView.ViewHolder {
        public RelativeLayout llSearchOuter;
        public DotTextView tvSearchContent;

        public RecipeDeviceHolder(View itemView) {
            super(itemView);

            llSearchOuter = itemView.findViewById(R.id.rl_tag_outer);
            tvSearchContent = itemView.findViewById(R.id.tv_tag_desc);

        }
    }
}
