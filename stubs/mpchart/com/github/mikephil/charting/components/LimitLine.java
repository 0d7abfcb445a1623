/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.components.LimitLine): a line at one
 * value of an axis, with its label at the bottom right of the line.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    private int mLineColor = 0xFFED5B5B;
    private float mLineWidth = 2f;
    private DashPathEffect mDashPathEffect;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_BOTTOM;
    private Paint.Style mTextStyle = Paint.Style.FILL_AND_STROKE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public enum LimitLabelPosition {
        RIGHT_BOTTOM
    }

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setLabelPosition(LimitLabelPosition position) {
        mLabelPosition = position;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored unclamped in dp and converted to pixels only when drawn, unlike MPAndroidChart,
        // which limits the width to between 0.2 and 12 dp and stores pixels.
        mLineWidth = width;
    }

    public void setTextStyle(Paint.Style style) {
        mTextStyle = style;
    }

    /** Draws the line upright at pixel x across the content rectangle. */
    public void drawVertical(Canvas canvas, float x, RectF content) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(mLineWidth));
        mPaint.setPathEffect(mDashPathEffect);
        canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        if (mLabel == null || mLabel.isEmpty()) return;
        mPaint.setPathEffect(null);
        mPaint.setStyle(mTextStyle);
        mPaint.setStrokeWidth(0.5f);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(Utils.convertDpToPixel(mTextSize));
        float margin = Utils.convertDpToPixel(4f);
        canvas.drawText(mLabel, x + margin, content.bottom - margin, mPaint);
    }
}
