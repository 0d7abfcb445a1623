/*
 * Detects long horizontal swipes on a RecyclerView and reports them to an optional listener, while
 * normal scrolling is left to RecyclerView. The finger's screen position is captured on
 * ACTION_DOWN in onInterceptTouchEvent. On ACTION_UP, onTouchEvent compares that position with
 * where the finger lifted. mLastP and DOWN carry this state between the two calls, and both
 * methods always pass the event on to the superclass.
 */
package com.dalrerel.aiot.basket.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HoriziontalRecycleView extends RecyclerView {

    private PointF mLastP;
    /**
     * True only between a recorded ACTION_DOWN and the next ACTION_UP, so an up event without a
     * recorded down fires no callback.
     */
    private boolean DOWN = false;
    private RecycleScrollListener scrollListener;

    public HoriziontalRecycleView(Context context) {
        super(context);
    }

    public HoriziontalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoriziontalRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:

                if(mLastP != null && DOWN) {
                    // Raw coordinates are relative to the screen, so the view's own scrolling
                    // doesn't skew the distance. dx is positive when the finger moved left: down
                    // at 900 and up at 200 gives 700, which calls onScrollLeft.
                    float dx = mLastP.x - e.getRawX();
                    if (dx > 600) {
                        if (scrollListener != null)
                            scrollListener.onScrollLeft();
                    } else if (dx < -600) {
                        if (scrollListener != null)
                            scrollListener.onScrollRight();
                    }
                }
                DOWN = false;
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DOWN = true;
                if(mLastP == null) {
                    mLastP = new PointF();
                }
                mLastP.set(e.getRawX(), e.getRawY());
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    public void setHoriziontalScrollListener(RecycleScrollListener listener) {
        scrollListener = listener;
    }

    public interface RecycleScrollListener {
        void onScrollLeft();
        void onScrollRight();
    }
}
