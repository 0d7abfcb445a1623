/*
 * Binds a ranked list of recipe beans to RecyclerView rows, inflating one item_search_recomond
 * view per entry. The first three rows show medal images, and later rows show their 1-based rank
 * as text. Each row also shows the recipe name, the first model's display name, and either a
 * cooking count or a short month-day date. The showDate flag, set through setShowDate, chooses
 * between those two values and also picks the header label shown on the first row only. Taps go
 * back to the caller's listener as the row position.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.food.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchRecommondAdapter extends RecyclerView.Adapter<SearchRecommondAdapter.RecipeDeviceHolder> {


    /**
     * The caller's list, held by reference: getItemCount and onBindViewHolder read it directly, so
     * the adapter must be notified after the caller changes it.
     */
    @NotNull
    private List<RecipeItemBean> mList;
    private Context mContext;
    private onItemClickListener recipeDeviceClick;

    /**
     * False by default, so rows show cooking counts until setShowDate(true) is called.
     */
    private boolean showDate;

    public SearchRecommondAdapter(List<RecipeItemBean> mList, Context mContext, onItemClickListener recipeDeviceClick) {
        this.mList = mList;
        this.mContext = mContext;
        this.recipeDeviceClick = recipeDeviceClick;
    }

    /**
     * Redraws every row because the flag changes both the value column and the first row's header
     * label.
     */
    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecipeDeviceHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_recomond, parent, false);
        return new RecipeDeviceHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecipeDeviceHolder holder, int position) {
        final RecipeItemBean bean = mList.get(position);

        // Reports the position captured when this row was bound, not the bean itself.
        holder.llSearchOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recipeDeviceClick.OnItemClicked(position);
            }
        });

        // Positions 0 to 2 swap the rank number for a medal image; from position 3 on the number
        // shows instead, so position 3 shows "4".
        if (position == 0) {
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.tvSearchCount.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.mipmap.rank_one);
        } else if (position == 1) {
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.tvSearchCount.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.mipmap.rank_two);
        } else if (position == 2) {
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.tvSearchCount.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.mipmap.rank_three);
        } else {
            holder.ivRank.setVisibility(View.GONE);
            holder.tvSearchCount.setVisibility(View.VISIBLE);
            holder.tvSearchCount.setText(position + 1 + "");
        }

        if (!TextUtils.isEmpty(bean.getRecipeName())) {
            holder.tvSearchTitle.setText(bean.getRecipeName());
        }

        // With dates on, a missing activation time falls back to the cooking count instead of
        // leaving the column as it was.
        if (showDate) {
            String activationTime = bean.getActivationTime();
            if (!TextUtils.isEmpty(activationTime)) {
                simplify(holder, activationTime);
            } else {
                holder.tvCookCount.setText(String.valueOf(bean.getCookingCount()));
            }
            // Only the first row carries the column header; every other row hides it, so it
            // appears once above the list.
            if (position == 0) {
                holder.tvTitleTag.setVisibility(View.VISIBLE);
                holder.tvTitleTag.setText(mContext.getResources().getString(R.string.upload_time));
            } else {
                holder.tvTitleTag.setVisibility(View.GONE);
            }
        } else {
            holder.tvCookCount.setText(bean.getCookingCount() + "");
            if (position == 0) {
                holder.tvTitleTag.setVisibility(View.VISIBLE);
                holder.tvTitleTag.setText(mContext.getResources().getString(R.string.cook_count));
            } else {
                holder.tvTitleTag.setVisibility(View.GONE);
            }
        }

        // Only the first model in the list is shown; a null or empty list leaves the device text
        // unchanged.
        if (null != bean.getModelInfoVOList() && bean.getModelInfoVOList().size() > 0) {
            if (!TextUtils.isEmpty(bean.getModelInfoVOList().get(0).getModelDisplayName())) {
                holder.tvCookDevice.setText(bean.getModelInfoVOList().get(0).getModelDisplayName());
            }
        }

    }

    /**
     * Turns a dash-separated year-month-day string into the month and day numbers, each followed
     * by its localized suffix. It expects two digits after the first dash and after the last dash,
     * and a leading zero is dropped, so a month field of 03 becomes 3 while 11 stays 11. The day
     * is found from the last dash and the month from the first. A string without a dash, or with
     * non-digits in those places, makes parsing throw.
     */
    private void simplify(RecipeDeviceHolder holder, String activationTime) {
        int firstPeriodIndex = activationTime.indexOf("-");
        int secondPeriodIndex = activationTime.lastIndexOf("-");
        int tempYear = Integer.parseInt(activationTime.substring(0, firstPeriodIndex));
        int tempMonth;
        int tempDay;
        if (activationTime.substring(firstPeriodIndex + 1, firstPeriodIndex + 2).equals("0")) {
            tempMonth = Integer.parseInt(activationTime.substring(firstPeriodIndex + 2, firstPeriodIndex + 3));
        } else {
            tempMonth = Integer.parseInt(activationTime.substring(firstPeriodIndex + 1, firstPeriodIndex + 3));
        }
        if (activationTime.substring(secondPeriodIndex + 1, secondPeriodIndex + 2).equals("0")) {
            tempDay = Integer.parseInt(activationTime.substring(secondPeriodIndex + 2, secondPeriodIndex + 3));
        } else {
            tempDay = Integer.parseInt(activationTime.substring(secondPeriodIndex + 1, secondPeriodIndex + 3));
        }
        StringBuilder builder = new StringBuilder();
        builder.append(tempMonth).append(mContext.getResources().getString(R.string.month))
                .append(tempDay).append(mContext.getResources().getString(R.string.day));
        holder.tvCookCount.setText(builder.toString());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    public class RecipeDeviceHolder extends RecyclerView.ViewHolder {
        public LinearLayout llSearchOuter;
        public ImageView ivRank;
        public TextView tvSearchCount;
        public TextView tvSearchTitle;
        public TextView tvCookCount;
        public TextView tvCookDevice;
        public TextView tvTitleTag;

        public RecipeDeviceHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            llSearchOuter = itemView.findViewById(R.id.ll_search_outer);
            ivRank = itemView.findViewById(R.id.iv_search_rank);
            tvSearchCount = itemView.findViewById(R.id.tv_search_count);
            tvSearchTitle = itemView.findViewById(R.id.tv_search_title);
            tvCookCount = itemView.findViewById(R.id.tv_cooker_count);
            tvCookDevice = itemView.findViewById(R.id.tv_cooker_device);
            tvTitleTag = itemView.findViewById(R.id.tv_title_tag);
        }
    }

    /**
     * Implemented by the caller to receive the adapter position of a tapped row.
     */
    public interface onItemClickListener {
        void OnItemClicked(int posioton);
    }

}
