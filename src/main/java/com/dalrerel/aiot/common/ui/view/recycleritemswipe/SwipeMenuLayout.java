/*
 * A row whose first child fills the width while the other children sit off-screen to its right.
 * Swiping left scrolls the whole layout by up to menuWidth, the summed width of those menu
 * children, to reveal them. onInterceptTouchEvent takes over the gesture once horizontal movement
 * passes the touch slop. onTouchEvent then follows the finger with scrollTo, and on release
 * animates fully open or fully closed depending on which side of half the menu width the row
 * stopped. The static viewCache holds the open row: smoothExpand sets it, closing or detaching
 * clears it, and a touch down on another row closes it first.
 */
package com.dalrerel.aiot.common.ui.view.recycleritemswipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单条目：the first child is the content (full width), the other children are menu buttons
 * laid out to its right and revealed by swiping left. Only one item is open at a time; the open
 * one is kept in a static cache so a page can close it (getViewCache()).
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * This field is static and shared by every instance in the process. It holds the open row
     * until that row closes or is detached.
     */
    private static SwipeMenuLayout viewCache;

    private final int touchSlop;
    private int menuWidth;
    private float downX, lastX, downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        // Reset on each pass, because it is summed over the menu children below.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Child 0 alone sets this view's size. Menu children only add to menuWidth and never
            // widen the measured width.
            if (i == 0) {
                width = w;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                menuWidth += w;
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // Menu buttons take the content's height.
        int childHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // This second pass uses EXACTLY specs to keep each menu child's measured width and set its
        // height to the content height, which is known only after setMeasuredDimension.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side from the left padding. Those after the first lie past
        // the right edge and come into view only through the scroll offset.
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            left += lp.leftMargin;
            child.layout(left, getPaddingTop() + lp.topMargin, left + child.getMeasuredWidth(),
                    getPaddingTop() + lp.topMargin + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because scrolling this view shifts its local
                // coordinates during a drag.
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                // Touching another item closes the one left open.
                if (viewCache != null && viewCache != this) {
                    viewCache.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getRawX() - downX);
                // Only a mostly horizontal move beyond the slop is taken over, so vertical
                // scrolling still reaches the parent list. requestDisallowInterceptTouchEvent then
                // keeps the parent from taking the rest of the gesture.
                if (dx > touchSlop && dx > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open item's content closes it instead of clicking through.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX() && Math.abs(ev.getRawX() - downX) < touchSlop) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for the down event keeps the rest of the gesture coming here when
                // no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which raises the scroll and opens the
                // menu.
                float dx = lastX - ev.getRawX();
                lastX = ev.getRawX();
                if (dragging || Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // The scroll is clamped to 0..menuWidth, so the row never moves right of its
                    // resting place or past the last menu button.
                    scrollTo((int) Math.max(0, Math.min(menuWidth, getScrollX() + dx)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The threshold is half the menu width: with menuWidth 160, a release at 81 opens
                // the row and a release at 80 closes it.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothExpand() {
        // Set when the animation starts, so a touch on another row during the animation already
        // closes this one.
        viewCache = this;
        animateTo(menuWidth);
    }

    public void smoothClose() {
        if (viewCache == this) viewCache = null;
        animateTo(0);
    }

    public void quickClose() {
        if (viewCache == this) viewCache = null;
        // Cancelling first stops a running animation from scrolling the row again after this jump.
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }

    private void animateTo(int x) {
        // Only one animation runs at a time: a new target cancels the old animation and starts a
        // 200 ms one from the current scroll position.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // An open row that is recycled or removed closes at once, which also removes it from the
        // static cache.
        if (viewCache == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * MarginLayoutParams are needed because both measuring and layout cast every child's params to
     * them.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
