/*
 * Flexbox container that stops its parents from intercepting a touch gesture that starts inside
 * it, so scrolling parents cannot take the gesture away from its children.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.flexbox.FlexboxLayout;

public class InterceptFlexboxLayout extends FlexboxLayout {

    public InterceptFlexboxLayout(Context context) {
        super(context);
    }

    public InterceptFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On down, ancestors are told not to intercept for the rest of the gesture. On up or
        // cancel the request is lifted, so later gestures reach the parents normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //请求上层容器不要干扰这里的touch事件处理
            super.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            //希望上层容器可以正常处理touch事件
            super.requestDisallowInterceptTouchEvent(false);
        }
        // Events are still dispatched to the children as usual.
        return super.dispatchTouchEvent(ev);
    }
}
