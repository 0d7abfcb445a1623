/*
 * Serves an endless-seeming banner strip to a ViewPager. Each page inflates the banner layout and
 * shows the BannerInfo image at the page index wrapped over the list. A tap logs the jump and
 * opens the recipe album screen. The page object is the inflated view itself, so isViewFromObject
 * compares by identity and destroyItem removes that view.
 */
package com.dalrerel.aiot.food.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.ui.food.AllRecipeAlbumActivity;

import java.util.List;

public class FoodAlbumBannerPageAdapter extends PagerAdapter {
    List<BannerInfo> list;

    public List<BannerInfo> getData() {
        return this.list;
    }

    public FoodAlbumBannerPageAdapter(Activity mContext, List<BannerInfo> list) {
        this.list = list;
        this.mContext = mContext;
    }

    private Activity mContext;

    @Override
    public int getCount() {
        // The largest int lets the pager keep scrolling. instantiateItem folds each position back
        // into the list, e.g. page 7 over 3 banners shows banner 1.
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

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_recipe_banner_v2, null);
        // With an empty list the page is still added but stays blank with no click handler, and
        // the modulo by zero is never reached.
        if (list.size() > 0) {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_pic);
            GlideApp.with(mContext).load(list.get(position % list.size()).imageUrl).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MPLoggerUtils.foodAlbumJumpCount();
                    mContext.startActivity(new Intent(mContext, AllRecipeAlbumActivity.class));
                }
            });
        }
        container.addView(view);
        return view;
    }
}
