/*
 * Binds recipe beans into vote cards showing the image, name, first device name, chef icon and
 * chef name, and a count label. Each card also has a vote button whose taps go to the child click
 * listener. The bean's item type decides whether the button reads as already voted.
 */
package com.dalrerel.aiot.food.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class VoteRecipeAdapter extends BaseQuickAdapter<RecipeItemBean, BaseViewHolder> {

    public VoteRecipeAdapter(@Nullable List<RecipeItemBean> data) {
        super(R.layout.item_vote_recipe, data);
        addChildClickViewIds(R.id.tv_vote);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RecipeItemBean bean) {
        BitmapUtil.loadUrl(bean.getVerticalImage(), (ImageView) holder.getView(R.id.iv_pic), BitmapUtil.options5);
        // Reset to visible first, because a recycled row may have hidden it in an earlier bind.
        holder.setGone(R.id.tv_show_count, false);
        TextView countTv = holder.getView(R.id.tv_show_count);
        if (bean.getCookingUserParticipateCount() > 0) {
            countTv.setText("我做过" + NumberUtils.formatNum(bean.getCookingUserParticipateCount()) + "次");
        } else if (bean.getCookingCount() >= 10) {
            countTv.setText(NumberUtils.formatNum(bean.getCookingCountPerson()) + "人做过");
        } else {
            if (bean.getReadCount() > 0) {
                countTv.setText(NumberUtils.formatNum(bean.getReadCount()) + "人看过");
            } else {
                holder.setGone(R.id.tv_show_count, true);
            }
        }
        holder.setText(R.id.tv_name, bean.getRecipeName());
        // Only the first model's name is used; a null or empty list leaves the text unchanged.
        if (null != bean.getModelInfoVOList() && bean.getModelInfoVOList().size() > 0) {
            if (!TextUtils.isEmpty(bean.getModelInfoVOList().get(0).getModelDisplayName())) {
                holder.setText(R.id.tv_device, bean.getModelInfoVOList().get(0).getModelDisplayName());
            }
        }
        if (null != bean.getChefInfoVO()) {
            if (!TextUtils.isEmpty(bean.getChefInfoVO().getChefIcon())) {
                BitmapUtil.loadUrl(bean.getChefInfoVO().getChefIcon(), (ImageView) holder.getView(R.id.civ_chief_img), BitmapUtil.options5);
            }
            if (!TextUtils.isEmpty(bean.getChefInfoVO().getChefText())) {
                holder.setText(R.id.tv_chief_name, bean.getChefInfoVO().getChefText());
            }
        }

        TextView voteTv = holder.getView(R.id.tv_vote);
        // Item type 1 shows the "voted" label at half opacity; any other type shows the "vote
        // once" prompt fully opaque.
        if (bean.getItemType() == 1) {
            voteTv.setText("已投");
            voteTv.setAlpha(0.5f);
        } else {
            voteTv.setText("投一票");
            voteTv.setAlpha(1);
        }
    }
}
