/*
 * Pages through weeks of meal-plan days, one CateringWeekView per page, with the pager height
 * fixed to a dimension resource. setup takes the list of weeks and installs an adapter that builds
 * each page from its week and tags it with its page index. The two updateSelected methods keep the
 * selection consistent across pages. One clears a selection left on a page other than the visible
 * one and forces that page to be rebuilt. The other restyles the pages already built and moves to
 * the page holding a given date.
 */
package com.dalrerel.aiot.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;

import java.util.List;

public class CateringWeekViewPager extends ViewPager {

    /**
     * Outer index is the page; inner index is the cell within that page's CateringWeekView.
     */
    private List<List<BabyPlanDetailBean>> list;
    /**
     * Page where updateSelected() last found a selected bean; getItemPosition uses it to pick the
     * page to rebuild.
     */
    private int lastPage = -1;

    public CateringWeekViewPager(Context context) {
        this(context, null);
    }

    public CateringWeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(List<List<BabyPlanDetailBean>> list) {
        this.list = list;
        this.setAdapter(new WeekViewPagerAdapter());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_73);
        // EXACTLY ignores the parent's height spec, so every page gets this height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The break leaves only the inner loop, so when several pages hold a selected bean the later
     * page's values overwrite the earlier ones. If none is selected, lastPage keeps its previous
     * value.
     */
    public void updateSelected() {
        int lastPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            List<BabyPlanDetailBean> monthList = list.get(i);
            for (int k = 0; k < monthList.size(); k++) {
                BabyPlanDetailBean dayBean = monthList.get(k);
                if (dayBean.isSelect()) {
                    lastPage = i;
                    lastPosition = k;
                    break;
                }
            }
        }
        // 刷新本页
        if (lastPage != getCurrentItem()) {
            // Clearing the flag and notifying makes getItemPosition return POSITION_NONE for that
            // page, so the pager destroys and re-instantiates it and setup draws it unselected.
            if (lastPage >= 0) {
                List<BabyPlanDetailBean> monthList = list.get(lastPage);
                BabyPlanDetailBean dayBean = monthList.get(lastPosition);
                dayBean.setSelect(false);
                notifyAdapterDataSetChanged();
            }
        }
    }

    public void updateSelected(BabyPlanDetailBean item) {
        // Only pages the pager has built are children here; the others pick up the beans' flags in
        // setup when they are instantiated.
        for (int i = 0; i < getChildCount(); i++) {
            CateringWeekView weekView = (CateringWeekView) getChildAt(i);
            weekView.updateSelected(item);
        }
        for (int i = 0; i < list.size(); i++) {
            List<BabyPlanDetailBean> subList = list.get(i);
            for (int k = 0; k < subList.size(); k++) {
                BabyPlanDetailBean dayBean = subList.get(k);
                // A bean without a date never matches, and neither does anything when the item has
                // no date.
                if (StringUtils.isEmpty(dayBean.getDateDay()) || StringUtils.isEmpty(item.getDateDay())) continue;
                if (dayBean.getDateDay().equals(item.getDateDay())) {
                    // Jumps without animation, and only when the target page is not already shown.
                    if (getCurrentItem() != i) setCurrentItem(i, false);
                    break;
                }
            }
        }
    }

    private void notifyAdapterDataSetChanged() {
        if (this.getAdapter() == null) return;
        this.getAdapter().notifyDataSetChanged();
    }

    private class WeekViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The tag is the page index set in instantiateItem.
            int index = (int) ((View) object).getTag();
            if (index == lastPage) return PagerAdapter.POSITION_NONE; // 刷新
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object returned by instantiateItem is the view itself.
            return view.equals(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CateringWeekView view = new CateringWeekView(getContext());
            view.setup(list.get(position));
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((CateringWeekView) object);
        }
    }
}
