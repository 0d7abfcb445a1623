/*
 * Binds each CuisineGroupBean to an album card. The group image is loaded with Glide over a light
 * grey placeholder. The subtitle and title are set, with the title drawn in a typeface the caller
 * supplies.
 */
package com.dalrerel.aiot.common.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.CuisineGroupBean;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import java.util.List;

public class RecipeAlbumsAdapter extends BaseQuickAdapter<CuisineGroupBean, BaseViewHolderEx> {

    /**
     * Supplied once by the caller and applied to every row's title.
     */
    private final Typeface mTypeface;

    public RecipeAlbumsAdapter(List<CuisineGroupBean> data, Typeface mTypeface) {
        super(R.layout.item_recipe_albums_v2, data);
        this.mTypeface = mTypeface;
    }

    @Override
    protected void convert(BaseViewHolderEx helper, CuisineGroupBean item) {
        GlideApp.with(getContext())
                .load(item.getGroupUrl())
                .placeholder(new ColorDrawable(getContext().getResources().getColor(R.color.white_f5f5f5)))
                .into((ImageView) helper.getView(R.id.riv_pic));
        // The subtitle is passed through NotNullUtils.getNotNullValue before it is set.
        helper.setText(R.id.tv_recipe_des, NotNullUtils.getNotNullValue(item.getGroupSubTitle()));

        TextView tvRecipeName = helper.getView(R.id.tv_recipe_name);
        // The typeface is set on every bind, so recycled rows keep the album font.
        tvRecipeName.setTypeface(mTypeface);
        tvRecipeName.setText(NotNullUtils.getNotNullValue(item.getGroupTitle()));
    }
}
