/*
 * Binds each SKU of a recipe detail into an item_specialty_recipe row showing its name and
 * picture. The row also shows the good-comment share as a number with a percent sign, drawn in the
 * typeface passed to the constructor.
 */
package com.dalrerel.aiot.food.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetail;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SpecialtyRecipeAdapter extends BaseQuickAdapter<AdeptRecipeDetail.RecipeSkuVO, BaseViewHolder> {
    private final Typeface mNumberTF;

    public SpecialtyRecipeAdapter(@Nullable List<AdeptRecipeDetail.RecipeSkuVO> data, Typeface numberTF) {
        super(R.layout.item_specialty_recipe, data);
        mNumberTF = numberTF;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AdeptRecipeDetail.RecipeSkuVO item) {
        holder.setText(R.id.tv_name, item.getSkuName())
                .setGone(R.id.tv_jd_tag, item.getDeliveryType() == 0);
        TextView mHplTv = holder.getView(R.id.tv_hpl);
        mHplTv.setTypeface(mNumberTF);
        // The %% in the format writes a literal percent sign after the formatted share.
        mHplTv.setText(String.format("%s%%", NumberUtils.formatFloatNum(item.getGoodCommentsShare())));
        Glide.with(getContext()).load(item.getSkuPic()).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
