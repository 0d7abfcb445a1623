/*
 * Plain view that the finger drags within its parent, by default only vertically, and that moves
 * to a side edge with a bounce when a drag ends; a short tap instead goes to an optional
 * FloatingViewListener. ACTION_DOWN records the parent size, the parent's window top and the touch
 * time. ACTION_MOVE applies raw-coordinate deltas clamped to the parent and to the optional minY
 * and maxY, and ACTION_UP either snaps the view or reports the click. dispatchTouchEvent always
 * reports the event as handled, so the whole gesture keeps coming to this view.
 */
package com.dalrerel.aiot.common.ui.view.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

/**
 * 可以拖拽吸边的悬浮窗控件
 */
public class FloatingView extends View {
    /**
     * 手指按下到抬起的响应时间
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;

    /**
     * 是否是拖拽状态
     */
    private boolean isDrug = false;

    /**
     * 手指按下的时间
     */
    private long mLastTouchDownTime;
    /**
     * 上一次手指在屏幕上的X坐标
     */
    private float mLastRawX;

    /**
     * 上一次手指在屏幕上的Y坐标
     */
    private float mLastRawY;

    /**
     * 控制悬浮窗口可以移动的区域
     */
    private int mRootMeasuredWidth = 0;

    /**
     * Parent height from the last ACTION_DOWN; the parent width is also zero until then, so moves
     * before a down are dropped.
     */
    private int mRootMeasuredHeight = 0;

    /**
     * Parent's top in window coordinates, compared against the raw finger y to drop moves above or
     * below the parent.
     */
    private int mRootTopY = 0;

    /**
     * 是否只允许Y方向上移动
     */
    private boolean onlyMoveY = true;

    /**
     * 上下移动距离
     */
    private float minY = -1;
    /**
     * Limits apply only when above zero, so the default -1, and also 0, leaves y bounded by the
     * parent alone.
     */
    private float maxY = -1;
    private FloatingViewListener mFloatingViewListener;

    public void setFloatingViewListener(FloatingViewListener floatingViewListener) {
        this.mFloatingViewListener = floatingViewListener;
    }

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable so that the view receives the full touch sequence.
        setClickable(true);
    }

    public void setOnlyMoveY(boolean onlyMoveY) {
        this.onlyMoveY = onlyMoveY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }

    /**
     * 我们将原始的单击事件拦截
     */
    protected void dealClickEvent() {
        if (mFloatingViewListener != null) {
            mFloatingViewListener.onClick(this);
        }
    }

    /**
     * 判断是否是点击事件
     */
    protected boolean isOnClickEvent() {
        // Compares wall-clock time since ACTION_DOWN with the 150 ms threshold; e.g. a release 120
        // ms after the down counts as a click.
        return (System.currentTimeMillis() - mLastTouchDownTime) < TOUCH_TIME_THRESHOLD;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result of super is ignored: returning true keeps the following events of the gesture
        // coming here.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curX = event.getRawX();
        float curY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //防止越界
                if (curX < 0 || curX > mRootMeasuredWidth) {
                    break;
                }
                if (curY < mRootTopY || curY > mRootTopY + mRootMeasuredHeight) {
                    break;
                }

                //计算手指移动了多少
                float deltaX = curX - mLastRawX;
                float deltaY = curY - mLastRawY;

                if (!isDrug) {
                    //判断是否是拖拽事件
                    isDrug = !(Math.sqrt(deltaX * deltaX + deltaY * deltaY) < 2);
                }
                float viewX = getX();
                float viewY = getY();

                //计算出手指移动后，按钮应该在的位置
                float newX = viewX + deltaX;
                float newY = viewY + deltaY;

                //获取移动的最大范围
                float maxRangeWidth = mRootMeasuredWidth - getWidth();
                float maxRangeHeight = mRootMeasuredHeight - getHeight();

                //超出边界的情况下，设置成最大边界
                if (newX < 0) {
                    newX = 0;
                } else if (newX > maxRangeWidth) {
                    newX = maxRangeWidth;
                }

                if (newY < 0) {
                    newY = 0;
                } else if (newY > maxRangeHeight) {
                    newY = maxRangeHeight;
                }
                // x is clamped but is applied only when horizontal movement is allowed.
                if (!onlyMoveY) {
                    setX(newX);
                }
                // minY and maxY are applied after the parent clamp, so they can override it; e.g.
                // newY 40 with minY 100 becomes 100.
                if (minY > 0 && newY < minY) {
                    newY = minY;
                }
                if (maxY > 0 && newY > maxY) {
                    newY = maxY;
                }

                setY(newY);
                mLastRawX = curX;
                mLastRawY = curY;
                break;
            case MotionEvent.ACTION_DOWN:
                isDrug = false;
                mLastRawX = curX;
                mLastRawY = curY;

                // Parent bounds are refreshed for each gesture, so later moves clamp against the
                // current size.
                ViewGroup vp = (ViewGroup) getParent();
                if (vp != null) {
                    int[] location = new int[2];
                    vp.getLocationInWindow(location);

                    mRootMeasuredHeight = vp.getMeasuredHeight();
                    mRootMeasuredWidth = vp.getMeasuredWidth();
                    mRootTopY = location[1];
                }

                mLastTouchDownTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_UP:
                if (isDrug) {
                    //如果是拖拽事件
                    //执行悬浮窗的吸附效果，吸附到边界
                    int centerX = mRootMeasuredWidth / 2;

                    if (mLastRawX <= centerX) {
                        if (!onlyMoveY) {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                        }
                    } else {
                        animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(mRootMeasuredWidth - getWidth()).start();
                    }
                } else if (isOnClickEvent()) {
                    dealClickEvent();
                }
                break;
            default:
                break;
        }
        // Drags are consumed; other events go to View's default handling.
        return isDrug || super.onTouchEvent(event);
    }
}
