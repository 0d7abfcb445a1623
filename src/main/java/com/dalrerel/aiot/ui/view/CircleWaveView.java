/*
 * Draws up to three concentric, translucent circles at the view's centre as a pulsing ripple. One
 * repeating animator sweeps a radius value that decides how many circles are drawn. Three alpha
 * animators, each with the same duration, fade the circles in one after another and fade all of
 * them out together. Attaching the view, or making it visible, starts all four animators together;
 * detaching it, or hiding it, cancels them and clears the drawing.
 */
package com.dalrerel.aiot.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalrerel.aiot.R;

import java.util.ArrayList;
import java.util.List;

public class CircleWaveView extends View {

    private Paint mpaint1;
    private Paint mpaint2;
    private Paint mpaint3;
    /**
     * Peak alpha (out of 255) that the alpha animators reach; init also gives it to the paints
     * before the first frame.
     */
    private int alpha = 27;
    private ValueAnimator valueAnimator;
    private int[] mAlpha = new int[]{0, 0, 0};
    private float mCoreRadius = 0;
    private List<ValueAnimator> alphaAnimatorList = new ArrayList<>();
    /**
     * Pixel radii of the inner, middle and outer circle; interval is set only when attributes are
     * given, otherwise it stays 0.
     */
    private int maxRaduis = 200, middleRaduis = 170, minRaduis = 140, interval;
    private int duration = 1600;
    private int mColor;

    public CircleWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleWave);
            // Index 0 holds the color as a string and is parsed with Color.parseColor; without it,
            // colorPrimary is used.
            String s = ta.getString(0);
            if (s == null) {
                mColor = context.getResources().getColor(R.color.colorPrimary);
            } else {
                mColor = Color.parseColor(ta.getString(0));
            }
            maxRaduis = (int) ta.getDimension(1, 200);
            middleRaduis = (int) ta.getDimension(2, 170);
            minRaduis = (int) ta.getDimension(3, 140);
            // With the default radii, interval is 170 - 140 = 30.
            interval = middleRaduis - minRaduis;
            ta.recycle();
        }
        init();
    }

    private void init() {
        mpaint1 = new Paint();
        mpaint2 = new Paint();
        mpaint3 = new Paint();
        mpaint1.setColor(mColor);
        mpaint2.setColor(mColor);
        mpaint3.setColor(mColor);
        mpaint1.setAlpha(alpha);
        mpaint2.setAlpha(alpha);
        mpaint3.setAlpha(alpha);
        // The sweep runs from minRaduis - interval to maxRaduis + 2 * interval, which is 110 to
        // 260 with the defaults; it is below 140 for part of each cycle (no circles) and above 200
        // for a longer part (all three circles).
        valueAnimator = ValueAnimator.ofInt(minRaduis - interval, maxRaduis + interval * 2);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            // The value is stored as a float, but it only ever holds whole numbers.
            mCoreRadius = (int) animation.getAnimatedValue();
            invalidate();
        });
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Six values give five equal segments of progress: circle 1 fades in during the second
        // segment, circle 2 in the third, circle 3 in the fourth, and all three fade out together
        // in the last.
        ValueAnimator alphaAnimator1 = ValueAnimator.ofInt(0, 0, alpha, alpha, alpha, 0);
        alphaAnimator1.setDuration(duration);
        alphaAnimator1.addUpdateListener(animation -> mAlpha[0] = (int) animation.getAnimatedValue());
        alphaAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator1.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimatorList.add(alphaAnimator1);
        ValueAnimator alphaAnimator2 = ValueAnimator.ofInt(0, 0, 0, alpha, alpha, 0);
        alphaAnimator2.setDuration(duration);
        alphaAnimator2.addUpdateListener(animation -> mAlpha[1] = (int) animation.getAnimatedValue());
        alphaAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator2.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimatorList.add(alphaAnimator2);
        ValueAnimator alphaAnimator3 = ValueAnimator.ofInt(0, 0, 0, 0, alpha, 0);
        alphaAnimator3.setDuration(duration);
        alphaAnimator3.addUpdateListener(animation -> mAlpha[2] = (int) animation.getAnimatedValue());
        alphaAnimator3.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator3.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimatorList.add(alphaAnimator3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Each frame's alphas come from the alpha animators and override the paint alpha set in
        // init.
        mpaint1.setAlpha(mAlpha[0]);
        mpaint2.setAlpha(mAlpha[1]);
        mpaint3.setAlpha(mAlpha[2]);
        // The radius value only picks how many circles are drawn, at their fixed radii; below
        // minRaduis nothing is drawn.
        if (mCoreRadius < minRaduis) {
            canvas.save();
            canvas.restore();
        } else if (mCoreRadius >= minRaduis && mCoreRadius < middleRaduis) {
            canvas.drawCircle(centerX, centerY, minRaduis, mpaint1);
        } else if (mCoreRadius >= middleRaduis && mCoreRadius < maxRaduis) {
            canvas.drawCircle(centerX, centerY, minRaduis, mpaint1);
            canvas.drawCircle(centerX, centerY, middleRaduis, mpaint2);
        } else if (mCoreRadius >= maxRaduis) {
            canvas.drawCircle(centerX, centerY, minRaduis, mpaint1);
            canvas.drawCircle(centerX, centerY, middleRaduis, mpaint2);
            canvas.drawCircle(centerX, centerY, maxRaduis, mpaint3);
        }

    }

    /**
     * Changes only the thresholds and radii used by onDraw; the sweep range built in init and
     * interval keep their old values.
     */
    public void setRadius(int maxRaduis, int minRaduis) {
        this.maxRaduis = maxRaduis;
        this.minRaduis = minRaduis;
    }

    /**
     * Called for visibility changes of this view or an ancestor; startAnimation still checks this
     * view's own visibility.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.GONE || visibility == INVISIBLE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * All four animators start at the same moment so that the alpha phases stay in step with the
     * radius sweep.
     */
    void startAnimation() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        valueAnimator.start();
        for (ValueAnimator alphaAnimator : alphaAnimatorList) {
            alphaAnimator.start();
        }
        postInvalidate();
    }

    /**
     * Resetting the radius to 0 makes the next draw show no circles.
     */
    void stopAnimation() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        for (ValueAnimator alphaAnimator : alphaAnimatorList) {
            alphaAnimator.cancel();
        }
        mCoreRadius = 0;
        postInvalidate();
    }
}
