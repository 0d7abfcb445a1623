/*
 * Shows a list of chef cards whose rows are diffed off the main thread by an AsyncListDiffer, so
 * callers hand whole lists to setData, and the differ's current list is what binding and counting
 * read. Each row shows a name, a fixed grade label, a work count and a Glide-loaded avatar.
 * Tapping a row opens that chef's home page through ARouter, unless a tap was accepted less than
 * 500 ms earlier.
 */
package com.dalrerel.aiot.home.apdater;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.views.CircleImageView;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.ChefBean;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class ChefAdapter extends RecyclerView.Adapter<ChefAdapter.ChefHolder> {

    private final AsyncListDiffer<ChefBean> mDiffer;
    private final Context mContext;

    public ChefAdapter(Context context) {
        mContext = context;
        // Rows keep their identity by chefId. Contents compare title and image case-insensitively,
        // plus the work count, so "Chef A" and "chef a" with an equal image and count are treated
        // as unchanged and the row is not rebound.
        DiffUtil.ItemCallback<ChefBean> recommendDiff = new DiffUtil.ItemCallback<ChefBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ChefBean oldItem, @NonNull ChefBean newItem) {
                return oldItem.getChefId().equals(newItem.getChefId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ChefBean oldItem, @NonNull ChefBean newItem) {
                return oldItem.getChefTitle().equalsIgnoreCase(newItem.getChefTitle()) && oldItem.getDetailImage().equalsIgnoreCase(newItem.getDetailImage())
                        && oldItem.getWorksCount() == newItem.getWorksCount();
            }
        };
        // Diff results are dispatched to this adapter, so no notify call is needed after
        // submitList.
        mDiffer = new AsyncListDiffer<>(this, recommendDiff);
    }

    /**
     * The shown list may stay the previous one until the background diff finishes, and
     * getItemCount and onBindViewHolder read whichever list is current.
     */
    public void setData(List<ChefBean> data) {
        mDiffer.submitList(data);
    }

    @NonNull
    @Override
    public ChefHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChefHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chef, parent, false));
    }

    @Override
    public void onBindViewHolder(ChefHolder holder, int position) {
        ChefBean chefBean = mDiffer.getCurrentList().get(position);
        holder.tvName.setText(chefBean.getChefTitle());
        holder.tvGrade.setText("签约主厨");
        // With zero works the recipe count is cleared.
        if (chefBean.getWorksCount() > 0) {
            holder.tvRecipeNum.setText("累计创作" + chefBean.getWorksCount() + "道菜谱");
        } else {
            holder.tvRecipeNum.setText("");
        }
        // With an empty image URL no load is started and the icon is cleared.
        if (!TextUtils.isEmpty(chefBean.getDetailImage())) {
            Glide.with(mContext).load(chefBean.getDetailImage()).placeholder(new ColorDrawable(mContext.getResources().getColor(R.color.white_f5f5f5))).into(holder.civIcon);
        } else {
            Glide.with(mContext).clear(holder.civIcon);
        }
        // The listener captures this bind's chefBean, so a recycled holder gets a new listener
        // carrying its new chef on every bind.
        holder.rlRoot.setOnClickListener(view -> {
            if (isFastDoubleClick()) {
                return;
            }
            // The current activity starts the navigation, and the count is logged only afterwards,
            // so a throttled tap is neither opened nor counted.
            ARouter.getInstance().build("/ft_food/CookerHomeActivity").withString("CHEF_ID", chefBean.getChefId())
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
            MPLoggerUtils.homeChefPageCount();
        });
    }

    @Override
    public int getItemCount() {
        return mDiffer.getCurrentList().size();
    }

    /**
     * Static, so one timestamp is shared by every ChefAdapter and by any other caller of
     * isFastDoubleClick.
     */
    private static long lastClickTime;

    /**
     * Only accepted clicks move lastClickTime, so the window runs from the last accepted tap. With
     * an accepted tap at 1000, a tap at 1300 (gap 300) is rejected and one at 1550 (gap 550)
     * passes. The first call passes because lastClickTime starts at 0.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected static class ChefHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rlRoot;
        private final TextView tvName;
        private final CircleImageView civIcon;
        private final TextView tvGrade;
        private final TextView tvRecipeNum;

        public ChefHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            tvName = itemView.findViewById(R.id.tv_name);
            civIcon = itemView.findViewById(R.id.civ_icon);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvRecipeNum = itemView.findViewById(R.id.tv_recipe_num);
        }
    }

}
