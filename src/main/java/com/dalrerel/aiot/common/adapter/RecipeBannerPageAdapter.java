/*
 * Looping banner of cuisine groups. Each page shows the group image, subtitle and title, with the
 * title drawn in a bold font loaded from assets. Tapping a page opens that group's detail and logs
 * a browse event with its id.
 */
package com.dalrerel.aiot.common.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.views.RoundImageView;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.CuisineGroupBean;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import java.util.List;

public class RecipeBannerPageAdapter extends LoopPagerAdapter {

    private final Context mContext;
    private final List<CuisineGroupBean> data;
    private final Typeface mTypeface;

    public RecipeBannerPageAdapter(Context context, List<CuisineGroupBean> data) {
        this.mContext = context;
        this.data = data;
        // The font is loaded from assets once per adapter. Typeface.createFromAsset throws if the
        // asset is missing, so construction fails in that case.
        mTypeface = Typeface.createFromAsset(context.getAssets(), "DouyinSansBold.ttf");
    }

    @Override
    public int getRealCount() {
        return data.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = View.inflate(mContext, R.layout.item_recipe_banner_v2, null);

        // With an empty list, a blank inflated page is still added and returned.
        if (data.size() > 0) {
            // For example, with 4 groups, pager position 9 maps to index 9 % 4 = 1.
            CuisineGroupBean itemData = data.get(position % data.size());
            RoundImageView ivPhoto = inflate.findViewById(R.id.riv_pic);
            TextView tv_recipe_des = inflate.findViewById(R.id.tv_recipe_des);
            TextView tv_recipe_name = inflate.findViewById(R.id.tv_recipe_name);

            GlideApp.with(mContext)
                    .load(itemData.getGroupUrl())
                    .placeholder(new ColorDrawable(mContext.getResources().getColor(R.color.white_f5f5f5)))
                    .into(ivPhoto);
            tv_recipe_des.setText(NotNullUtils.getNotNullValue(itemData.getGroupSubTitle()));

            tv_recipe_name.setTypeface(mTypeface);
            tv_recipe_name.setText(NotNullUtils.getNotNullValue(itemData.getGroupTitle()));
            // The click opens the group's detail first, then logs a browse event under
            // "cuisine_group_page" with the same id.
            inflate.setOnClickListener(v -> {
                //专辑详情
                AppAgent.startCuisineRecipeDetail(itemData.getId());
                SuporPresenter.getInstance().logBrowse("cuisine_group_page", itemData.getId());
            });
        }

        container.addView(inflate);
        return inflate;
    }

    /**
     * Returns the list held by the adapter itself, which it was given at construction.
     */
    public List<CuisineGroupBean> getData() {
        return data;
    }
}
