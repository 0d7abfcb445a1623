/*
 * Shows recipe beans as image-only item_votes_check rows, each with a delete icon whose taps reach
 * BaseQuickAdapter's child click listener, where the caller handles removal.
 */
package com.dalrerel.aiot.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.food.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class VotesCheckAdapter extends BaseQuickAdapter<RecipeItemBean, BaseViewHolder> {
    public VotesCheckAdapter(@Nullable List<RecipeItemBean> data) {
        super(R.layout.item_votes_check, data);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RecipeItemBean bean) {
        // Only the vertical image is bound; the delete icon needs no per-row data.
        BitmapUtil.loadUrl(bean.getVerticalImage(), (ImageView) holder.getView(R.id.iv_pic), BitmapUtil.options5);
    }
}
