/*
 * Holds one process-wide date-selection listener in an eagerly created singleton, so one component
 * can register it and another can fetch and call it.
 */
package com.dalrerel.aiot.home.utils;

import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;

public final class CalendarViewDelegate {

    private static final CalendarViewDelegate instance = new CalendarViewDelegate();

    private CalendarViewDelegate() {
    }

    public static CalendarViewDelegate getInstance() {
        return instance;
    }

    private OnInnerDateSelectedListener mInnerListener;

    public void setInnerListener(OnInnerDateSelectedListener mInnerListener) {
        this.mInnerListener = mInnerListener;
    }

    /**
     * Returns null until setInnerListener is called; each set replaces the previous listener.
     */
    public OnInnerDateSelectedListener getInnerListener() {
        return mInnerListener;
    }

    public interface OnInnerDateSelectedListener {
        void onMonthDateSelected(BabyPlanDetailBean calendar, boolean isClick);
        void onWeekDateSelected(BabyPlanDetailBean calendar, boolean isClick);
    }

}
