/*
 * Loading screen for the mini-program container, plugged in through ISplashView. The constructor
 * builds a white background, a spinner centred on the screen and an empty percent label below it.
 * When the device supports it, the constructor also makes the status bar transparent with dark
 * icons. onStart runs a 200 ms timer that updates the label on the main thread. The label jumps to
 * 80% and then climbs one point per tick, stopping at 99. onStop and onFail cancel the timer.
 */
package com.dalrerel.aiot.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.ariver.app.api.EntryInfo;
import com.alibaba.ariver.app.api.ui.StatusBarUtils;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StatusBarUtil;
import com.mpaas.mriver.base.view.splash.ISplashView;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;

import java.util.Timer;
import java.util.TimerTask;

public class MriverCustomLoadingView extends FrameLayout implements ISplashView {

    private static final String TAG = "MriverCustomLoadingView";

    /**
     * Used for resources and cast to an Activity for status-bar styling.
     */
    private final Context mContext;
    private int mPercentValue;
    /**
     * Set by onStart and cleared by onStop, so a repeated onStart does nothing while the view is
     * running.
     */
    private boolean mPlayingStartAnim;
    private TextView mLoadingPercentTip;

    //定时器，用于计算进度
    private Timer mTimer;
    private TimerTask mTimerTask;

    public MriverCustomLoadingView(Context context) {
        this(context, null);
    }

    public MriverCustomLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MriverCustomLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        //设置沉浸式效果
        if (StatusBarUtils.isSupport()) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
            if (statusBarHeight != 0) {
                try {
                    // The cast assumes an Activity context; any exception, including a failed
                    // cast, is caught, and then only the status-bar styling is skipped.
                    StatusBarUtils.setTransparentColor((Activity) mContext, 0);
                    //设置为浅色背景，深色前景（文字和icon）
                    StatusBarUtil.setLightStatusBar((Activity) mContext, true, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
        //加载动画
        int loadingBarSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_34);
        ProgressBar progressBar = new ProgressBar(mContext);
        progressBar.setIndeterminateDrawable(ResourcesCompat.getDrawable(
                mContext.getResources(), R.anim.anim_loading_rotate, null));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(loadingBarSize, loadingBarSize);
        // Centred against the full screen size; for example, a 1920 px tall screen with a 102 px
        // bar gives a top margin of 909.
        int topMargin = (AppAgent.getScreenHeight() - loadingBarSize) / 2;
        int leftMargin = (AppAgent.getScreenWidth() - loadingBarSize) / 2;
        params.topMargin = topMargin;
        params.leftMargin = leftMargin;
        progressBar.setLayoutParams(params);
        addView(progressBar);
        mPercentValue = 0;
        mLoadingPercentTip = new TextView(mContext);
        mLoadingPercentTip.setGravity(Gravity.CENTER);
        mLoadingPercentTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_15));
        mLoadingPercentTip.setTextColor(Color.parseColor("#333333"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Places the label 10dp below the bottom of the spinner.
        layoutParams.topMargin = (topMargin + loadingBarSize) + mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        // A sample string is set only so the label can be measured and centred by its width; the
        // text is cleared again afterwards.
        mLoadingPercentTip.setText("加载进度10%");
        //测量出文本宽度，然后进行水平居中
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mLoadingPercentTip.measure(heightMeasureSpec, widthMeasureSpec);
        layoutParams.leftMargin = (AppAgent.getScreenWidth() - mLoadingPercentTip.getMeasuredWidth()) / 2;
        mLoadingPercentTip.setLayoutParams(layoutParams);
        mLoadingPercentTip.setText("");
        addView(mLoadingPercentTip);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart() {
        if (mPlayingStartAnim) {
            return;
        }
        mPlayingStartAnim = true;
        if (mTimerTask == null) {
            // Created once and reused by later onStart calls.
            mTimerTask = new TimerTask() {
                @Override
                public void run() {

                    // TimerTask runs on the timer's own thread, while the label can only be
                    // changed on the main thread.
                    ExecutorUtils.runOnMain(() -> {
                        // The first tick, at 0 ms, sets 80. Each later tick adds 1, so 99 is
                        // reached on the 20th tick, about 3.8 s in, and the value stays there.
                        if (mPercentValue == 0) {
                            mPercentValue = 80;
                        } else if (mPercentValue < 99) {
                            mPercentValue += 1;
                        }
                        // %% prints a literal percent sign after the number.
                        mLoadingPercentTip.setText(String.format("加载进度%s%%", mPercentValue));
                    });

                }
            };
        }

        // Only the first start creates and schedules the timer.
        if (mTimer == null) {
            try {
                mTimer = new Timer();
                //每隔200毫秒触发一次，立即开始触发
                mTimer.schedule(mTimerTask, 0, 200);
            } catch (Throwable e) {
                // schedule throws if the task has already been scheduled or cancelled; the failure
                // is only logged.
                Logc.e(TAG, "printMonitor error", e);
            }
        }
    }

    @Override
    public void onStop() {
        // Clearing the flag allows onStart to run again.
        mPlayingStartAnim = false;
        if (mTimer != null) {
            // cancel stops future ticks; an update already posted to the main thread may still
            // change the label.
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    /**
     * Nothing is cleaned up here; the timer is stopped only by onStop or onFail.
     */
    @Override
    public void onExit() {
    }

    @Override
    public void onFail() {
        // A failure stops the progress the same way onStop does.
        onStop();
    }

    /**
     * Entry info is ignored, so the label shows only the timer-driven progress.
     */
    @Override
    public void updateLoadingInfo(EntryInfo entryInfo) {

    }
}
