/*
 * Endless banner pager over BannerInfo images. Each page inflates the banner layout and loads the
 * image at the wrapped index. If a listener was set beforehand, the page also reports taps. Each
 * page is its own root view, added in instantiateItem and removed in destroyItem.
 */
package com.dalrerel.aiot.food.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.food.R;

import java.util.ArrayList;

public class RecipeBannerPagerAdapter extends PagerAdapter {

    private ArrayList<BannerInfo> datas;
    private OnBannerClickListener listener;

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public RecipeBannerPagerAdapter(ArrayList<BannerInfo> datas) {
        this.datas = datas;
    }


    @Override
    public int getCount() {
        // The maximum count lets the pager scroll on, with positions wrapped, e.g. page 7 over 3
        // banners loads banner 1.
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
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View root = View.inflate(container.getContext(), R.layout.item_recipe_banner_v2, null);
        GlideApp.with(container.getContext()).load(datas.get(position % datas.size()).imageUrl).into((ImageView) root.findViewById(R.id.iv_pic));
        // The listener is checked when a page is created, so one set later only applies to pages
        // built afterwards.
        if (listener != null) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw page position is passed on, e.g. page 7 reports 7 even over 3
                    // banners, so the receiver gets the unreduced index.
                    listener.onBannerClicked(position);
                }
            });
        }
        container.addView(root);
        return root;
    }

    public interface OnBannerClickListener {
        void onBannerClicked(int pos);
    }
}
