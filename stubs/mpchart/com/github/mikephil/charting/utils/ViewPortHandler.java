/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ViewPortHandler): the size of the
 * chart view and the rectangle, inside its offsets, where data is drawn.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private int mChartWidth;
    private int mChartHeight;

    public void setChartDimens(int width, int height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public int getChartWidth() {
        return mChartWidth;
    }

    public int getChartHeight() {
        return mChartHeight;
    }
}
