/*
 * Floating action button that the user drags inside its parent and that slides to the nearer left
 * or right edge on release. ACTION_DOWN records the touch point and the parent size, ACTION_MOVE
 * shifts the button by the raw-coordinate delta clamped to the parent, and ACTION_UP animates it
 * to an edge. Touches are consumed while dragging or while the button sits off both edges; only a
 * tap on a button resting at an edge reaches the normal click handling.
 */
package com.dalrerel.aiot.common.ui.view.floatingview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DragFloatActionButton extends FloatingActionButton {

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Raw screen coordinates of the last handled touch point, used to compute each move delta.
     */
    private int lastX;
    private int lastY;
    /**
     * Set once a move actually shifts the button; cleared on each ACTION_DOWN.
     */
    private boolean isDrag;
    private int parentHeight;    //父布局的高度
    private int parentWidth;    //父布局的宽度

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //设置按下效果
                setPressed(true);
                isDrag = false;
                // Keeps the parent from taking over the gesture while the button is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = eventX;
                lastY = eventY;
                if (getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    parentHeight = viewGroup.getHeight();
                    parentWidth = viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //如果父布局的宽高都大于零
                if ((parentHeight > 0) && (parentWidth != 0)) {
                    boolean wasDrag = isDrag;
                    isDrag = true;
                    //移动按钮
                    int dx = eventX - lastX;
                    int dy = eventY - lastY;
                    //计算移动偏移量
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    // A move with no delta does not by itself mark the gesture as a drag.
                    if (distance == 0) {
                        isDrag = wasDrag;
                    } else {
                        float x = getX() + dx;
                        float y = getY() + dy;
                        //检测是否到达边缘 左上右下
                        x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                        y = y < 0 ? 0 : y + getHeight() > parentHeight ? parentHeight - getHeight() : y;
                        setX(x);
                        setY(y);
                        lastX = eventX;
                        lastY = eventY;
                    }
                } else {
                    isDrag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 设置松开效果
                if (isNotDrag()) {
                    setPressed(false);
                    float finalX;
                    // The side is chosen by the raw finger x against half the parent width; e.g.
                    // with a parent 1080 wide, a release at x 600 slides the button to parentWidth
                    // - width.
                    if (eventX >=  parentWidth / 2) {
                        finalX = parentWidth - getWidth();
                        // xBy moves by the remaining distance, so the button ends at the right
                        // edge.
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(finalX - getX())
                                .start();
                    } else {
                        finalX = 0;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), finalX).setDuration(500);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                    }

                }
                break;
            default:
                break;
        }

        // Consumes the event when dragged or off-edge; otherwise the button's normal press and
        // click handling runs.
        return isNotDrag() || super.onTouchEvent(event);
    }


    /**
     * 判断是否是拖动
     */
    private boolean isNotDrag() {
        // True when the gesture was a drag or the button is not resting at x 0 or at the right
        // edge.
        return isDrag || (getX() != 0 && getX() != parentWidth - getWidth());
    }
}
