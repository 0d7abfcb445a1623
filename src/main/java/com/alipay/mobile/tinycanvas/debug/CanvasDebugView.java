/*
 * Builds a full-screen debug overlay: a CanvasLayoutDebugView dims the area around a framed
 * region, and a horizontal row of two white text labels shows setup info and a frames-per-second
 * count. addDebugView fills the info label once, then attaches the overlay. The info covers the
 * backend config, a context tag and the time elapsed since the start time passed to the
 * constructor. updateFpsInfo is meant to be called once per frame; it counts calls and publishes
 * the count about once a second by posting to the label.
 */
package com.alipay.mobile.tinycanvas.debug;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.tinycanvas.config.CanvasConfigService;
import com.alipay.mobile.tinycanvas.trace.CanvasTraceUtils;
import com.alipay.mobile.tinycanvas.util.TinyCanvasConstant;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

public class CanvasDebugView extends FrameLayout {
    /**
     * Start of the current one-second FPS window in wall-clock milliseconds; set at construction
     * and reset each time a count is published.
     */
    private long mCurrentMillsTime;
    private int mFpsCount;
    private TextView mFpsTv;
    private TextView mInfoTv;
    /**
     * Caller-supplied reference time, on the same clock as System.currentTimeMillis, that the Cost
     * figure is measured from.
     */
    private long mStartTime;

    private CanvasLayoutDebugView mCanvasLayoutView;

    public CanvasDebugView(Context context, long startTime) {
        super(context);
        this.mCurrentMillsTime = System.currentTimeMillis();
        this.mStartTime = startTime;
        this.mInfoTv = new TextView(context);
        this.mInfoTv.setTextSize(12.0f);
        this.mInfoTv.setTextColor(Color.WHITE);
        this.mInfoTv.setText("");
        this.mFpsTv = new TextView(context);
        this.mFpsTv.setTextSize(12.0f);
        this.mFpsTv.setTextColor(Color.WHITE);
        this.mFpsTv.setText("");

        // Added first so it draws beneath the text row that is added last.
        addView(this.mCanvasLayoutView = new CanvasLayoutDebugView(context),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // info view
        LinearLayout llInfoLayer = new LinearLayout(context);
        llInfoLayer.setOrientation(LinearLayout.HORIZONTAL);
        llInfoLayer.addView(mInfoTv);
        llInfoLayer.addView(mFpsTv);
        addView(llInfoLayer);
    }

    /**
     * updateBaseInfo runs before attaching, so Cost measures up to the moment of insertion; the
     * overlay fills the parent.
     */
    public void addDebugView(ViewGroup viewGroup, String sessionId) {
        updateBaseInfo(sessionId);
        viewGroup.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void updateBaseInfo(String sessionId) {
        TinyCanvasConstant.CanvasBackendType canvasBackConfig = CanvasConfigService.getCanvasBackendConfig(sessionId);
        // Example: a start time of 1000 and a current time of 1350 show as Cost: 350 ms.
        long costTime = System.currentTimeMillis() - this.mStartTime;
        String infoText = String.format("Info: %s , %s; Cost: %d ms", new Object[]{canvasBackConfig.toString(), CanvasTraceUtils.createContextTag, Long.valueOf(costTime)});
        this.mInfoTv.setText(infoText);
    }

    public void updateFpsInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with the window opened at t=5000, calls up to t=5999 only increment the
        // counter; the first call at or after 6000 publishes the count, restarts the window at its
        // own time and is itself not counted.
        if (currentTimeMillis - this.mCurrentMillsTime >= 1000) {
            String fpsText = String.format("FPS:%d", new Object[]{Integer.valueOf(this.mFpsCount)});
            TinyLogUtils.d("sx dev: ", fpsText);
            // Posting queues the text change on the label's message queue instead of setting it on
            // the caller's thread.
            this.mFpsTv.post(new Runnable() {
                @Override
                public void run() {
                    mFpsTv.setText(fpsText);
                }
            });
            this.mFpsCount = 0;
            this.mCurrentMillsTime = currentTimeMillis;
            return;
        }
        this.mFpsCount++;
    }

}
