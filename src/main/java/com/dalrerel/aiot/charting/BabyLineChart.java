/*
 * A line chart view that installs BabyLineChartRenderer in the chart base class, so cubic lines
 * get a percentage label and a fill bounded by a second data set. Callers pass that bounding data
 * set to setCropLineDataSet, which forwards it to the renderer. The renderer's bitmap is released
 * when the view is detached from the window.
 */
package com.dalrerel.aiot.charting;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class BabyLineChart extends BarLineChartBase<LineData>  implements LineDataProvider {
    public BabyLineChart(Context context) {
        super(context);
    }

    public BabyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BabyLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCropLineDataSet(ILineDataSet dataSet) {
        if (mRenderer != null && mRenderer instanceof LineChartRenderer) {
            ((BabyLineChartRenderer)mRenderer).setCropLineDataSet(dataSet);
        }
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init() so that it replaces the renderer the base class installs.
        mRenderer = new BabyLineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void onDetachedFromWindow() {
        // releases the bitmap in the renderer
        if(mRenderer != null && mRenderer instanceof LineChartRenderer) {
            ((BabyLineChartRenderer)mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }
}
