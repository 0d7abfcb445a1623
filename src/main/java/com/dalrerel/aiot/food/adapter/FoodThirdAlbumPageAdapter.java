/*
 * Uses the same endless ViewPager scheme as the album banner, but over RecipeTopicBean items. Each
 * page shows the topic's cuisine image. A tap logs the jump and opens ThirdAlbumActivity with that
 * topic's id as an extra. The inflated view is the page object, matched by identity and removed in
 * destroyItem.
 */
package com.dalrerel.aiot.food.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.entity.RecipeTopicBean;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.ui.food.ThirdAlbumActivity;

import java.util.List;

public class FoodThirdAlbumPageAdapter extends PagerAdapter {
    List<RecipeTopicBean> list;

    public List<RecipeTopicBean> getData() {
        return this.list;
    }

    public FoodThirdAlbumPageAdapter(Activity mContext, List<RecipeTopicBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    private final Activity mContext;

    @Override
    public int getCount() {
        // Lets the pager scroll without end. Positions are reduced with position % list.size(), so
        // page 5 over 2 topics uses topic 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_recipe_banner_v2, null);
        // An empty list gives a blank, untappable page and keeps the modulo from dividing by zero.
        if (list.size() > 0) {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_pic);
            GlideApp.with(mContext).load(list.get(position % list.size()).getCuisineImage()).into(imageView);
            imageView.setOnClickListener(v -> {
                MPLoggerUtils.foodThirdAlbumJumpCount();
                // The list is read again at tap time, so the id comes from whatever the shared
                // list holds then. It is stored under the key that ThirdAlbumActivity supplies.
                mContext.startActivity(new Intent(mContext, ThirdAlbumActivity.class)
                        .putExtra(ThirdAlbumActivity.getTHIRD_CUISINE_ID(), list.get(position % list.size()).getId()));
            });
        }
        container.addView(view);
        return view;
    }
}
