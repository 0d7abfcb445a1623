/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.Transformer): maps values to
 * pixels of the content rectangle, y growing upward.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class Transformer {
    private final Matrix mMatrix = new Matrix();
    private final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Maps xMin..xMin + xRange and yMin..yMin + yRange onto the content rectangle. */
    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        RectF content = mViewPortHandler.getContentRect();
        mMatrix.reset();
        mMatrix.postTranslate(-xMin, -yMin);
        // A zero range is not guarded here. MPAndroidChart uses a scale of 0 then.
        mMatrix.postScale(content.width() / xRange, -content.height() / yRange);
        mMatrix.postTranslate(content.left, content.bottom);
    }

    public void pathValueToPixel(Path path) {
        path.transform(mMatrix);
    }

    /** pts holds x, y pairs. */
    public void pointValuesToPixel(float[] pts) {
        mMatrix.mapPoints(pts);
    }
}
