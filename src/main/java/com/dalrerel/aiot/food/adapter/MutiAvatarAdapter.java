/*
 * Renders a row of round avatars from MutiAvatarBean entries. Each is loaded by Glide with the
 * default head picture as placeholder. setMargins clears the margins of the last avatar, while the
 * others keep the margins from the item layout.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.views.CircleImageView;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class MutiAvatarAdapter extends RecyclerView.Adapter<MutiAvatarAdapter.MutiAvatarHolder> {

    private Context mContext;
    private List<RecipeItemBean.MutiAvatarBean> mList;
    private RecipeDeviceAdapter.onRecipeDeviceClick recipeDeviceClick;

    public MutiAvatarAdapter(List<RecipeItemBean.MutiAvatarBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MutiAvatarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_muti_avatar, parent, false);
        return new MutiAvatarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MutiAvatarHolder holder, int position) {
        GlideApp.with(mContext).load(mList.get(position).getAvatarurl()).placeholder(R.mipmap.ic_default_head).into(holder.ivProductor);
        // Only the final position is touched here; every other position takes its margins from the
        // layout as inflated.
        if (position == mList.size() - 1) {
            setMargins(holder.ivProductor, 0, 0, 0, 0);
        }
    }

    //动态设置view之间的间距
    public void setMargins(View v, int l, int t, int r, int b) {
        // Layout params that are not margin params are left alone, and requestLayout makes the new
        // margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MutiAvatarHolder extends RecyclerView.ViewHolder {
        public CircleImageView ivProductor;
        public RelativeLayout rlVavatarOuter;

        public MutiAvatarHolder(@NonNull View itemView) {
            super(itemView);
            ivProductor = itemView.findViewById(R.id.iv_mutiavatar);
            rlVavatarOuter = itemView.findViewById(R.id.rl_mutiavatar_outer);
        }
    }
}
