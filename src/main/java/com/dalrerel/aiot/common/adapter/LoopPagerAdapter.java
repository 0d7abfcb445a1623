/*
 * Base for looping banners. It reports a fixed count of 10000 pages, and subclasses map each
 * position to real data with position modulo getRealCount(). Each page's view is its own key
 * object and is removed from the container on destroy.
 */
package com.dalrerel.aiot.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class LoopPagerAdapter extends PagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A fixed 10000 pages lets the user swipe for a long time in either direction before
        // reaching an end.
        return 10000;
    }

    public abstract int getRealCount();

    @Override public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
