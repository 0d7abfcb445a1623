/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.barcode.ViewfinderView): over the camera
 * preview, either a scan frame with a moving line, or the points of the codes found, which can be
 * tapped to pick one.
 */
package com.king.mlkit.vision.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class ViewfinderView extends View {
    /**
     * This stub fixes the colors, frame size and laser step, and passes attrs only to View. The
     * library's ViewfinderView reads such settings from its XML attributes.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int ACCENT_COLOR = 0xFF1FB3E2;
    private static final long LASER_FRAME_MS = 20;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private List<Point> mPoints;
    private OnItemClickListener mOnItemClickListener;
    private float mLaserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void showScanner() {
        mPoints = null;
        invalidate();
    }

    public void showResultPoints(List<Point> points) {
        mPoints = points;
        invalidate();
    }

    public boolean isShowPoints() {
        return mPoints != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        if (mPoints != null) {
            canvas.drawRect(0, 0, width, height, mPaint);
            for (Point point : mPoints) {
                mPaint.setColor(0xFFFFFFFF);
                canvas.drawCircle(point.x, point.y, 12 * mDensity, mPaint);
                mPaint.setColor(ACCENT_COLOR);
                canvas.drawCircle(point.x, point.y, 8 * mDensity, mPaint);
            }
            return;
        }
        float side = Math.min(width, height) * 0.625f;
        float left = (width - side) / 2;
        float top = (height - side) / 2;
        canvas.drawRect(0, 0, width, top, mPaint);
        canvas.drawRect(0, top + side, width, height, mPaint);
        canvas.drawRect(0, top, left, top + side, mPaint);
        canvas.drawRect(left + side, top, width, top + side, mPaint);
        mPaint.setColor(ACCENT_COLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * mDensity);
        canvas.drawRect(left, top, left + side, top + side, mPaint);
        mLaserOffset = (mLaserOffset + 3 * mDensity) % side;
        canvas.drawLine(left, top + mLaserOffset, left + side, top + mLaserOffset, mPaint);
        postInvalidateDelayed(LASER_FRAME_MS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPoints == null || mOnItemClickListener == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float reach = 24 * mDensity;
            for (int i = 0; i < mPoints.size(); i++) {
                Point point = mPoints.get(i);
                if (Math.abs(point.x - event.getX()) <= reach && Math.abs(point.y - event.getY()) <= reach) {
                    mOnItemClickListener.onItemClick(i);
                    break;
                }
            }
        }
        return true;
    }
}
