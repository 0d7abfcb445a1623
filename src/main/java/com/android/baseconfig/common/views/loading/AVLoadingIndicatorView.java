/*
 * Three dots are drawn across the view's width, each with radius and alpha following a sine wave
 * of the uptime clock. No animator is used: every onDraw posts the next frame while the view is
 * shown. The colour comes from the indicatorColor attribute, falling back to the baseconfig_theme
 * colour.
 */
package com.android.baseconfig.common.views.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.baseconfig.R;

/**
 * Busy indicator: three dots in a row that swell and fade one after another, in indicatorColor.
 * It animates only while shown; hiding it stops the redraws.
 */
public class AVLoadingIndicatorView extends View {

    private static final long PERIOD_MS = 900;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
        paint.setColor(a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor,
                ContextCompat.getColor(context, R.color.baseconfig_theme)));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is a 30dp square, which the parent's measure spec may override.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float slot = w / 3;
        // Trace at density 2: a 60px view gives a 20px slot per dot and a peak radius of 8px (80%
        // of half the slot).
        float maxRadius = Math.min(slot, h) / 2 * 0.8f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot runs the same wave, a third of a period behind the one before it.
            double phase = ((now + i * PERIOD_MS / 3) % PERIOD_MS) / (double) PERIOD_MS;
            // scale runs from 0.6 to 1.0, so a dot never vanishes; its alpha runs from 153 to 255
            // with it.
            float scale = (float) (0.6 + 0.4 * Math.sin(phase * 2 * Math.PI));
            paint.setAlpha((int) (255 * scale));
            canvas.drawCircle(slot * i + slot / 2, h / 2, maxRadius * scale, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
