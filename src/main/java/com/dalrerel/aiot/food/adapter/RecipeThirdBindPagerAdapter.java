/*
 * Pager adapter that shows one image per topic, loading each topic's cuisine image into the item's
 * picture view.
 */
package com.dalrerel.aiot.food.adapter;

import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.RecipeTopicBean;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class RecipeThirdBindPagerAdapter extends BaseQuickAdapter<RecipeTopicBean, BaseViewHolder> {

    public RecipeThirdBindPagerAdapter(List<RecipeTopicBean> data) {
        super(R.layout.item_recipe_third_bind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipeTopicBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Uses the app's generated GlideApp entry point, not plain Glide, to load the image.
        GlideApp.with(getContext()).load(item.getCuisineImage()).into(iv_pic);
    }
}
