/*
 * Pages through home banners in a ViewPager that appears endless. getCount reports
 * Integer.MAX_VALUE and each position wraps onto the list with position % size. Each page inflates
 * an image view, loads the banner image and, on click, counts the jump and hands the banner to
 * BannerUtil. For link type 8, it also extracts an id from the link and logs it. Pages are
 * recreated whenever the adapter is told its data changed.
 */
package com.dalrerel.aiot.home.apdater;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.utils.BannerUtil;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图适配器
 */
public class HomeBannerPageAdapter extends PagerAdapter {
    List<BannerInfo> list = new ArrayList<>();
    private Activity mContext;

    public HomeBannerPageAdapter(Activity context, List<BannerInfo> list) {
        this.list = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Paired with the modulo in instantiateItem, this lets the pager scroll on without end.
        // For example, with 3 banners, position 7 shows banner 7 % 3 = 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // new banner data replaces the old pages.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_banner_page, null);
        // With an empty list, the page is still added but left blank and has no click handler,
        // which avoids a modulo by zero.
        if (list.size() > 0) {
            ImageView pic = view.findViewById(R.id.iv_pic);
            GlideApp.with(mContext).load(list.get(position % list.size()).imageUrl).into(pic);
            pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MPLoggerUtils.homeBannerJumpCount();
                    BannerInfo info = list.get(position % list.size());
                    BannerUtil.INSTANCE.jump(mContext, info);
                    if(info.linkInType == 8){
                        // The trimmed address loses its first and last characters, then the first
                        // seven characters of what remains, before BannerParam parses it. An
                        // address shorter than two characters would make substring throw.
                        String linkAddress = info.linkAddress.trim();
                        String analysis = linkAddress.substring(1, linkAddress.length() - 1);
                        BannerUtil.BannerParam bannerParam = new BannerUtil.BannerParam(analysis.substring(7));
                        if(!StringUtils.isEmpty(bannerParam.getId())) {
                            SuporPresenter.getInstance().userActivityOpLog(bannerParam.getId(), 0);
                        }
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    public List<BannerInfo> getData() {
        return list;
    }
}
