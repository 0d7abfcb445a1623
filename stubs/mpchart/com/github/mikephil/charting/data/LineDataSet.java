/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet): a labelled list of
 * entries and how to draw them.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private static final float CUBIC_INTENSITY = 0.2f;

    private final String mLabel;
    private List<Entry> mEntries;
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;
    private Mode mMode = Mode.LINEAR;
    private int mColor = 0xFF8CEAFF;
    private float mLineWidth = 2.5f;
    private boolean mDrawFilled;
    private int mFillColor = 0xFF8CEAFF;
    private int mFillAlpha = 85;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private int mCircleColor = 0xFF8CEAFF;

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    public LineDataSet(List<Entry> entries, String label) {
        mLabel = label;
        setEntries(entries);
    }

    public void setEntries(List<Entry> entries) {
        // The list is copied, so later changes to the caller's list are not seen, and a null list
        // throws; MPAndroidChart keeps the given list and treats null as empty.
        mEntries = new ArrayList<>(entries);
        notifyDataSetChanged();
    }

    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    /** Recomputes the value range after the entries changed. */
    public void notifyDataSetChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (Entry e : mEntries) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored as given in dp and converted to pixels only when drawn, unlike MPAndroidChart,
        // which limits the width and stores pixels.
        mLineWidth = width;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /** The stand-in chart draws no value labels. */
    public void setDrawValues(boolean enabled) {
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    @Override
    public float getCubicIntensity() {
        return CUBIC_INTENSITY;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** No fill drawable can be set here; fills use the fill color. */
    @Override
    public Drawable getFillDrawable() {
        return null;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }
}
