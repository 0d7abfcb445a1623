/*
 * Draws each cubic line data set as a Bezier spline, writes a percentile label along its last
 * visible segment and fills the area between the spline and a separate crop data set.
 * drawCubicBezier builds the spline and the label path in value coordinates and passes a copy of
 * the spline to drawCubicFill. It then converts both paths to pixels and draws them on the bitmap
 * canvas. A filled data set needs the crop data set to be set first, with entries at the same
 * indices.
 */
package com.dalrerel.aiot.charting;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BabyLineChartRenderer extends LineChartRenderer {
    private final Path mTxtPath = new Path();
    private String txt = null;
    private final Paint mTxtPaint;
    private ILineDataSet cropDataSet;

    public BabyLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTxtPaint.setColor(Color.rgb(0x99, 0x99, 0x99));
        mTxtPaint.setTextAlign(Paint.Align.CENTER);
        mTxtPaint.setTextSize(Utils.convertDpToPixel(12));
    }

    protected void setCropLineDataSet (ILineDataSet dataSet) {
        this.cropDataSet = dataSet;
    }

    @Override
    protected void drawCubicBezier(ILineDataSet dataSet) {

        float phaseY = mAnimator.getPhaseY();

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mXBounds.set(mChart, dataSet);

        float intensity = dataSet.getCubicIntensity();

        cubicPath.reset();

        if (mXBounds.range >= 1) {
            Entry prevPrev;
            // prev and cur start at the entry just before the first visible index (clamped to 0)
            // and at the first visible index, so the first curve segment has neighbours to take
            // its control points from.
            Entry prev = dataSet.getEntryForIndex(Math.max(mXBounds.min +1 - 2, 0));
            Entry cur = dataSet.getEntryForIndex(Math.max(mXBounds.min + 1 - 1, 0));
            Entry next = cur;
            int nextIndex = -1;

            if (cur == null) return;

            // let the spline start
            cubicPath.moveTo(cur.getX(), cur.getY() * phaseY);

            for (int j = (mXBounds.min + 1); j <= mXBounds.range + mXBounds.min; j++) {

                prevPrev = prev;
                prev = cur;
                cur = nextIndex == j ? next : dataSet.getEntryForIndex(j);

                // At the last entry, next is the entry itself rather than a read past the end of
                // the data set.
                nextIndex = j + 1 < dataSet.getEntryCount() ? j + 1 : j;
                next = dataSet.getEntryForIndex(nextIndex);

                // Control points follow the slope of the neighbouring entries. With prevPrev,
                // prev, cur and next at x 0, 1, 2 and 3 and intensity 0.2, the first x is 1 + (2 -
                // 0) * 0.2 = 1.4 and the second is 2 - (3 - 1) * 0.2 = 1.6.
                float firstPointX = prev.getX() + (cur.getX() - prevPrev.getX()) * intensity;
                float firstPointY = (prev.getY() + (cur.getY() - prevPrev.getY()) * intensity);
                float secondPointX = cur.getX() - (next.getX() - prev.getX()) * intensity;
                float secondPointY = (cur.getY() - (next.getY() - prev.getY()) * intensity);

                cubicPath.cubicTo(firstPointX, firstPointY * phaseY,
                    secondPointX, secondPointY * phaseY,
                    cur.getX(), cur.getY() * phaseY);
            }

            mTxtPath.reset();
            // The label path runs along the last two entries before max, or along the only segment
            // when just two entries are visible.
            Entry e = dataSet.getEntryForIndex(Math.max(mXBounds.max - 1, mXBounds.min + 1));
            Entry lastE = dataSet.getEntryForIndex(Math.max(mXBounds.max - 2, mXBounds.min));
            mTxtPath.moveTo(lastE.getX(), lastE.getY());
            mTxtPath.lineTo(e.getX(), e.getY());
            // Data sets labelled "max" and "min" get the 3% and 97% labels; every other label gets
            // 50%.
            if(dataSet.getLabel().equals("max")) {
                txt =  "3%";
            }else if(dataSet.getLabel().equals("min")){
                txt =  "97%";
            } else {
                txt = "50%";
            }

        }

        // fill the area between this line and the crop data set
        if (dataSet.isDrawFilledEnabled()) {
            // The fill path is copied while cubicPath is still in value coordinates. drawCubicFill
            // converts the copy itself, so copying after cubicPath has been converted to pixels
            // would transform the copy twice.
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }

        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);

        trans.pathValueToPixel(cubicPath);
        trans.pathValueToPixel(mTxtPath);
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
        if(!TextUtils.isEmpty(txt)) {
            mBitmapCanvas.drawTextOnPath(txt, mTxtPath, 0, 0, mTxtPaint);
        }
        mRenderPaint.setPathEffect(null);
    }

    @Override
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, BarLineScatterCandleBubbleRenderer.XBounds bounds) {

        // close the path back along the crop data set, from the last visible entry to the first
        Entry cur = dataSet.getEntryForIndex(bounds.min + bounds.range);
        // The crop data set is read at the drawn set's indices, so it needs an entry at every
        // visible index.
        Entry prev = cropDataSet.getEntryForIndex(bounds.min + bounds.range);
        // Joins the spline's end vertically to the crop line, then walks the crop entries backward
        // to the first visible index; close() returns the path to the spline's start.
        spline.lineTo(cur.getX(), prev.getY());
        for (int j = bounds.min + bounds.range; j >= bounds.min; --j  ) {
            Entry item = cropDataSet.getEntryForIndex(j);
            spline.lineTo(item.getX(), item.getY());
        }

        spline.close();

        trans.pathValueToPixel(spline);


        final Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, spline, drawable);
        } else {
            drawFilledPath(c, spline, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }
}
