/*
 * Binds tag tiles in two layouts, type 0 and type 1, each with an image, name, optional coloured
 * tag and description. Every text view is written on each bind, so recycled tiles never keep
 * another tag's text.
 */
package com.dalrerel.aiot.common.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.TagsBean;

import java.util.List;

public class TagsAdapter extends BaseMultiItemQuickAdapter<TagsBean, BaseViewHolderEx> {
    public TagsAdapter(List<TagsBean> data) {
        super(data);
        addItemType(0, R.layout.item_tag_w300);
        addItemType(1, R.layout.item_tag_match);
    }

    @Override
    protected void convert(@NonNull BaseViewHolderEx baseViewHolder, TagsBean item) {
        // Circle mode shows the round image and the small overlay icon from getSpic, and removes
        // the square image. Square mode makes the round image INVISIBLE rather than GONE, so it
        // keeps its space, and removes the overlay.
        if (item.isCircleImage()) {
            baseViewHolder.setGone(R.id.iv_pic, true).setVisible(R.id.civ_pic, true).setGone(R.id.civ_spic, false);
            GlideApp.with(getContext()).load(item.getPic()).placeholder(new ColorDrawable(getContext().getResources().getColor(R.color.white_f5f5f5))).into((ImageView) baseViewHolder.getView(R.id.civ_pic));
            baseViewHolder.setImageResource(R.id.civ_spic, item.getSpic());
        } else {
            baseViewHolder.setGone(R.id.iv_pic, false).setVisible(R.id.civ_pic, false).setGone(R.id.civ_spic, true);
            GlideApp.with(getContext()).load(item.getPic()).placeholder(new ColorDrawable(getContext().getResources().getColor(R.color.white_f5f5f5))).into((ImageView) baseViewHolder.getView(R.id.iv_pic));
        }

        // Empty name or description clears any earlier text of a recycled view; an empty tag is hidden.
        if (!StringUtils.isEmpty(item.getName())) {
            baseViewHolder.setText(R.id.tv_name, item.getName());
        } else {
            baseViewHolder.setText(R.id.tv_name, "");
        }

        // A shown tag takes its text colour and background resource from the bean.
        if (!StringUtils.isEmpty(item.getTag())) {
            baseViewHolder.setText(R.id.tv_tag, item.getTag())
                    .setTextColor(R.id.tv_tag, item.getTagColor())
                    .setBackgroundResource(R.id.tv_tag, item.getTagBg())
                    .setVisible(R.id.tv_tag, true);
        } else {
            baseViewHolder.setText(R.id.tv_tag, "").setVisible(R.id.tv_tag, false);
        }
        if (!StringUtils.isEmpty(item.getDescription())) {
            baseViewHolder.setText(R.id.tv_description, item.getDescription());
        } else {
            baseViewHolder.setText(R.id.tv_description, "");
        }
    }
}
