/*
 * Shows a collapsible feeding calendar: a week pager with a single 7-day row, and a 7-column month
 * grid, both inside one content frame whose height changes between the week-row height and a
 * capped month height. setup groups the beans by month age into calendarMaps, fills the week pager
 * with 7-item rows, builds the month grid through initMonths, and then measures heights in a
 * posted task after layout. Dragging resizes the frame directly. A tap, a fling or the drag
 * direction then runs expand or shirk, and isAnimating blocks touches while either animation runs.
 * Selections from grid clicks and from CalendarViewDelegate's inner listener are kept in step
 * between the grid and the week pager, and each is reported to OnCalendarCheckListener.
 */
package com.dalrerel.aiot.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.common.utils.TimeUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.CateringMonthAdapter;
import com.dalrerel.aiot.home.utils.CalendarViewDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CateringCalendarView extends LinearLayout {
    private OnCalendarCheckListener mOnCalendarCheckListener;
    private OnCalendarShowListener mOnCalendarShowListener;
    /**
     * Obtained once in the constructor and fed every touch event that is handled while no
     * animation is running; it is read only on ACTION_UP to detect a fling.
     */
    private final VelocityTracker mVelocityTracker;

    public interface OnCalendarShowListener {

        /**
         * Receives true when the month grid has fully expanded or a downward drag reached full
         * height, and false when it has collapsed to the week row.
         */
        void onCalendarMonthShow(boolean visible);
    }

    public interface OnCalendarCheckListener {

        /**
         * Receives the selected day bean from initMonths, itemClick and the delegate listener,
         * whenever one of them selects a day.
         */
        void onCalendarCheck(BabyPlanDetailBean date);
    }

    public void setOnCalendarCheckListener(OnCalendarCheckListener onCalendarCheckListener) {
        mOnCalendarCheckListener = onCalendarCheckListener;
    }

    public void setOnCalendarShowListener(OnCalendarShowListener onCalendarShowListener) {
        mOnCalendarShowListener = onCalendarShowListener;
    }

    /**
     * Upper bound passed to computeCurrentVelocity, so that the measured Y velocity cannot exceed
     * the platform's fling maximum.
     */
    private final int mMaximumVelocity;
    private FrameLayout mContentView;
    private CateringWeekViewPager mWeekPager;
    private RecyclerView mRvMonth;
    private RelativeLayout mRlBottom;
    private ImageView mIvDown;
    private CateringMonthAdapter mMonthAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Set to true from the first animation frame and cleared in onAnimationEnd; while it is true,
     * touches are consumed and intercepted, and expand or shirk return at once.
     */
    private boolean isAnimating = false;
    private float startX;
    private float startY;
    /**
     * Set by setup, then reduced once by dp_122 in the posted task; every expanded height is
     * clamped to this value.
     */
    private int maxContentViewHeight;
    /**
     * Height the frame grows to when fully expanded: grid rows plus dp6 margin plus an optional
     * title row, clamped to maxContentViewHeight.
     */
    private int mContentViewHeight;
    private int itemHeight;
    private int itemTitleHeight;
    private int mWeekViewHeight;
    /**
     * Live frame height during drags and after animations; it equals mWeekViewHeight when the view
     * is collapsed, and onTouchEvent relies on this to detect that state.
     */
    private int moveContentViewHeight;
    private int dp6;
    private float downY;
    private float mLastY;
    private boolean expend = false;
    /**
     * Adapter position of the selected day in the month grid, or -1 until initMonths or itemClick
     * has found one.
     */
    private int rvLastPosition = -1;
    /**
     * Becomes true once a height is clamped to the maximum; the layout manager allows vertical
     * scrolling only when it is true, and nothing shown sets it back to false.
     */
    private boolean needMonthViewScrolled = false;
    //日历缓存
    private final Map<Integer, List<BabyPlanDetailBean>> calendarMaps = new HashMap<>();

    public CateringCalendarView(Context context) {
        this(context, null);
    }

    public CateringCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        init(context);
        mVelocityTracker = VelocityTracker.obtain();
        mMaximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * Expects a non-empty list, because get(0) and get(size - 1) are called without a check.
     * monthAge chooses the day to select: 2 selects the last day of the last month age, 1 selects
     * the first day of the first month age, and any other value selects the current day.
     * monthDayAge chooses which month-age group is shown in the grid.
     */
    public void setup(List<BabyPlanDetailBean> selectedCalendars, int monthAge, int monthDayAge, int maxContentViewHeight) {
        this.maxContentViewHeight = maxContentViewHeight;
        // Cleared first so that a repeated setup call does not add beans to the groups from an
        // earlier call.
        calendarMaps.clear();
        for (BabyPlanDetailBean calendar : selectedCalendars) {
            List<BabyPlanDetailBean> babyPlanDetailBeanList = calendarMaps.get(calendar.getMonthAge());
            if (babyPlanDetailBeanList == null) {
                babyPlanDetailBeanList = new ArrayList<>();
                calendarMaps.put(calendar.getMonthAge(), babyPlanDetailBeanList);
            }
            babyPlanDetailBeanList.add(calendar);
        }
        List<List<BabyPlanDetailBean>> rowList = new ArrayList<>();
        int size = selectedCalendars.size();
        int week = 0;
        BabyPlanDetailBean first = selectedCalendars.get(0);
        BabyPlanDetailBean last = selectedCalendars.get(size - 1);
        List<BabyPlanDetailBean> newList = new ArrayList<>();
        //头部占位
        if (first != null && first.getWeek() != 1) {
            for (int i = 0; i < first.getWeek() - 1; i++) {
                BabyPlanDetailBean page = new BabyPlanDetailBean(3);
                newList.add(page);
            }
        }
        newList.addAll(selectedCalendars);
        //尾部占位
        if (last != null && last.getWeek() != 7) {
            for (int i = 0; i < 7 - last.getWeek(); i++) {
                BabyPlanDetailBean page = new BabyPlanDetailBean(3);
                newList.add(page);
            }
        }
        BabyPlanDetailBean endBean = null;
        if (last != null) {
            // Takes the last bean of the last bean's month-age group, in list order, as the target
            // for monthAge 2.
            List<BabyPlanDetailBean> babyPlanDetailBeanList = calendarMaps.get(last.getMonthAge());
            if (null != babyPlanDetailBeanList && babyPlanDetailBeanList.size() > 0) {
                endBean = babyPlanDetailBeanList.get(babyPlanDetailBeanList.size() - 1);
            }
        }
        BabyPlanDetailBean startBean = null;
        if (first != null) {
            List<BabyPlanDetailBean> babyPlanDetailBeanList = calendarMaps.get(first.getMonthAge());
            if (null != babyPlanDetailBeanList && babyPlanDetailBeanList.size() > 0) {
                startBean = babyPlanDetailBeanList.get(0);
            }
        }
        List<BabyPlanDetailBean> selectedWeek = new ArrayList<>();
        for (int i = 0; i < newList.size(); i++) {
            BabyPlanDetailBean calendar = newList.get(i);
            // 2: select the last day of the last month age, 1: select the first day of the first month age
            if (monthAge == 2 && endBean != null) {
                if (endBean.getDateDay().equals(calendar.getDateDay())) {
                    calendar.setSelect(true);
                    week = i / 7;
                }
            } else if (monthAge == 1 && startBean != null) {
                if (startBean.getDateDay().equals(calendar.getDateDay())) {
                    calendar.setSelect(true);
                    week = i / 7;
                }
            } else {
                if (calendar.isCurrentDay()) {
                    calendar.setSelect(true);
                    week = i / 7;
                }
            }
            selectedWeek.add(calendar);
            // A row is stored only after its 7th item, so any items past the last full row would
            // not reach the week pager; the padding above is what completes that row.
            if ((i + 1) % 7 == 0) {
                rowList.add(selectedWeek);
                selectedWeek = new ArrayList<>();
            }
        }
        // Each row becomes one pager page, and the page that holds the selected day is shown.
        mWeekPager.setup(rowList);
        mWeekPager.setCurrentItem(week);
        List<BabyPlanDetailBean> monthList = calendarMaps.get(monthDayAge);
        if (monthList != null) {
            // isInit is true, so initMonths skips the height update; the heights are not measured
            // until the posted task runs.
            initMonths(monthList, true);
        }
        initContentViewHeight();
    }

    /**
     * If isCurrentDay is true, today's bean in the group is selected; otherwise the group's first
     * bean is selected. The method returns without changes when the group is missing or empty, or
     * when no current day is found. Beans already flagged stay flagged, and initMonths reports the
     * first flagged bean in grid order.
     */
    public void switchCalendar(boolean isCurrentDay, int monthDayAge) {
        List<BabyPlanDetailBean> monthList = calendarMaps.get(monthDayAge);
        if (monthList == null || monthList.size() == 0) {
            return;
        }
        BabyPlanDetailBean planDetailBean = null;
        if (isCurrentDay) {
            for (BabyPlanDetailBean planDetail : monthList) {
                if (planDetail.isCurrentDay()) {
                    planDetailBean = planDetail;
                    break;
                }
            }
        } else {
            planDetailBean = monthList.get(0);
        }
        if (planDetailBean == null) {
            return;
        }
        planDetailBean.setSelect(true);
        mWeekPager.updateSelected(planDetailBean);
        initMonths(monthList, false);
    }

    /**
     * Finds the month cell with the same month age and month day age, marks it finished and
     * refreshes only that cell. When nothing matches, matchedCalendar stays null and is still passed to
     * the week pager.
     */
    public void setFoodFinishStatusTrue(BabyPlanDetailBean date, boolean status) {
        BabyPlanDetailBean matchedCalendar = null;
        // Counts every adapter item, including padding and title cells, so that it matches the
        // adapter position passed to notifyItemChanged.
        int position = 0;
        Iterator iterator = mMonthAdapter.getData().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            BabyPlanDetailBean calendar = (BabyPlanDetailBean) iterator.next();
            if (date.getMonthAge() == calendar.getMonthAge() && date.getMonthDayAge() == calendar.getMonthDayAge()) {
                calendar.setFoodFinishStatus(status);
                matchedCalendar = calendar;
                mMonthAdapter.notifyItemChanged(position);
                break;
            }
            position += 1;
        }
        mWeekPager.updateSelected(matchedCalendar);
    }

    /**
     * Clears expend before collapsing, so that the next tap expands again; if an animation is
     * running, shirk returns but expend stays false.
     */
    public void shirkCalendar() {
        expend = false;
        shirk();
    }

    /**
     * Runs after layout through post, so mRvMonth.getHeight() reflects the rendered grid. setup
     * resets maxContentViewHeight before this runs, so dp_122 is subtracted once per setup call.
     */
    private void initContentViewHeight() {
        post(() -> {
            mWeekViewHeight = getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_73);
            maxContentViewHeight -= getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_122);
            dp6 = getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_6);
            mContentViewHeight = mRvMonth.getHeight() + dp6;
            if (mContentViewHeight > maxContentViewHeight) {
                mContentViewHeight = maxContentViewHeight;
                needMonthViewScrolled = true;
            }
            itemHeight = getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_67);
            int itemTitleMarginBottom = getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_22);
            // Measures an off-screen bold TextView holding a sample title at sp_16 to get the
            // title row's height, then adds the title's bottom margin.
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_16));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setText("X月");
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(widthMeasureSpec, heightMeasureSpec);
            itemTitleHeight = textView.getMeasuredHeight() + itemTitleMarginBottom;
            // Starts collapsed, and moveContentViewHeight is set to match, so that onTouchEvent
            // sees the collapsed state.
            setContentViewHeight(mWeekViewHeight);
            moveContentViewHeight = mWeekViewHeight;
            mRvMonth.scrollToPosition(rvLastPosition);
            mWeekPager.setVisibility(View.VISIBLE);
            mRvMonth.setVisibility(View.GONE);
        });
    }

    /**
     * Builds the grid list from leading padding, the day beans, and, at each month change,
     * trailing padding, a title item and the next month's leading padding. Example: if a month
     * ends on week 5 and the next begins on week 3, two padding cells, a title and two more
     * padding cells are inserted between them. Also expects a non-empty list.
     */
    private void initMonths(List<BabyPlanDetailBean> dateList, boolean isInit) {
        int size = dateList.size();
        BabyPlanDetailBean first = dateList.get(0);
        BabyPlanDetailBean last = dateList.get(size - 1);
        List<BabyPlanDetailBean> newList = new ArrayList<>();
        //头部占位
        if (first != null && first.getWeek() != 1) {
            for (int i = 0; i < first.getWeek() - 1; i++) {
                BabyPlanDetailBean page = new BabyPlanDetailBean(3);
                newList.add(page);
            }
        }
        boolean hasTitle = false;
        for (int i = 0; i < size; i++) {
            int currentMonth, nextMonth;
            BabyPlanDetailBean currentBean, nextBean;
            // For the last bean, the bean is compared with itself, so no boundary is found there;
            // the padding after the loop completes the final row.
            if (i + 1 == size) {
                currentBean = dateList.get(i);
                nextBean = dateList.get(i);
                currentMonth = TimeUtils.formatMonthByStringDate(currentBean.getDateDay());
                nextMonth = TimeUtils.formatMonthByStringDate(nextBean.getDateDay());
            } else {
                currentBean = dateList.get(i);
                nextBean = dateList.get(i + 1);
                currentMonth = TimeUtils.formatMonthByStringDate(currentBean.getDateDay());
                nextMonth = TimeUtils.formatMonthByStringDate(nextBean.getDateDay());
            }
            newList.add(currentBean);
            if (currentMonth != nextMonth) {
                //末尾占位
                for (int j = 0; j < 7 - currentBean.getWeek(); j++) {
                    newList.add(new BabyPlanDetailBean(3));
                }
                // month title row
                BabyPlanDetailBean title = new BabyPlanDetailBean(1);
                title.setMonthAgeName(nextMonth + "月");
                newList.add(title);
                //头部占位
                for (int j = 0; j < nextBean.getWeek() - 1; j++) {
                    newList.add(new BabyPlanDetailBean(3));
                }
                hasTitle = true;
            }
        }
        //尾部占位
        if (last != null && last.getWeek() != 7) {
            for (int i = 0; i < 7 - last.getWeek(); i++) {
                BabyPlanDetailBean page = new BabyPlanDetailBean(3);
                newList.add(page);
            }
        }
        // The adapter's list is cleared in place and the removal is announced before addData
        // inserts the new cells, so the RecyclerView sees a remove followed by an insert.
        int oldSize = mMonthAdapter.getData().size();
        mMonthAdapter.getData().clear();
        if (oldSize > 0) {
            mMonthAdapter.notifyItemRangeRemoved(0, oldSize);
        }
        mMonthAdapter.addData(newList);
        // The first flagged bean in grid order becomes rvLastPosition and is reported; if no bean
        // is flagged, rvLastPosition keeps its previous value.
        for (int i = 0; i < newList.size(); i++) {
            BabyPlanDetailBean calendar = newList.get(i);
            if (calendar.isSelect()) {
                rvLastPosition = i;
                if (mOnCalendarCheckListener != null) {
                    mOnCalendarCheckListener.onCalendarCheck(calendar);
                }
                break;
            }
        }
        if (isInit) {
            return;
        }
        // The title item spans all 7 columns, so it is removed from the cell count and its height
        // is added separately. Only one title is handled this way, however many month changes
        // occurred. Example: 36 items with a title give count 35, and 35 / 7 gives 5 rows.
        int count = newList.size();
        if (hasTitle) {
            count -= 1;
        }
        int rows = count / 7;
        if (0 != count % 7) {
            rows += 1;
        }
        updateContentViewHeight(rows, hasTitle);
    }

    /**
     * Example: with 5 rows, itemHeight 200 and dp6 18, the height is 1018, plus itemTitleHeight if
     * there is a title, then clamped to the maximum. The height is applied 200 ms later only if
     * the grid is visible; otherwise it is just stored for the next expand.
     */
    private void updateContentViewHeight(int rows, boolean hasTitle) {
        mContentViewHeight = rows * itemHeight + dp6;
        if (hasTitle) {
            mContentViewHeight += itemTitleHeight;
        }
        if (mContentViewHeight > maxContentViewHeight) {
            mContentViewHeight = maxContentViewHeight;
            needMonthViewScrolled = true;
        }
        if (mRvMonth.getVisibility() == View.VISIBLE) {
            mRvMonth.postDelayed(() -> setContentViewHeight(mContentViewHeight), 200);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAnimating) {
            return true;
        }
        int action = event.getAction();
        float y = event.getY();
        mVelocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                mLastY = downY;
                startX = event.getX();
                startY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mLastY;
                // An upward drag while already collapsed only refreshes the collapsed state and
                // reports the grid hidden, without resizing.
                if (dy < 0 && moveContentViewHeight == mWeekViewHeight) {
                    mLastY = y;
                    if (mWeekPager.getVisibility() == View.GONE) {
                        mWeekPager.setVisibility(View.VISIBLE);
                    }
                    mRvMonth.setVisibility(View.GONE);
                    mIvDown.setVisibility(View.VISIBLE);
                    mRlBottom.setVisibility(View.GONE);
                    showCalendarMonth(false);
                    return true;
                }
                // The week row is hidden while the grid already shows the selected day, so that
                // day is not shown twice.
                if (isSelectedItemVisible()) {
                    mWeekPager.setVisibility(View.GONE);
                }
                mRvMonth.setVisibility(View.VISIBLE);
                // A downward drag at or beyond full height shows the expanded state and reports
                // the grid visible.
                if (dy > 0 && moveContentViewHeight >= mContentViewHeight) {
                    mLastY = y;
                    mIvDown.setVisibility(View.GONE);
                    mRlBottom.setVisibility(View.VISIBLE);
                    if (mWeekPager.getVisibility() == View.VISIBLE) {
                        mWeekPager.setVisibility(View.GONE);
                    }
                    showCalendarMonth(true);
                    return super.onTouchEvent(event);
                }
                // Otherwise the frame grows or shrinks by dy, clamped between the week height and
                // the full height.
                setDynContentViewHeight(dy);
                if (dy < 0) {
                    if (!isSelectedItemVisible()) {
                        mWeekPager.setVisibility(View.VISIBLE);
                    }
                    // While shrinking, the grid is kept scrolled to its last item.
                    mRvMonth.scrollToPosition(mMonthAdapter.getItemCount() - 1);
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y1 = event.getY();
                // Movement under 50 px on both axes counts as a tap, and a tap toggles expend.
                // When ClickUtils reports a fast click for 500, the tap is consumed without
                // toggling.
                if (Math.abs(x - startX) < 50 && Math.abs(y1 - startY) < 50) {
                    if (ClickUtils.INSTANCE.isFastClicked(500)) {
                        return true;
                    }
                    expend = !expend;
                    if (expend) {
                        expand();
                    } else {
                        shirk();
                    }
                    return true;
                }
                VelocityTracker velocityTracker = mVelocityTracker;
                // Units of 1000 give the velocity in pixels per second; at 800 or more, a negative
                // (upward) velocity collapses the view and a positive one expands it.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                float velocityY = velocityTracker.getYVelocity();
                if (Math.abs(velocityY) >= 800) {
                    if (velocityY < 0) {
                        expend = false;
                        shirk();
                    } else {
                        expend = true;
                        expand();
                    }
                    return super.onTouchEvent(event);
                }
                // For a slow release, the total movement since DOWN decides: a downward movement
                // expands, and zero or an upward movement collapses.
                float moveDy = event.getY() - downY;
                if (moveDy > 0) {
                    expend = true;
                    expand();
                } else {
                    expend = false;
                    shirk();
                }
                return super.onTouchEvent(event);
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting during an animation keeps the children, such as the grid and the pager,
        // from receiving touches until the animation ends.
        if (isAnimating) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ccv_layout_catering_calendar_view, this, true);
        mContentView = findViewById(R.id.fl_content);
        mWeekPager = findViewById(R.id.cvp_week);
        mRvMonth = findViewById(R.id.rv_month);
        mRlBottom = findViewById(R.id.rl_bottom);
        mIvDown = findViewById(R.id.iv_down);
        mMonthAdapter = new CateringMonthAdapter(new ArrayList<>());
        // The grid has 7 columns, one per weekday, and scrolls vertically only after a height has
        // been clamped.
        mLayoutManager = new GridLayoutManager(getContext(), 7) {
            @Override
            public boolean canScrollVertically() {
                return needMonthViewScrolled;
            }
        };
        mRvMonth.setLayoutManager(mLayoutManager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRvMonth.getItemAnimator();
        if (itemAnimator != null) {
            // With change animations turned off, notifyItemChanged redraws a cell in place without
            // a crossfade.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        // month title rows span the whole week
        mMonthAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 1) {
                return 7;
            }
            return 1;
        });
        mRvMonth.setAdapter(mMonthAdapter);
        // A grid click selects the cell and also moves the week pager's selection.
        mMonthAdapter.setOnItemClickListener((adapter, view, position) -> updateMonthSelected(position));
        CalendarViewDelegate.getInstance().setInnerListener(new CalendarViewDelegate.OnInnerDateSelectedListener() {
            @Override
            public void onWeekDateSelected(BabyPlanDetailBean calendar, boolean connect) {
                mWeekPager.updateSelected();
                List<BabyPlanDetailBean> data = mMonthAdapter.getData();
                int index = data.indexOf(calendar);
                if (index <= -1) {
                    List<BabyPlanDetailBean> calendars = calendarMaps.get(calendar.getMonthAge());
                    // The grid's month age is taken from the first cell with a date; it stays 0 if
                    // the grid holds no dated cell.
                    int month = 0;
                    for (BabyPlanDetailBean plan : data) {
                        if (!StringUtils.isEmpty(plan.getDateDay())) {
                            month = plan.getMonthAge();
                            break;
                        }
                    }
                    if (data.size() > 0 && calendars != null && month != calendar.getMonthAge()) {
                        int changeMonthIndex = calendars.indexOf(calendar);
                        if (changeMonthIndex > -1) {
                            BabyPlanDetailBean planDetailBean = calendars.get(changeMonthIndex);
                            planDetailBean.setSelect(true);
                        }
                        // isInit is false here, so the expanded height is recomputed for the new
                        // month.
                        initMonths(calendars, false);
                        if (mRvMonth.getVisibility() == View.GONE) {
                            // Scrolls by the bean's index within its month group rather than by
                            // adapter position.
                            mRvMonth.scrollToPosition(changeMonthIndex);
                        }
                    } else {
                        if (mOnCalendarCheckListener != null) {
                            mOnCalendarCheckListener.onCalendarCheck(calendar);
                        }
                    }
                } else {
                    itemClick(index);
                    if (mRvMonth.getVisibility() == View.GONE) {
                        mRvMonth.scrollToPosition(index);
                    }
                }
            }

            @Override
            public void onMonthDateSelected(BabyPlanDetailBean calendar, boolean isClick) {

            }
        });
    }

    /**
     * Only items of type 2 react. The previous selection is cleared first, but if the cell itself
     * is already selected the method returns without notifying the listener again.
     */
    private void itemClick(int index) {
        BabyPlanDetailBean itemData = mMonthAdapter.getItem(index);
        // only day cells can be selected
        if (itemData.getItemType() == 2) {
            if (rvLastPosition > -1 && rvLastPosition != index) {
                BabyPlanDetailBean prevItemData = mMonthAdapter.getItem(rvLastPosition);
                prevItemData.setSelect(false);
                mMonthAdapter.notifyItemChanged(rvLastPosition);
            }
            if (itemData.isSelect()) {
                return;
            }
            itemData.setSelect(true);
            mMonthAdapter.notifyItemChanged(index);
            rvLastPosition = index;
            if (mOnCalendarCheckListener != null) {
                mOnCalendarCheckListener.onCalendarCheck(itemData);
            }
        }
    }

    private void updateMonthSelected(int index) {
        itemClick(index);
        mWeekPager.updateSelected(mMonthAdapter.getItem(index));
    }

    /**
     * Animates over 300 ms from moveContentViewHeight to mContentViewHeight. Example: starting at
     * 200 with a target of 1000, a fraction of 0.5 gives 600.
     */
    private void expand() {
        if (isAnimating) {
            return;
        }
        if (mRvMonth.getVisibility() == View.GONE) {
            mRvMonth.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(300);
        animator.addUpdateListener((valueAnimator) -> {
            if (isSelectedItemVisible()) {
                mWeekPager.setVisibility(GONE);
            }
            float fraction = (float) valueAnimator.getAnimatedValue();
            int offsetValue = mContentViewHeight - moveContentViewHeight;
            int value = (int) (moveContentViewHeight + offsetValue * fraction);
            setContentViewHeight(value);
            isAnimating = true;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // End state: the week row is hidden, the bottom bar is shown, and the final height
                // is copied back before touches are allowed again.
                if (mWeekPager.getVisibility() == View.VISIBLE) {
                    mWeekPager.setVisibility(GONE);
                }
                mIvDown.setVisibility(View.GONE);
                mRlBottom.setVisibility(View.VISIBLE);
                syncMoveContentViewHeight();
                isAnimating = false;
                showCalendarMonth(true);
            }
        });
        animator.start();
    }

    /**
     * Animates over 300 ms from moveContentViewHeight down to mWeekViewHeight. Example: starting
     * at 1000 with a week height of 200, a fraction of 0.25 gives 800.
     */
    private void shirk() {
        if (isAnimating) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(300);
        animator.addUpdateListener((valueAnimator) -> {
            float fraction = (float) valueAnimator.getAnimatedValue();
            int offsetValue = moveContentViewHeight - mWeekViewHeight;
            int value = (int) (moveContentViewHeight - offsetValue * fraction);
            setContentViewHeight(value);
            if (!isSelectedItemVisible()) {
                mWeekPager.setVisibility(VISIBLE);
            }
            mRvMonth.scrollToPosition(mMonthAdapter.getItemCount() - 1);
            isAnimating = true;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // End state: the week row is shown, the grid is removed from layout, and the final
                // height is copied back before touches are allowed again.
                if (mWeekPager.getVisibility() == View.GONE) {
                    mWeekPager.setVisibility(View.VISIBLE);
                }
                mRvMonth
                        .setVisibility(View.GONE);
                mIvDown.setVisibility(View.VISIBLE);
                mRlBottom.setVisibility(View.GONE);
                syncMoveContentViewHeight();
                isAnimating = false;
                showCalendarMonth(false);
            }
        });
        animator.start();
    }

    /**
     * Always returns false for positions up to 7, whatever the scroll state; otherwise it checks
     * whether the selection lies within the completely visible range.
     */
    private boolean isSelectedItemVisible() {
        if (rvLastPosition <= 7) {
            return false;
        }
        int first = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = mLayoutManager.findLastCompletelyVisibleItemPosition();
        return rvLastPosition >= first && rvLastPosition <= last;
    }

    private void setContentViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams();
        layoutParams.height = height;
        mContentView.setLayoutParams(layoutParams);
    }

    private void setDynContentViewHeight(float offset) {
        ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams();
        // The compound assignment truncates the float sum to int; example: 300 plus -40.6 gives
        // 259.
        layoutParams.height += offset;
        if (layoutParams.height <= mWeekViewHeight) {
            layoutParams.height = mWeekViewHeight;
        }
        if (layoutParams.height >= mContentViewHeight) {
            layoutParams.height = mContentViewHeight;
        }
        moveContentViewHeight = layoutParams.height;
        mContentView.setLayoutParams(layoutParams);
    }

    /**
     * The animators set the layout params directly, so the drag-tracking height must be copied
     * back from them afterwards.
     */
    private void syncMoveContentViewHeight() {
        moveContentViewHeight = mContentView.getLayoutParams().height;
    }

    private void showCalendarMonth(boolean show) {
        if (mOnCalendarShowListener != null) {
            mOnCalendarShowListener.onCalendarMonthShow(show);
        }
    }
}
