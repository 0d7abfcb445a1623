/*
 * Keeps the circle count, sizes, colours, current index and drag offset. The setters and pager
 * callbacks update these and invalidate. onDraw turns them into a fraction per circle, from 0
 * (normal) to 1 (selected), which sets both radius and colour. onAttachToMagicIndicator and
 * onPageScrollStateChanged do nothing.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Banner dots for a MagicIndicator: a row of centred circles, the current page's drawn larger
 * (maxRadius) in the selected colour; while the pager is dragged the two neighbours blend.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private int minRadius;
    private int maxRadius;
    private int normalCircleColor = 0xFFCCCCCC;
    private int selectedCircleColor = 0xFF888888;
    private int circleSpacing;
    /**
     * While this is 0 or less, onDraw draws nothing and the page callbacks return early, which
     * also keeps the modulo from dividing by zero.
     */
    private int circleCount;
    private int currentIndex;
    /**
     * Drag progress from the current page toward the next, as positionOffset reports it.
     */
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleCircleNavigator(Context context) {
        super(context);
        minRadius = UIUtil.dip2px(context, 3);
        maxRadius = UIUtil.dip2px(context, 4);
        circleSpacing = UIUtil.dip2px(context, 8);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setMinRadius(int radius) {
        minRadius = radius;
        invalidate();
    }

    public void setMaxRadius(int radius) {
        maxRadius = radius;
        invalidate();
    }

    public void setCircleSpacing(int spacing) {
        circleSpacing = spacing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleCount <= 0) return;
        // Each slot is as wide as the largest circle plus spacing, so circles never touch as they
        // grow.
        int step = maxRadius * 2 + circleSpacing;
        // Centres the row, whose width is step * count minus the trailing spacing. Example: count
        // 3, maxRadius 4, spacing 8, width 100 gives step 16 and a 40 px row. The first centre is
        // at 30 + 4 = 34, then 50 and 66.
        float x = (getWidth() - (step * circleCount - circleSpacing)) / 2f + maxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float fraction = 0f;
            if (i == currentIndex) {
                // At offset 0.25, the current circle is 0.75 selected and the next one 0.25, so
                // radius and colour blend between the two.
                fraction = 1f - offset;
            } else if (i == (currentIndex + 1) % circleCount) {
                fraction = offset;
            }
            paint.setColor(ArgbEvaluatorHolder.eval(fraction, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(x + i * step, y, minRadius + (maxRadius - minRadius) * fraction, paint);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (circleCount <= 0) return;
        // Positions are reduced modulo the count, so a pager with more positions than circles
        // still maps onto them.
        currentIndex = position % circleCount;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount <= 0) return;
        currentIndex = position % circleCount;
        // A settled selection clears any leftover drag blend.
        offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
