/*
 * Shows a centered popup that holds a two-page ViewPager of HwConfigStateFragment pages, a
 * MagicIndicator tab strip and a dot image, both following the pager, and dims the activity behind
 * it while open. showPop builds everything through initPop and initView on first use or for a new
 * activity. It then starts a background loop that steps the shared alpha down to 0.5 and hands
 * each value to a main-thread handler; the dismiss listener runs the reverse loop to 1.0. A
 * lifecycle observer dismisses and drops the static window and views when the building activity is
 * destroyed, so the next showPop rebuilds them.
 */
package com.dalrerel.aiot.home.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.ui.view.IndicatorPagerTitleView;
import com.dalrerel.aiot.common.utils.AnimationUtil;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.device.config.hw.HwConfigStateFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HwTouchPop {

    private static volatile HwTouchPop instance;

    private HwTouchPop() {
    }

    /**
     * Lazily creates the single shared instance, so every caller gets the same window, handler and
     * dim state.
     */
    public static HwTouchPop getInstance() {
        if (instance == null) {
            instance = new HwTouchPop();
        }
        return instance;
    }

    /**
     * The activity the current window was built for; showPop compares against it, and initView and
     * the indicator use its fragment manager and resources.
     */
    private WeakReference<FragmentActivity> activityReference;

    Handler handler;
    /**
     * Current dim level shared by the dim-down loop in showPop and the brighten loop in the
     * dismiss listener; each step moves it by 0.005.
     */
    private volatile float alpha;

    /**
     * Static, so the window and its pager are reused while the same activity shows it. showPop
     * rebuilds them while this is null or when a different activity shows it; they are let go when
     * the activity they were built from is destroyed.
     */
    static PopupWindow popupWindow;
    /**
     * Views of the inflated layout, set in initPop and cleared together with popupWindow when the
     * owning activity is destroyed.
     */
    View popWindowView;
    ImageView ivClose;
    MagicIndicator indicator1;
    ImageView indicator2;
    ViewPager viewPager;

    int duration = 500;// 动画执行多长时间
    /**
     * 5 ms per step: 1.0 to 0.5 at 0.005 a step is about 100 steps, so a fade takes at least about
     * the 500 ms of duration.
     */
    int sleepTime = duration / 100;

    /**
     * Two tab titles, in the same order as the two pages built in initView.
     */
    private final static String[] CHANNELS = {"华为免安装App配网", "苏泊尔App配网"};


    private List<String> mDataList = Arrays.asList(CHANNELS);

    public void initPop(FragmentActivity activity) {
        this.activityReference = new WeakReference<>(activity);
        // A new observer is added on each build, so each activity that built a window reports its
        // own destroy.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Identity check: once the window has been rebuilt for a newer activity, an older
                // activity's destroy leaves the current window alone.
                if (activityReference.get() == owner) {
                    dismissPop();
                    popupWindow = null;
                    popWindowView = null;
                    ivClose = null;
                    indicator1 = null;
                    indicator2 = null;
                    viewPager = null;
                }
            }
        });

        // Runs on the main looper so the background fade loops can pass alpha values to the UI
        // thread; only what 1, carrying a boxed Float, is acted on.
        this.handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                int what = msg.what;
                if (what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(), (float) msg.obj);
                }
            }
        };

        PopupWindow window = new PopupWindow();
        // The local copy is what the dismiss loop checks, so the brighten loop follows this window
        // even after onDestroy nulls the static field or a later initPop replaces it.
        popupWindow = window;
        popWindowView = LayoutInflater.from(activity).inflate(R.layout.pop_hw_touch, null);
        popupWindow.setContentView(popWindowView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 高
        popupWindow.setBackgroundDrawable(null); // 背景
        // Outside touches don't close the popup; ivClose, dismissPop and the destroy observer
        // close it in code.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        ivClose = popWindowView.findViewById(R.id.iv_close);
        indicator1 = popWindowView.findViewById(R.id.magic_indicator1);
        indicator2 = popWindowView.findViewById(R.id.indicator2);
        viewPager = popWindowView.findViewById(R.id.view_pager);
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
        activity.getWindow().getAttributes();

        // 设置 PopupWindow消失时, 返回原来的颜色
        popupWindow.setOnDismissListener(() -> ThreadUtils.execute(() -> {
            // 开启子线程 更新屏幕，
            while (alpha < 1.0f && !window.isShowing()) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                // Brightens by 0.005 per step until 1.0, or until this window is shown again, when
                // showPop resets alpha to 1.0 and dims instead.
                alpha += 0.005f;
                msg.obj = alpha;
                handler.sendMessage(msg);
            }
        }));

        initView();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // Two pages, made with arguments 1 and 2, one per CHANNELS title.
        fragments.add(HwConfigStateFragment.newInstance(1));
        fragments.add(HwConfigStateFragment.newInstance(2));

        // Pages are tied to the fragment manager of the activity passed to initPop, which is
        // reused across later shows from that activity.
        viewPager.setAdapter(new FragmentPagerAdapter(activityReference.get().getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count keeps both pages alive off screen, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
        viewPager.setOffscreenPageLimit(fragments.size());

        initMagicIndicator1();
    }

    private void initMagicIndicator1() {
        CommonNavigator commonNavigator = new CommonNavigator(activityReference.get());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two tabs, one per CHANNELS entry.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                IndicatorPagerTitleView titleView = new IndicatorPagerTitleView(context);
                titleView.setSelectedBold(true);
                // Selected and unselected text share the sp_12 size, so the selected tab differs
                // only through setSelectedBold and the two colors.
                titleView.setSelectedTextSize(Util.dip2px(activityReference.get(), getSize(activityReference.get(), R.dimen.sp_12)));
                titleView.setUnselectedTextSize(Util.dip2px(activityReference.get(), getSize(activityReference.get(), R.dimen.sp_12)));
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the page-change listener below then
                        // updates the line indicator and the dot image.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(Util.dip2px(activityReference.get(), getSize(activityReference.get(), R.dimen.dp_4)));
                indicator.setColors(Color.parseColor("#16BF86"));
                indicator.setLineWidth(Util.dip2px(activityReference.get(), getSize(activityReference.get(), R.dimen.dp_83)));
                indicator.setLineHeight(Util.dip2px(activityReference.get(), getSize(activityReference.get(), R.dimen.dp_6)));
                return indicator;
            }
        });
        indicator1.setNavigator(commonNavigator);

        // Forwards every pager event to the MagicIndicator so its line follows swipes, and swaps
        // the dot image: page 0 shows ic_hw_dot1 and any other page shows ic_hw_dot2.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator1.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator1.onPageSelected(position);
                if (position == 0)
                    indicator2.setImageResource(R.mipmap.ic_hw_dot1);
                else
                    indicator2.setImageResource(R.mipmap.ic_hw_dot2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator1.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * On first use, or when called from a different activity, this builds the window for the given
     * activity. Otherwise it only resets visibility, and the final state is a visible close button
     * and indicator.
     */
    public void showPop(FragmentActivity activity, View view) {
        if (popupWindow == null || activityReference == null || activityReference.get() != activity) {
            initPop(activity);
        } else {
            ivClose.setVisibility(View.GONE);
            ivClose.setVisibility(View.INVISIBLE);
            indicator1.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
        }

        // Local copy so the dim-down loop keeps checking the window it showed, even if onDestroy
        // nulls the static field while the loop runs.
        PopupWindow window = popupWindow;
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Restarting at 1.0 ends a still-running fade-in from a previous dismiss, which stops once
        // the window is showing again.
        alpha = 1.0f;
        // Dims from 1.0 toward 0.5 on a background thread, one 0.005 step every 5 ms, and stops
        // early once this window is dismissed.
        ThreadUtils.execute(() -> {
            // 开启子线程 更新屏幕，
            while (alpha > 0.5f && window.isShowing()) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                alpha -= 0.005f;
                msg.obj = alpha;
                handler.sendMessage(msg);
            }
        });
    }

    public boolean isPopShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * No-op when there is no window or it is hidden; a real dismiss starts that window's brighten
     * loop.
     */
    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Converts the pixel size of a dimension resource with Util.px2dip; the callers above pass the
     * result on to Util.dip2px.
     */
    private int getSize(Context context, int dimenId) {
        return Util.px2dip(context, context.getResources().getDimensionPixelSize(dimenId));
    }

    /**
     * The inflated content view, or null before the first build and after the owning activity is
     * destroyed.
     */
    public View getPopWindow() {
        return popWindowView;
    }
}
