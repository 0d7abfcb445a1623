/*
 * Keeps the logical state in open and the drawn knob position in fraction, which an animation
 * carries between 0 and 1. setOpen is the single path for changes: touch ends in it, and it
 * cancels any running animation, starts or skips a new one, then calls the listener. onDraw
 * derives both the track colour and the knob position from fraction, so a knob mid-way shows a
 * blended colour.
 */
package com.android.baseconfig.common.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.android.baseconfig.R;

/**
 * On/off switch drawn as a pill track with a round knob. A tap toggles it, a horizontal slide sets
 * it to the side slid towards. Every change of state, by touch or by setOpen, is reported to the
 * OnSlideButtonChangeListener; setting the state it already has reports nothing.
 */
public class SlideButton extends View {

    public interface OnSlideButtonChangeListener {
        void onButtonChange(SlideButton view, boolean isOpen);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final int openColor;
    private final int closeColor;
    private final int touchSlop;
    private boolean open;
    /** Knob position, 0 at the closed end and 1 at the open end. */
    private float fraction;
    /**
     * Kept so a new change can cancel the running animation rather than both writing fraction.
     */
    private ValueAnimator animator;
    private float downX;
    private OnSlideButtonChangeListener listener;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        openColor = ContextCompat.getColor(context, R.color.baseconfig_theme);
        closeColor = ContextCompat.getColor(context, R.color.baseconfig_switch_off);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        // The early return also avoids restarting the animation.
        if (this.open == open) {
            return;
        }
        this.open = open;
        if (animator != null) {
            animator.cancel();
        }
        if (isAttachedToWindow()) {
            // Starts from the current fraction, so reversing mid-way carries on from where the
            // knob is.
            animator = ValueAnimator.ofFloat(fraction, open ? 1f : 0f).setDuration(200);
            animator.addUpdateListener(a -> {
                fraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            // Not on screen yet (e.g. set while binding): jump straight to the end.
            fraction = open ? 1f : 0f;
            invalidate();
        }
        // Called as soon as open changes, while the knob may still be moving.
        if (listener != null) {
            listener.onButtonChange(this, open);
        }
    }

    public void setOnSlideButtonChangeListener(OnSlideButtonChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 44×24 dp, which is 88×48 px at density 2; resolveSize yields to
        // exact or at-most sizes from the parent.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Padding as large as the view leaves nothing to draw.
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        track.set(left, top, left + w, top + h);
        // ArgbEvaluator blends each channel, so fraction 0.5 gives the midpoint of the closed and
        // open colours.
        paint.setColor((Integer) argb.evaluate(fraction, closeColor, openColor));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        // The knob sits a twelfth of the height inside the track: h 48 gives an inset of 4 and a
        // radius of 20.
        float inset = h / 12;
        float knobRadius = h / 2 - inset;
        // The centre runs from h/2 to w - h/2: with w 88 and h 48, it is at left + 24 when closed
        // and left + 64 when open.
        float cx = left + h / 2 + (w - h) * fraction;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, knobRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch does not consume touches, so they go on to the parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Keeps a scrolling parent from taking the gesture, so the slide ends in ACTION_UP
                // here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A move beyond touchSlop picks the side by direction, with right opening and left
                // closing; a smaller move is a tap and toggles. With slop 16, dx -40 closes and dx
                // 5 toggles.
                setOpen(Math.abs(dx) > touchSlop ? dx > 0 : !open);
                return true;
            // Moves are consumed but not tracked, so the knob only moves after release;
            // ACTION_CANCEL changes nothing.
            default:
                return true;
        }
    }
}
