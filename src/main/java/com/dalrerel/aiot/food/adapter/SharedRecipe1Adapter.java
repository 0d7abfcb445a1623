/*
 * Binds recipe beans into a card layout supplied by the caller. Each card shows like and favorite
 * counts and icons, the recipe image, name, device, hot value, an optional description and the
 * chef's brand icon. Taps on the image, the love and like icons, the chef area and the device
 * label are routed through BaseQuickAdapter's child click listener.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SharedRecipe1Adapter extends BaseQuickAdapter<RecipeItemBean, BaseViewHolder> {

    private Context mContext;
    private boolean descVisiable;

    public SharedRecipe1Adapter(int layoutResId, @Nullable List<RecipeItemBean> data, Context context) {
        super(layoutResId, data);
        // Registering these ids makes BaseQuickAdapter forward taps on them to the child click
        // listener set by the caller.
        addChildClickViewIds(R.id.iv_recipe_hot);
        addChildClickViewIds(R.id.iv_recipe_love);
        addChildClickViewIds(R.id.iv_recipe_good);
        addChildClickViewIds(R.id.rl_chef_outer);
        addChildClickViewIds(R.id.tv_hot_device);

        mContext = context;
    }

    /**
     * The flag is read only during binding and this setter does not notify the adapter, so it
     * affects rows bound afterwards.
     */
    public void setDescVisiable(boolean descVisiable) {
        this.descVisiable = descVisiable;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RecipeItemBean item) {
        holder.setText(R.id.tv_recipe_good_num, NumberUtils.formatNum(item.getLikeCount()));
        holder.setText(R.id.tv_recipe_love_num, NumberUtils.formatNum(item.getFavoriteCount()));


        // The filled favorite and like icons need both a logged-in user and the user's own flag on
        // the bean; otherwise the empty icons are set, which also resets recycled rows.
        if (AppAgent.isLogin() && item.isFavoriteWhetherUserParticipate()) {//已收藏
            holder.setImageResource(R.id.iv_recipe_love, R.mipmap.stored_icon);

        } else {
            holder.setImageResource(R.id.iv_recipe_love, R.mipmap.stored_icon_none);
        }

        if (AppAgent.isLogin() && item.isLikeWhetherUserParticipate()) {//已点赞
            holder.setImageResource(R.id.iv_recipe_good, R.mipmap.good_icon_clicked);
        } else {
            holder.setImageResource(R.id.iv_recipe_good, R.mipmap.good_icon_none);
        }

        if (!TextUtils.isEmpty(item.getVerticalImage())) {
            Glide.with(getContext()).load(item.getVerticalImage()).into((ImageView) holder.getView(R.id.iv_recipe_hot));
        }

        if (!TextUtils.isEmpty(item.getModelDisplayName())) {
            holder.setText(R.id.tv_hot_device, item.getModelDisplayName());
        }
        if (!TextUtils.isEmpty(item.getRecipeName())) {
            holder.setText(R.id.tv_shared_img_tag, item.getRecipeName());
        }
        // The play icon shows for recipe type "20" or "10"; calling equals on the literal keeps a
        // null type from throwing.
        if ("20".equals(item.getRecipeType()) || "10".equals(item.getRecipeType())) {
            holder.setVisible(R.id.iv_play_vedio, true);
        } else {
            holder.setVisible(R.id.iv_play_vedio, false);
        }

        // The description shows only when the flag is on and the content is non-empty; otherwise
        // the view is removed from the layout.
        if (descVisiable && !TextUtils.isEmpty(item.getRecipeContent())) {
            holder.setVisible(R.id.tv_recipe_desc, descVisiable);
            holder.setText(R.id.tv_recipe_desc, item.getRecipeContent());
        } else {
            holder.setGone(R.id.tv_recipe_desc, true);
        }

        holder.setText(R.id.tv_hot_value, NumberUtils.formatNum(item.getHotValue()));


        GlideApp.with(getContext()).load(item.getChefInfoVO().getChefBrandIcon()).into((ImageView) holder.getView(R.id.iv_avatar));

    }

}
