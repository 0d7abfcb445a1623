/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.LineChartRenderer): draws each
 * data set as a straight or cubic line, with its fill down to the lowest value of the chart and its
 * circles, into a bitmap that is then drawn on the chart.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected final LineDataProvider mChart;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path cubicPath = new Path();
    protected final Path cubicFillPath = new Path();
    protected Bitmap mDrawBitmap;
    protected Canvas mBitmapCanvas;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        int width = mViewPortHandler.getChartWidth();
        int height = mViewPortHandler.getChartHeight();
        if (width <= 0 || height <= 0 || mChart.getLineData() == null) return;
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
            releaseBitmap();
            mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (dataSet.getEntryCount() == 0) continue;
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getLineWidth()));
            if (dataSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                drawCubicBezier(dataSet);
            } else {
                // Linear sets get no fill here even when filling is enabled, unlike
                // MPAndroidChart, which fills linear lines too.
                drawLinear(dataSet);
            }
            if (dataSet.isDrawCirclesEnabled()) drawCircles(dataSet);
        }
        c.drawBitmap(mDrawBitmap, 0, 0, null);
    }

    protected void drawLinear(ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        mLinePath.reset();
        for (int j = mXBounds.min; j <= mXBounds.max; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (j == mXBounds.min) {
                mLinePath.moveTo(e.getX(), e.getY() * phaseY);
            } else {
                mLinePath.lineTo(e.getX(), e.getY() * phaseY);
            }
        }
        trans.pathValueToPixel(mLinePath);
        mRenderPaint.setColor(dataSet.getColor());
        mBitmapCanvas.drawPath(mLinePath, mRenderPaint);
    }

    /** A cardinal spline through the entries, its tangents scaled by the cubic intensity. */
    protected void drawCubicBezier(ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        float intensity = dataSet.getCubicIntensity();
        cubicPath.reset();
        Entry first = dataSet.getEntryForIndex(mXBounds.min);
        cubicPath.moveTo(first.getX(), first.getY() * phaseY);
        for (int j = mXBounds.min + 1; j <= mXBounds.max; j++) {
            Entry prev = dataSet.getEntryForIndex(j - 1);
            Entry cur = dataSet.getEntryForIndex(j);
            Entry before = dataSet.getEntryForIndex(Math.max(j - 2, 0));
            Entry next = dataSet.getEntryForIndex(Math.min(j + 1, dataSet.getEntryCount() - 1));
            cubicPath.cubicTo(
                    prev.getX() + (cur.getX() - before.getX()) * intensity,
                    (prev.getY() + (cur.getY() - before.getY()) * intensity) * phaseY,
                    cur.getX() - (next.getX() - prev.getX()) * intensity,
                    (cur.getY() - (next.getY() - prev.getY()) * intensity) * phaseY,
                    cur.getX(), cur.getY() * phaseY);
        }
        if (dataSet.isDrawFilledEnabled()) {
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }
        mRenderPaint.setColor(dataSet.getColor());
        trans.pathValueToPixel(cubicPath);
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
    }

    /** Closes the spline (in values) down to the lowest value of the chart and fills it. */
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        // The fill always reaches down to the lowest value of the whole chart, whereas
        // MPAndroidChart asks the data set's fill formatter where the fill line lies.
        float bottom = mChart.getLineData().getYMin();
        spline.lineTo(dataSet.getEntryForIndex(bounds.min + bounds.range).getX(), bottom);
        spline.lineTo(dataSet.getEntryForIndex(bounds.min).getX(), bottom);
        spline.close();
        trans.pathValueToPixel(spline);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, spline, drawable);
        } else {
            drawFilledPath(c, spline, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        RectF content = mViewPortHandler.getContentRect();
        c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
        drawable.draw(c);
        c.restore();
    }

    /** fillAlpha is 0 to 255. */
    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        mFillPaint.setColor((fillAlpha << 24) | (fillColor & 0xffffff));
        c.drawPath(filledPath, mFillPaint);
    }

    private void drawCircles(ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        // The radius is fixed at 4 dp and the hole at half of it, whereas MPAndroidChart reads
        // both radii from the data set.
        float radius = Utils.convertDpToPixel(4f);
        float[] point = new float[2];
        for (int j = mXBounds.min; j <= mXBounds.max; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            point[0] = e.getX();
            point[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(point);
            mFillPaint.setColor(dataSet.getCircleColor());
            mBitmapCanvas.drawCircle(point[0], point[1], radius, mFillPaint);
            if (dataSet.isDrawCircleHoleEnabled()) {
                mFillPaint.setColor(Color.WHITE);
                mBitmapCanvas.drawCircle(point[0], point[1], radius / 2, mFillPaint);
            }
        }
    }

    public void releaseBitmap() {
        if (mDrawBitmap != null) mDrawBitmap.recycle();
        mDrawBitmap = null;
        mBitmapCanvas = null;
    }
}
