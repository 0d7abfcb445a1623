/*
 * Draws a row of weekday circles from DateWeek items, styled by whether each day is selected or
 * after today.
 */
package com.dalrerel.aiot.common.adapter;

import androidx.core.content.res.ResourcesCompat;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.DateWeek;

import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<DateWeek, BaseViewHolderEx> {

    public WeekAdapter(List<DateWeek> dateWeekList) {
        super(R.layout.item_circle_week, dateWeekList);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, DateWeek dateWeek) {
        // Starts from the plain style and overrides it. A checked day wins over one after today,
        // and a day after today only greys its text and keeps the light background. Text, colour
        // and background are all set on every bind, so recycled circles are restyled.
        int textColor = ResourcesCompat.getColor(getContext().getResources(), R.color.content_default, null);
        int bgResId = R.drawable.bg_f5f5f5_solid_500_corner;
        if (dateWeek.isCheck()) {
            textColor = ResourcesCompat.getColor(getContext().getResources(), R.color.white, null);
            bgResId = R.drawable.bg_primary_solid_500_corner;
        } else if (dateWeek.isAfterToday()) {
            textColor = ResourcesCompat.getColor(getContext().getResources(), R.color.color_CCCCCC, null);
        }
        holder.setText(R.id.tv_week, dateWeek.getDay())
                .setTextColor(R.id.tv_week, textColor)
                .setBackgroundResource(R.id.tv_week, bgResId);
    }
}
