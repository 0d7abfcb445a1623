/*
 * A Switch whose clicks can be vetoed by a registered OnInterceptClick callback. Once a callback
 * is set, the switch stops consuming touch events itself. Clicks that reach performClick are then
 * handed to the callback first.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

public class CustomSwitch extends Switch {

    private OnInterceptClick onInterceptClick;

    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // When the callback returns true, super.performClick is skipped, so the switch neither
        // toggles its checked state nor runs its click listener.
        if (null != onInterceptClick && onInterceptClick.onIntercept(this)) {
            return true;
        }
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once an interceptor is set, touches are never consumed here. Returning false lets the
        // event pass on to the parent.
        if (null != onInterceptClick) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setOnInterceptClick(OnInterceptClick onInterceptClick) {
        this.onInterceptClick = onInterceptClick;
    }

    public interface OnInterceptClick {
        boolean onIntercept(View view);
    }

}
