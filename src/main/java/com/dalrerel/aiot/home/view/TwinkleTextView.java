/*
 * Blinks a text view by toggling its own visibility on a timer posted to the view itself. beginRun
 * sets the run flag and starts the loop. Each run() flips the view between visible and invisible
 * and reposts itself after delayMillis while the flag stays true. setRun(false) stops the loop at
 * the next tick and leaves the last visibility in place.
 */
package com.dalrerel.aiot.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 文字闪烁
 */
public class TwinkleTextView extends TextView implements Runnable {

    /**
     * When true, the next tick shows the view; when false, it hides it.
     */
    private boolean flag = true;

    private String twinkleText=":";

    private int delayMillis=500;

    private boolean run =false;

    public TwinkleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinkleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TwinkleTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void beginRun() {
        run = true;
        run();
    }

    @Override
    public void run() {
        if (run) {
            if (flag && run) {
                this.setVisibility(View.VISIBLE);
                flag = false;
            } else {
                this.setVisibility(View.INVISIBLE);
                flag = true;
            }
            // This repost inside the run check keeps the loop going; with 500 ms, one
            // visible-then-invisible cycle takes a second.
            postDelayed(this, delayMillis);
        }
    }

    public String getTwinkleText() {
        return twinkleText;
    }

    /**
     * The text shows at once; twinkleText starts as ":" but is not put on screen until this is
     * called.
     */
    public void setTwinkleText(String twinkleText) {
        this.twinkleText = twinkleText;
        setText(twinkleText);
    }

    public int getDelayMillis() {
        return delayMillis;
    }

    /**
     * The new delay takes effect from the next repost.
     */
    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public boolean isRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }
}
