/*
 * Shows a baby's feeding plan for one month age and day. The view model first loads the month-age
 * list. Its observer fits the baby's age into that list's range, stores the outcome in
 * ageMonthRange and then requests the calendar list. Checking a calendar day requests that day's
 * plan detail, and the detail observer rebuilds a header and the meal sections. The listeners
 * share ageMonthRange, selectedPlanBean, pHeight and the animation handler. The record button
 * opens a recorder screen for a result, and a returned result reloads the day and updates its
 * finish flag in the calendar.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.DateTimeUtils;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.BabyAgeMonthBean;
import com.dalrerel.aiot.common.entity.BabyPlanDetailBean;
import com.dalrerel.aiot.common.entity.FoodVo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ui.view.MarqueeTextView;
import com.dalrerel.aiot.common.utils.FloatPopupUtils;
import com.dalrerel.aiot.common.utils.TimeUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.BabyPlansAdapter;
import com.dalrerel.aiot.home.bean.BabyPlanBean;
import com.dalrerel.aiot.home.bean.BabyPlanBeanList;
import com.dalrerel.aiot.home.databinding.ActivityBabyPlanDetailBinding;
import com.dalrerel.aiot.home.view.AgeMonthsSelectPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BabyPlanDetailActivity extends BaseMVVMActivity<BabyPlanDetailVM, ActivityBabyPlanDetailBinding> {

    /**
     * Created in initAnimation and used only to post the delayed animation restarts; every pending
     * post is removed whenever the record animation is restarted or stopped, and on destroy.
     */
    private Handler mHandler;
    private Animation animation;
    private static final int ANIMATION_REPEAT_COUNT = 2;    //动画重复次数
    /**
     * Counts onAnimationRepeat calls within one start of the animation; it goes back to 0 once it
     * reaches ANIMATION_REPEAT_COUNT.
     */
    private int repeatCount = 0;                            //动画已重复次数

    private String babyId;
    private String uid;
    private String pid;
    private String deviceId;
    private String appletId;
    private BabyPlansAdapter plansAdapter;
    private BabyPlanDetailBean babyPlanDetailBean;
    private MarqueeTextView mtvContent;
    private View headerView;
    private TextView tvRecipes;

    /**
     * Set from each plan detail result: 1 when todayIngredients is non-empty, otherwise 2 when
     * feedBigMonthTips is non-empty, otherwise 0; the item decoration also reads it.
     */
    private int showHead = 0;                                                   // 0:不显示 1:显示recipes 2:显示content
    private String babyHead;                                                    // 展示头像
    private int babyMonthAge;                                                   // 宝宝月龄
    /**
     * Set by the month-list observer; when it is not 0, the bottom bar is hidden and the calendar
     * check listener skips all record-button updates.
     */
    private int ageMonthRange = 0;                                              // 0表示宝宝月龄在列表范围内，1表示早于第一个月龄，2表示晚于最后一个月龄
    private String monthAgeName;                                                // 月龄名称

    /**
     * Stays 0 until the post in initAgeMonth runs after layout, and selectAgeMonth does nothing
     * while it is 0.
     */
    private int pHeight;                                                        //根布局高度减去标题栏高度，月龄选择窗使用的高度
    private int frameLayoutHeight;                                              //日历显示区域，帧布局的高度
    private AgeMonthsSelectPopWindow ageMonthsPopWindow;                        //月龄选择窗
    /**
     * Null until a calendar day is checked; the refresh event ignores events while it is null, and
     * the record click fills it in when it is null.
     */
    private BabyPlanDetailBean selectedPlanBean;                                //选中的喂养计划

    /**
     * Used as the request code and also compared as a result code in onActivityResult, where it
     * means the day was recorded as finished.
     */
    private static final int CODE_DAILY_RECORDER = 111;                         //日常饮食记录请求码

    @Override
    protected void initView() {
        // Extras are read once here; a missing babyMonthAge becomes 0 and a missing string becomes
        // null. initAnimation runs first because startRecordAnimation, reachable from the calendar
        // listener, needs mHandler and animation.
        super.initView();
        if (getIntent() != null) {
            babyHead = getIntent().getStringExtra("babyHeadUrl");
            monthAgeName = getIntent().getStringExtra("babyMonthAgeName");
            babyMonthAge = getIntent().getIntExtra("babyMonthAge", 0);
            babyId = getIntent().getStringExtra("babyId");
            uid = getIntent().getStringExtra("uid");
            pid = getIntent().getStringExtra("pid");
            deviceId = getIntent().getStringExtra("deviceId");
            appletId = getIntent().getStringExtra("appletId");
        }
        initAnimation();
        initAgeMonth();
        initCalendar();
        initPlans();
        initBottom();
    }

    /**
     * 初始化月龄
     */
    private void initAgeMonth() {
        // The popup is built only on the first emission, using that list and the value pHeight
        // holds at that moment; later emissions only refit the title bar. Example with months 6 to
        // 36: age 40 shows the last month and sets the range to 2; age 3 shows the first month and
        // sets it to 1; age 12 shows the baby's own name and head and sets it to 0.
        viewModel.getBabyAgeMonths().observe(this, ageMonthList -> {
            if (ageMonthsPopWindow == null) {
                ageMonthsPopWindow = new AgeMonthsSelectPopWindow(this, pHeight, ageMonthList);
                ageMonthsPopWindow.setOnDismissListener(() -> bindingView.btbBar.selected(false));
                ageMonthsPopWindow.setOnMonthSelectListener((monthAgeName, imgUrl, monthAge) -> {
                    bindingView.btbBar.setAgeMonth(monthAgeName, imgUrl, monthAge);
                    // The first argument says whether the picked month is the baby's current month
                    // age.
                    bindingView.ccvCalendar.switchCalendar(monthAge == babyMonthAge, monthAge);
                });
            }
            // A null or empty list returns before the calendar request, so no calendar is loaded.
            if (ageMonthList == null || ageMonthList.size() == 0) {
                return;
            }
            BabyAgeMonthBean firstMonth = ageMonthList.get(0);                          //第一个月
            BabyAgeMonthBean lastMonth = ageMonthList.get(ageMonthList.size() - 1);     //最后一个月

            if (babyMonthAge > lastMonth.getMonthAge()) {                               //如果宝宝月龄在最后月龄之后
                bindingView.btbBar.setAgeMonth(lastMonth.getMonthAgeName(), null, lastMonth.getMonthAge());
                ageMonthRange = 2;
                hideBottom();
            } else if (babyMonthAge < firstMonth.getMonthAge()) {                       //如果宝宝月龄在第一月龄之前
                bindingView.btbBar.setAgeMonth(firstMonth.getMonthAgeName(), null, firstMonth.getMonthAge());
                ageMonthRange = 1;
                hideBottom();
            } else {
                bindingView.btbBar.setAgeMonth(monthAgeName, babyHead, babyMonthAge);
                ageMonthRange = 0;
            }
            viewModel.getFeedCalendarAllList();
        });
        // Posted so that it runs after layout, when the heights are measured. pHeight is the space
        // below the title bar, and frameLayoutHeight is passed to the calendar setup.
        bindingView.getRoot().post(() -> {
            int bodyHeight = bindingView.getRoot().getHeight();
            int barHeight = bindingView.btbBar.getHeight();
            frameLayoutHeight = bindingView.frameLayout.getHeight();
            pHeight = bodyHeight - barHeight;
        });
        //titleBar 左键返回事件
        bindingView.btbBar.setIvLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //月龄选择器显示隐藏事件
        bindingView.btbBar.setAgeMonthsSelectedListener(this::selectAgeMonth);
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        //日历项选中监听器
        bindingView.ccvCalendar.setOnCalendarCheckListener(selectedPlanBean -> {
            showLoading();
            // The result arrives through the getBabyPlanDetail observer registered in initData,
            // which closes the loading indicator.
            viewModel.getFeedPlanDetail(selectedPlanBean.getMonthAge(),
                    selectedPlanBean.getMonthDayAge(), pid);
            this.selectedPlanBean = selectedPlanBean;

            // Only a baby whose age lies inside the list gets the today button and record controls
            // updated; otherwise the bottom bar is already hidden.
            if (ageMonthRange == 0) {
                bindingView.slToday.setVisibility(selectedPlanBean.isCurrentDay() ? View.GONE : View.VISIBLE);
                setFeedRecord(selectedPlanBean.isFoodFinishStatus());
                if (!StringUtils.isEmpty(selectedPlanBean.getDateDay())) {
                    String now = DateTimeUtils.getNow("yyyy-MM-dd");
                    // Plain string comparison orders the dates correctly only because both sides
                    // use the zero-padded yyyy-MM-dd form. A later day cannot be recorded yet, so
                    // the button is disabled, the hint is shown and the animation is stopped.
                    if (selectedPlanBean.getDateDay().compareTo(now) > 0) {
                        bindingView.ivRecord.setEnabled(false);
                        bindingView.tvNoRecord.setVisibility(View.VISIBLE);
                        bindingView.ivRecordTop.setVisibility(View.GONE);
                        startRecordAnimation(false);
                    } else {
                        bindingView.ivRecord.setEnabled(true);
                        bindingView.tvNoRecord.setVisibility(View.GONE);
                        bindingView.ivRecordTop.setVisibility(View.VISIBLE);
                        // For today or a past day, the icon wobbles only while that day's food is
                        // not yet finished.
                        startRecordAnimation(!selectedPlanBean.isFoodFinishStatus());
                    }
                }
            }
            if (!selectedPlanBean.getMonthAgeName().equals(bindingView.btbBar.getAgeMonthName())) {
                // When the checked day is in another month, the title bar switches to that month.
                // It shows the baby's head image only when that month is the baby's own age and
                // the age is in range.
                String imgUrl = ((ageMonthRange == 0 && babyMonthAge == selectedPlanBean.getMonthAge()) ? babyHead : null);
                bindingView.btbBar.setAgeMonth(selectedPlanBean.getMonthAgeName(),
                        imgUrl, selectedPlanBean.getMonthAge());
            }
        });
        //日历数据结果监听器
        viewModel.getCalendarAllList().observe(this, list -> {
            // Each entry gets its display week, a today flag and item type 2 before the calendar
            // is built from the bar's current month age and the measured frame height.
            closeLoading();
            if (list == null || list.size() == 0) {
                return;
            }
            for (BabyPlanDetailBean bean : list) {
                bean.setWeek(TimeUtils.formatWeekByWeek(bean.getWeek()));
                bean.setCurrentDay(TimeUtils.isCurrentDay(bean.getDateDay()));
                bean.setItemType(2);
            }
            bindingView.ccvCalendar.setup(list, ageMonthRange, bindingView.btbBar.getMonthAge(), frameLayoutHeight);
        });
        // The cover view is visible only while the calendar is expanded, and tapping it collapses
        // the calendar.
        bindingView.ccvCalendar.setOnCalendarShowListener(isShow -> bindingView.vwCover.setVisibility(isShow ? View.VISIBLE : View.GONE));
        bindingView.vwCover.setOnClickListener(v -> bindingView.ccvCalendar.shirkCalendar());
    }

    /**
     * 初始化喂养计划
     */
    private void initPlans() {
        plansAdapter = new BabyPlansAdapter(new ArrayList<>());
        plansAdapter.setExtras(uid, pid, deviceId, appletId);
        bindingView.rvPlans.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvPlans.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adapter positions count the header row. With no header, the first row gets an
                // 18dp top gap. The row whose position equals the data size minus one gets an 8dp
                // bottom gap.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    if (plansAdapter.hasHeaderLayout()) {
                        if (showHead == 2) {
                            outRect.top = 0;
                        }
                    } else {
                        outRect.top = UIUtil.dip2px(BabyPlanDetailActivity.this, 18);
                    }
                }
                if (childAdapterPosition == plansAdapter.getData().size() - 1) {
                    outRect.bottom = UIUtil.dip2px(BabyPlanDetailActivity.this, 8);
                }
            }
        });
        bindingView.rvPlans.setAdapter(plansAdapter);
    }

    /**
     * 初始化底部
     */
    private void initBottom() {
        //【记录】事件
        bindingView.ivRecord.setOnClickListener(v -> {
            // Comes from the latest plan detail and is null before any detail has arrived.
            String todayIngredients = babyPlanDetailBean != null ? babyPlanDetailBean.getTodayIngredients() : null;
            if (selectedPlanBean == null) { //没有选中的计划，就代表是今天的计划
                // A new bean is created so that the month age and day age can be read below and
                // again in onActivityResult.
                selectedPlanBean = new BabyPlanDetailBean(3);
            }
            // Passes pid, the day's month and day ages, the ingredients and the current meal
            // sections; the recorder's answer comes back to onActivityResult under
            // CODE_DAILY_RECORDER.
            ARouter.getInstance()
                    .build("/ft_home/BabyDailyRecorderActivity")
                    .withParcelable("BabyPlanBeans", new BabyPlanBeanList(pid, selectedPlanBean.getMonthAge(),
                            selectedPlanBean.getMonthDayAge(), todayIngredients, plansAdapter.getData()))
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(this, CODE_DAILY_RECORDER);
        });
        //【今天】事件
        bindingView.slToday.setOnClickListener(v -> bindingView.ccvCalendar.switchCalendar(true, babyMonthAge));
        //【生成购物清单】事件
        bindingView.flGenerateBuyList.setOnClickListener(v -> {
            // A null pid is sent as an empty value so that the query keeps both keys.
            String query = "pid=" + (pid == null ? "" : pid) + "&babyId=" + babyId;
            AppAgent.startTiny(appletId, "pages/shoppingList/selection", query);
        });
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        mHandler = new Handler();
        // Rocks the view between +5 and -5 degrees around its horizontal centre and bottom edge.
        animation = new RotateAnimation(5.0f, -5.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(100);                         //100ms 间隔
        // A repeat count of 2 gives three 100 ms runs, about 300 ms per burst.
        animation.setRepeatCount(ANIMATION_REPEAT_COUNT);   //重复次数 2
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // With two repeats per start, the second repeat resets the counter and posts a
                // fresh start 5 s later. The burst cycle therefore continues until
                // startRecordAnimation or onDestroy clears the handler.
                ++repeatCount;
                if (repeatCount >= ANIMATION_REPEAT_COUNT) {
                    repeatCount = 0;
                    mHandler.postDelayed(() -> {
                        bindingView.ivRecordTop.clearAnimation();
                        bindingView.ivRecordTop.startAnimation(animation);
                    }, 5 * 1000);   //5s 重新执行
                }
            }
        });
    }

    /**
     * 头布局
     *
     * @return 头布局视图
     */
    private View getHeaderView() {
        // Inflated once and reused. Its close button stops the marquee and removes the header, and
        // the next detail result with text adds it back.
        if (headerView == null) {
            headerView = LayoutInflater.from(this)
                    .inflate(R.layout.view_header_baby_plan, bindingView.rvPlans, false);
            mtvContent = headerView.findViewById(R.id.mtv_txt);
            headerView.findViewById(R.id.iv_right).setOnClickListener(v -> {
                mtvContent.stopScroll();
                plansAdapter.removeAllHeaderView();
            });
            tvRecipes = headerView.findViewById(R.id.tv_recipes);
            // Lets the recipe text be scrolled inside its view.
            tvRecipes.setMovementMethod(new ScrollingMovementMethod());
        }
        return headerView;
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // Starts the load chain: month list, then calendar list, then checked day, then plan
        // detail.
        viewModel.getAgeMonthList(babyHead, babyMonthAge);

        //获取喂养计划
        viewModel.getBabyPlanDetail().observe(this, result -> {
            closeLoading();
            // On error only a toast is shown, and the previous header and meal sections stay on
            // screen.
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
                return;
            }
            babyPlanDetailBean = result.getData();
            // With no data, the header is removed and both record icons show the unrecorded state;
            // the meal sections are left as they were.
            if (babyPlanDetailBean == null) {
                showHead = 0;
                plansAdapter.removeAllHeaderView();
                setFeedRecord(false);
                return;
            }
            String todayIngredients = babyPlanDetailBean.getTodayIngredients();
            String feedBigMonthTips = babyPlanDetailBean.getFeedBigMonthTips();
            if (!StringUtils.isEmpty(todayIngredients)) {
                showHead = 1;
            } else if (!StringUtils.isEmpty(feedBigMonthTips)) {
                showHead = 2;
            } else {
                showHead = 0;
            }

            if (showHead != 0) {
                plansAdapter.setHeaderView(getHeaderView());
                if (showHead == 1) { //宝宝饮食
                    tvRecipes.setText(todayIngredients);
                    // After layout, the text is checked against the size of its horizontal scroll
                    // container, and the fade cover is shown only when the text does not fully
                    // fit.
                    tvRecipes.post(() -> {
                        View hsvRecipes = headerView.findViewById(R.id.hsv_recipes);
                        boolean isShow = Util.isTxtWholeShow(hsvRecipes.getWidth(), hsvRecipes.getHeight(), tvRecipes);
                        headerView.findViewById(R.id.vw_cover).setVisibility(isShow ? View.GONE : View.VISIBLE);
                    });
                    headerView.findViewById(R.id.rl_notice).setVisibility(View.GONE);
                    headerView.findViewById(R.id.rl_baby_eats).setVisibility(View.VISIBLE);
                } else {    //温馨提示
                    mtvContent.setText(feedBigMonthTips);
                    // The marquee scrolls only when the tip text is cut off.
                    mtvContent.post(() -> {
                        if (!Util.isTxtWholeShow(mtvContent)) {
                            mtvContent.startScroll();
                        }
                    });
                    headerView.findViewById(R.id.rl_notice).setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.rl_baby_eats).setVisibility(View.GONE);
                }
            } else {
                plansAdapter.removeAllHeaderView();
            }
            addFeedPlans(babyPlanDetailBean.getFoodVoList());
            setFeedRecord(babyPlanDetailBean.isFoodFinishStatus());
        });

        //【刷新】事件
        RxBus3.getInstance().register("refresh_page", (event) -> {
            if (selectedPlanBean == null) {
                return;
            }
            showLoading();
            viewModel.getFeedPlanDetail(selectedPlanBean.getMonthAge(),
                    selectedPlanBean.getMonthDayAge(), pid);
        });
    }

    /**
     * 添加喂养计划
     *
     * @param foodVoList 食物列表
     */
    private void addFeedPlans(List<FoodVo> foodVoList) {
        // Old rows are cleared first. The removal notice starts at 1 when a header is present,
        // because the header takes adapter position 0.
        int size = plansAdapter.getData().size();
        plansAdapter.getData().clear();
        if (size > 0) {
            int startPosition = plansAdapter.hasHeaderLayout() ? 1 : 0;
            plansAdapter.notifyItemRangeRemoved(startPosition, size);
        }

        if (foodVoList == null || foodVoList.size() == 0) {
            return;
        }

        List<BabyPlanBean> babyPlanBeanList = new ArrayList<>();
        Map<Integer, List<FoodVo>> planBeanMap = new HashMap<>();

        for (FoodVo bean : foodVoList) {
            int foodType = bean.getFoodType();
            // Foods without a recipe id get item type 1, and those with one get type 2; foods stay
            // in arrival order within their group.
            bean.setItemType(StringUtils.isEmpty(bean.getRecipeId()) ? 1 : 2);

            List<FoodVo> planBeans = planBeanMap.get(foodType);
            if (planBeans == null) {
                planBeans = new ArrayList<>();
                planBeanMap.put(foodType, planBeans);
            }
            planBeans.add(bean);
        }
        if (planBeanMap.isEmpty()) {
            return;
        }

        // Sections are built only for food types 1 to 6, in that order. Example: types {3, 1, 9}
        // give a type 1 section then a type 3 section, and the type 9 group is not shown.
        for (int i = 1; i <= 6; i++) {
            List<FoodVo> planBeans = planBeanMap.get(i);
            if (planBeans == null) {
                continue;
            }
            BabyPlanBean planBean = new BabyPlanBean();

            String name, subTitle;
            switch (i) {
                case 1:
                    name = "早餐";
                    subTitle = "建议08:00";
                    break;
                case 2:
                    name = "上午加餐";
                    subTitle = "建议2-3h后";
                    break;
                case 3:
                    name = "午餐";
                    subTitle = "建议12:00";
                    break;
                case 4:
                    name = "下午加餐";
                    subTitle = "建议2-3h后";
                    break;
                case 5:
                    name = "晚餐";
                    subTitle = "建议18:00";
                    break;
                case 6:
                    name = "晚上加餐";
                    subTitle = "建议2-3h后";
                    break;
                default:
                    name = "" + i;
                    subTitle = "";
                    break;
            }
            planBean.setTitle(name);
            planBean.setSubTitle(subTitle);
            planBean.setList(planBeans);
            babyPlanBeanList.add(planBean);
        }
        // Appends the new sections after the clear above, so the list holds only this day's meals.
        plansAdapter.addData(babyPlanBeanList);
    }

    /**
     * 设置喂养记录状态：已记录/未记录
     *
     * @param has 是否是已记录
     */
    private void setFeedRecord(boolean has) {
        // Switches both the top icon and the button between their recorded and unrecorded images.
        bindingView.ivRecordTop.setImageResource(has ? R.mipmap.ic_baby_has_record_top : R.mipmap.ic_baby_record_top);
        bindingView.ivRecord.setImageResource(has ? R.mipmap.ic_baby_has_record : R.mipmap.ic_baby_record);
    }

    /**
     * 开始记录动画
     */
    private void startRecordAnimation(boolean isAnimation) {
        // Clears the current animation and every pending handler post first, so a queued 5 s
        // restart cannot start the animation after it was stopped.
        bindingView.ivRecordTop.clearAnimation();
        mHandler.removeCallbacksAndMessages(null);
        if (isAnimation) {
            bindingView.ivRecordTop.startAnimation(animation);
        }
    }

    /**
     * 隐藏底部
     */
    private void hideBottom() {
        bindingView.rlLayoutBottom.setVisibility(View.GONE);
    }

    /**
     * 显示弹窗：记录成功
     */
    private void showRecordSuccess() {
        FloatPopupUtils.getInstance()
                .showPop(this, getWindow().getDecorView(), 40, 2000,
                        "记录成功", "去查看",
                        v -> AppAgent.startTiny(appletId, "pages/feedingRecord/feedingRecord", "from=app"));
    }

    /**
     * 选择年龄月
     *
     * @param isShow true 显示月份选择弹窗 否则隐藏
     */
    private void selectAgeMonth(boolean isShow) {
        // Does nothing until layout has been measured and the first month list has created the
        // popup.
        if (pHeight == 0) {
            return;
        }
        if (ageMonthsPopWindow == null) {
            return;
        }
        if (isShow) {
            // Marks the month currently shown in the title bar before dropping the popup below the
            // bar.
            ageMonthsPopWindow.setCheckMonth(bindingView.btbBar.getAgeMonthName());
            ageMonthsPopWindow.showAsDropDown(bindingView.btbBar, 0, 0);
        } else {
            ageMonthsPopWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CODE_DAILY_RECORDER) {
            return;
        }
        // Result 111 sets isFinish to true and result 222 sets it to false. Either one stops or
        // restarts the wobble, reloads the day, updates that day's finish flag in the calendar and
        // shows the success popup; any other result is ignored.
        if (resultCode == CODE_DAILY_RECORDER || resultCode == 222) {
            showLoading();
            boolean isFinish = resultCode == CODE_DAILY_RECORDER;
            startRecordAnimation(!isFinish);
            viewModel.getFeedPlanDetail(selectedPlanBean.getMonthAge(),
                    selectedPlanBean.getMonthDayAge(), pid);
            bindingView.ccvCalendar.setFoodFinishStatusTrue(selectedPlanBean, isFinish);
            showRecordSuccess();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending animation restarts so that no post touches the views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        RxBus3.getInstance().unregister(this.getClass());
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_baby_plan_detail;
    }
}
