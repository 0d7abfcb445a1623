/*
 * Binds a meal-plan list with three row types: a month-age title, a day cell, and an empty filler
 * with no bound data. A day cell shows 今 for today or the formatted day, plus a month-age label.
 * Its colours and background depend on whether it is selected and whether it is today, and a dot
 * marks days whose food is finished.
 */
package com.dalrerel.aiot.home.apdater;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;
import com.dalrerel.aiot.common.utils.TimeUtils;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class CateringMonthAdapter extends BaseMultiItemQuickAdapter<BabyPlanDetailBean, BaseViewHolderEx> {


    public CateringMonthAdapter(List<BabyPlanDetailBean> data) {
        super(data);
        // Each bean's getItemType must return 1, 2 or 3 to pick one of these layouts.
        addItemType(3, R.layout.item_catering_day_empty); //空
        addItemType(2, R.layout.item_catering_day);
        addItemType(1, R.layout.item_catering_day_title);

    }

    @Override
    protected void convert(BaseViewHolderEx helper, BabyPlanDetailBean item) {
        // Type 3 rows are left unbound; their layout is static.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_title, item.getMonthAgeName());
        } else if (item.getItemType() == 2) {
            TextView tvDay = helper.getView(R.id.tv_day);
            TextView tvMonth = helper.getView(R.id.tv_month);
            View viewCircle = helper.getView(R.id.vw_circle);
            String dateDay = TimeUtils.formatDayByStringDate(item.getDateDay());
            tvDay.setText(item.isCurrentDay() ? "今" : dateDay);
            // For example, monthAge 6 and monthDayAge 10 give the label 6M+10.
            tvMonth.setText(item.getMonthAge() + "M+" + item.getMonthDayAge());
            // The dot is cleared first because a recycled cell may still show it from another day;
            // it is only redrawn when food is finished.
            viewCircle.setBackground(null);
            // The selected style replaces the today outline, so a selected current day shows the
            // primary background with white text.
            if (item.isSelect()) {
                helper.getItemView().setBackgroundResource(R.drawable.shape_primary_radius8);
                tvDay.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.white, null));
                tvMonth.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.white, null));
                if (item.isFoodFinishStatus()) {
                    viewCircle.setBackgroundResource(R.drawable.circle_white);
                }
            } else {
                tvDay.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.content_default, null));
                tvMonth.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_999999, null));
                if (item.isCurrentDay()) {
                    helper.getItemView().setBackgroundResource(R.drawable.shape_fafafa_stroke_primary_corner8);
                } else {
                    helper.getItemView().setBackgroundResource(R.drawable.shape_corner_8_solid_fafafa);
                }
                if (item.isFoodFinishStatus()) {
                    viewCircle.setBackgroundResource(R.drawable.circle_ffce82);
                }
            }
        }
    }


}
