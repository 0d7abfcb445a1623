/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarLineChartBase): a plain chart
 * view that holds the data set on it and draws it with its renderer, plus the limit lines of the X
 * axis. setScaleMinima zooms X by a fixed factor, moveViewToX and dragging move the window along
 * X; Y always spans all data. There is no gesture zoom, highlighting, animation, legend,
 * description or axis drawing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends View directly and binds T to LineData, unlike MPAndroidChart, where BarLineChartBase
 * extends Chart, a ViewGroup, and takes any bar, line, scatter, candle or bubble data.
 */
public abstract class BarLineChartBase<T extends LineData> extends View {
    protected T mData;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected LineChartRenderer mRenderer;

    private Transformer mTransformer;
    private XAxis mXAxis;
    private YAxis mAxisLeft;
    private YAxis mAxisRight;
    private Legend mLegend;
    private Description mDescription;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    private float mExtraLeftOffset;
    private float mExtraBottomOffset;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private float mScaleX = 1f;
    /** Requested left edge of the view window, in X values; kept inside the data when drawing. */
    private float mViewLeftX = -Float.MAX_VALUE;
    private float mLowestVisibleX;
    private float mHighestVisibleX;
    private float mLastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mTransformer = new Transformer(mViewPortHandler);
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mLegend = new Legend();
        mDescription = new Description();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        if (this instanceof LineDataProvider) {
            mRenderer = new LineChartRenderer((LineDataProvider) this, mAnimator, mViewPortHandler);
        }
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * The axis argument is ignored and one transformer serves both sides, unlike MPAndroidChart,
     * which keeps separate transformers for the left and right axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    /**
     * Returns the value stored by the last onDraw, which is 0 before the first draw, unlike
     * MPAndroidChart, which computes it from the viewport on each call.
     */
    public float getLowestVisibleX() {
        return mLowestVisibleX;
    }

    public float getHighestVisibleX() {
        return mHighestVisibleX;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** In dp. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
        updateContentRect();
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
        updateContentRect();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Shows 1 / scaleX of the X range; Y is not scaled. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, scaleX);
        invalidate();
    }

    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /** There is no gesture zoom here. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** There is no gesture zoom here. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** There is no gesture zoom here. */
    public void setPinchZoom(boolean enabled) {
    }

    /** There is no gesture zoom here. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** There is no highlighting here. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** There is no highlighting here. */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateContentRect();
    }

    private void updateContentRect() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), getPaddingLeft() + mExtraLeftOffset, getPaddingTop(),
                getPaddingRight(), getPaddingBottom() + mExtraBottomOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = mViewPortHandler.getContentRect();
        if (mData == null || mData.isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        if (content.width() <= 0 || content.height() <= 0 || mRenderer == null) return;
        float visibleX = visibleXRange();
        mLowestVisibleX = clampLeftX(mViewLeftX);
        mHighestVisibleX = mLowestVisibleX + visibleX;
        float ySpan = Math.max(mData.getYMax() - mData.getYMin(), 1f);
        // A tenth of the span is left free above and below the data.
        mTransformer.prepareMatrix(mLowestVisibleX, visibleX, mData.getYMin() - ySpan * 0.1f, ySpan * 1.2f);
        canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        float[] point = new float[2];
        for (LimitLine limitLine : mXAxis.getLimitLines()) {
            if (!limitLine.isEnabled()) continue;
            point[0] = limitLine.getLimit();
            mTransformer.pointValuesToPixel(point);
            limitLine.drawVertical(canvas, point[0], content);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mDragEnabled || mData == null || mData.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mViewLeftX = clampLeftX(mViewLeftX);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = mViewPortHandler.getContentRect().width();
                if (width > 0) {
                    mViewLeftX = clampLeftX(mViewLeftX - (event.getX() - mLastTouchX) * visibleXRange() / width);
                    invalidate();
                }
                mLastTouchX = event.getX();
                return true;
            default:
                return true;
        }
    }

    private float visibleXRange() {
        return Math.max(mData.getXMax() - mData.getXMin(), 1f) / mScaleX;
    }

    /** Keeps the window inside the data. */
    private float clampLeftX(float left) {
        return Math.max(mData.getXMin(), Math.min(left, mData.getXMax() - visibleXRange()));
    }
}
