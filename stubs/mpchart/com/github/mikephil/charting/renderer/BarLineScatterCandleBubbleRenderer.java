/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer):
 * base of the data renderers, with the range of entries in view.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public abstract void drawData(Canvas c);

    /**
     * Indexes of the entries in view: from the last entry at or left of the view's left edge to
     * the first at or right of its right edge, so lines run to both edges. range is max - min.
     */
    public static class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int count = dataSet.getEntryCount();
            min = 0;
            while (min < count - 1 && dataSet.getEntryForIndex(min + 1).getX() <= low) min++;
            max = Math.max(count - 1, 0);
            while (max > min && dataSet.getEntryForIndex(max - 1).getX() >= high) max--;
            // Ignores the animator's x phase, which MPAndroidChart multiplies into range.
            range = max - min;
        }
    }
}
