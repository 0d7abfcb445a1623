/*
 * Reports the soft keyboard showing and hiding by checking a view's visible display frame height
 * on each global layout. The first layout only records the height. Later ones compare against the
 * stored height and report the difference when it moves by more than 200 px.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出/收起监听：watches the visible height of a root view; a drop of more than 200 px is
 * taken as the keyboard showing, and the height coming back as it hiding.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * Last recorded or reported visible height; 0 means no layout has been seen yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            this.rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Example: stored 2000 and visible 1200 reports a show of 800 and stores 1200; a later
            // 2000 reports a hide of 800. A change of 200 or less is neither reported nor stored,
            // so the next layout is compared with the old height.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (listener != null) listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                if (listener != null) listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The decor view is the whole window, so its frame reflects the keyboard.
        setListener(activity.getWindow().getDecorView(), listener);
    }

    public static void setListener(View rootView, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(rootView).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
