/*
 * Draws one week of baby meal-plan days as a row of equal-width cells and keeps one cell selected.
 * setup builds the cells from a list of day beans and remembers which one starts selected.
 * onTouchEvent records the touch point, and onClick turns that point into a column index by
 * arithmetic rather than by hit-testing the children. A tap on a new day first notifies the shared
 * CalendarViewDelegate listener. It then clears the previous bean's select flag and restyles both
 * cells through refreshUI. updateSelected does the same restyling when the selection changes
 * elsewhere. The bean list, lastPosition and the child views share the same indexes.
 */
package com.dalrerel.aiot.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;
import com.dalrerel.aiot.common.utils.TimeUtils;
import com.dalrerel.aiot.home.utils.CalendarViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class CateringWeekView extends LinearLayout implements View.OnClickListener {

    private int paddingTop;

    private int paddingLeftRight;

    /**
     * Computed in setup together with the padding and margin fields above; onClick reuses all four
     * to map a touch x to a column, and they are zero until setup runs.
     */
    private int itemWidth;

    private int marginSpace;
    /**
     * Last touch position from onTouchEvent; onClick reads it because the click callback carries
     * no coordinates.
     */
    private float mX, mY;
    /**
     * Cleared once a gesture drifts more than 50 px vertically, so a vertical swipe does not count
     * as a day tap.
     */
    private boolean isClick = true;

    /**
     * Kept in the same order as the child views: bean i belongs to child i.
     */
    private final List<BabyPlanDetailBean> list = new ArrayList<>();

    /**
     * Index of the selected cell in list and among the children, or -1 when none is selected.
     */
    private int lastPosition = -1;

    public CateringWeekView(Context context) {
        this(context, null);
    }

    public CateringWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
        setOnClickListener(this);
    }

    public void setup(List<BabyPlanDetailBean> customDateBeanList) {
        // 避免重复添加布局
        this.removeAllViews();
        // Reset before rebuilding so a selection from an earlier setup cannot point at a child
        // that no longer exists.
        lastPosition = -1;
        this.list.clear();
        this.list.addAll(customDateBeanList);
        paddingTop = getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_10);
        paddingLeftRight = getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_13);
        marginSpace = getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_2);
        this.setPadding(paddingLeftRight, paddingTop, paddingLeftRight, 0);
        // Seven columns share the width left after the side padding, and each loses its two
        // margins; e.g. screen 1080, padding 39, margin 6 gives (1080 - 78) / 7 - 12 = 131.14,
        // rounded to 131.
        itemWidth = Math.round(((float) AppAgent.getScreenWidth() * 1.0f - (float) paddingLeftRight * 2.0f) / 7.0f - marginSpace * 2);
        List<BabyPlanDetailBean> list = customDateBeanList;
        for (int i = 0; i < list.size(); i++) {
            BabyPlanDetailBean item = list.get(i);
            // Items of type 3 keep this empty View as a spacer; only the other types get the
            // inflated day cell and are styled below.
            View v = new View(getContext());
            if (item.getItemType() != 3) {
                v = View.inflate(getContext(), R.layout.view_catering_day, null);
                TextView dayView = v.findViewById(R.id.tv_day);
                String dateDay = item.getDateDay();
                dateDay = TimeUtils.formatDayByStringDate(dateDay);
                // The current day shows "今" in place of its formatted date.
                if (item.isCurrentDay()) dateDay = "今";
                dayView.setText(dateDay);
                TextView monthView = v.findViewById(R.id.tv_month);

                monthView.setText(item.getMonthAge() + "M+" + item.getMonthDayAge());
                View lineView = v.findViewById(R.id.vw_circle);
                if (item.isSelect()) {
                    v.setBackgroundResource(R.drawable.shape_primary_radius8);
                    dayView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    monthView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    if (item.isFoodFinishStatus())
                        lineView.setBackgroundResource(R.drawable.circle_white);
                    // If several beans are flagged selected, the last one becomes lastPosition.
                    lastPosition = i;
                } else {
                    if (item.isCurrentDay())
                        v.setBackgroundResource(R.drawable.shape_fafafa_stroke_primary_corner8);
                    else v.setBackgroundResource(R.drawable.shape_corner_8_solid_fafafa);
                    if (item.isFoodFinishStatus()) lineView.setBackgroundResource(R.drawable.circle_ffce82);
                }
            }
            // Every cell, spacer included, is itemWidth wide with marginSpace on both sides, which
            // is the 2 * marginSpace per column that onClick's boundaries assume.
            LayoutParams layoutParams = new LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.rightMargin = marginSpace;
            layoutParams.leftMargin = marginSpace;
            v.setLayoutParams(layoutParams);
            this.addView(v);
        }
        this.setBackgroundResource(R.color.white);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                isClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical drift is tested, so horizontal movement alone still counts as a
                // click; once false it stays false until the next ACTION_DOWN.
                if (isClick) isClick = Math.abs(event.getY() - mY) <= 50;
                break;
            case MotionEvent.ACTION_UP:
                // The up position replaces the down position, so the column chosen is where the
                // finger lifted.
                mX = event.getX();
                mY = event.getY();
                break;
        }
        // LinearLayout's handling of the event, with the click listener set in the constructor, is
        // what leads to onClick.
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (!isClick) return;
        // Taps in the left, right or top padding are ignored.
        if (mX <= paddingLeftRight) return;
        if (mX >= getWidth() - paddingLeftRight) return;
        if (mY <= paddingTop) return;
        // map the touch x position to one of the seven day columns
        int position = 6;
        if (mX <= itemWidth + paddingLeftRight + marginSpace) position = 0;
        else if (mX <= (itemWidth * 2) + paddingLeftRight + marginSpace * 3) position = 1;
        else if (mX <= (itemWidth * 3) + paddingLeftRight + marginSpace * 5) position = 2;
        else if (mX <= (itemWidth * 4) + paddingLeftRight + marginSpace * 7) position = 3;
        else if (mX <= (itemWidth * 5) + paddingLeftRight + marginSpace * 9) position = 4;
        else if (mX <= (itemWidth * 6) + paddingLeftRight + marginSpace * 11) position = 5;
        BabyPlanDetailBean item = list.get(position);
        // Re-tapping the selected day, or tapping a spacer, does nothing.
        if (item.isSelect()) return;
        if (item.getItemType() == 3) return;
        // The delegate is told before the cells are restyled.
        CalendarViewDelegate.getInstance().getInnerListener().onWeekDateSelected(item,true);
        // Fetched while lastPosition still names the old selection.
        View lastView = getChildAt(lastPosition);
        // 刷新本页
        if (lastPosition != position) {
            if (lastPosition > -1) {
                BabyPlanDetailBean lastItem = list.get(lastPosition);
                lastItem.setSelect(false);
                refreshUI(lastView, lastItem);
            }
        }
        item.setSelect(true);
        refreshUI(getChildAt(position), item);
        lastPosition = position;
    }

    /**
     * Restyles this week so that item is shown selected if it belongs here, or clears this week's
     * selection otherwise. The item's own isSelect flag decides its look; this method only clears
     * the flag on the previously selected bean. Matching goes through list.indexOf, so it depends
     * on BabyPlanDetailBean equality.
     */
    public void updateSelected(BabyPlanDetailBean item) {
        int index = list.indexOf(item);
        if (index > -1) { // 选中某项
            View lastView = getChildAt(lastPosition);
            if (lastPosition != index) {
                if (lastPosition > -1) {
                    BabyPlanDetailBean lastItem = list.get(lastPosition);
                    lastItem.setSelect(false);
                    refreshUI(lastView, lastItem);
                }
            }
            View view = getChildAt(index);
            refreshUI(view, item);
            lastPosition = index;
        } else {  // 都没选中
            // index is -1 here, so any selection still held in this week is cleared.
            if (lastPosition != index) {
                if (lastPosition > -1) {
                    BabyPlanDetailBean lastItem = list.get(lastPosition);
                    lastItem.setSelect(false);
                    refreshUI(getChildAt(lastPosition), lastItem);
                }
            }
            lastPosition = -1;
        }
    }

    // 刷新
    private void refreshUI(View view, BabyPlanDetailBean item) {
        TextView dayView = view.findViewById(R.id.tv_day);
        TextView monthView = view.findViewById(R.id.tv_month);

        View lineView = view.findViewById(R.id.vw_circle);
        // Cleared first because the same cell may still show a circle from its previous state; a
        // circle is drawn again only when the food is finished.
        lineView.setBackground(null);
        if (item.isSelect()) {
            view.setBackgroundResource(R.drawable.shape_primary_radius8);
            dayView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            monthView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            if (item.isFoodFinishStatus()) lineView.setBackgroundResource(R.drawable.circle_white);
        } else {
            // Unselected text colors are set explicitly so that a cell that was selected loses its
            // white text.
            dayView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.content_default, null));
            monthView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            if (item.isCurrentDay()) view.setBackgroundResource(R.drawable.shape_fafafa_stroke_primary_corner8);
            else view.setBackgroundResource(R.drawable.shape_corner_8_solid_fafafa);
            if (item.isFoodFinishStatus()) lineView.setBackgroundResource(R.drawable.circle_ffce82);
        }
    }

}
