/*
 * Hides the soft keyboard when a touch starts outside the focused EditText and ends with that same
 * view still focused. ACTION_DOWN records whether the touch lies outside and which view had focus.
 * ACTION_UP then clears that focus and hides the keyboard. Every event is still passed on to the
 * children, and the layout's context must be an Activity.
 */
package com.android.baseconfig.common.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class AutoHideIMEFrameLayout extends FrameLayout {
    /**
     * Set on each ACTION_DOWN and read on the following ACTION_UP.
     */
    boolean pendingCollapseKeyword = false;
    View focusedView;

    public AutoHideIMEFrameLayout(Context context) {
        super(context);
    }

    public AutoHideIMEFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHideIMEFrameLayout(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Activity context = (Activity) getContext();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pendingCollapseKeyword = isShouldHideInput(ev);
            if (pendingCollapseKeyword) {
                focusedView = context.getCurrentFocus();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (pendingCollapseKeyword) {
                hideInputMethod(context);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(MotionEvent event) {
        View v = ((Activity) getContext()).getCurrentFocus();
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Rectangle of the focused EditText in window coordinates. For example, a view at
            // (0,100) sized 300x50 spans x 0..300 and y 100..150, so a touch at y 400 counts as
            // outside.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() < left || event.getX() > right
                    || event.getY() < top || event.getY() > bottom) {
                return true;
            }
        }
        return false;
    }

    private void hideInputMethod(Context context) {
        View view = ((Activity) context).getCurrentFocus();
        // Skips hiding when focus moved during the gesture, for example to another EditText.
        if (view == focusedView) {
            focusedView.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
    }

}
