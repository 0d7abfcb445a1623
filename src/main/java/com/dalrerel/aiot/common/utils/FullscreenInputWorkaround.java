package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * In a full-screen (status bar transparent) page adjustResize does not shrink the content when the
 * soft keyboard opens. This resizes the given root view to the visible height instead, so inputs
 * in web pages stay above the keyboard.
 */
public class FullscreenInputWorkaround {
    private final View childView;
    private final int navigationBarHeight;
    private final InputShowListener listener;
    private int usableHeightPrevious;

    public interface InputShowListener {
        void inputShow(boolean showInput);
    }

    public static void assistActivity(Activity activity, View root, InputShowListener listener) {
        assistActivity(activity, root, 0, listener);
    }

    /**
     * @param navigationBarHeight the height of a navigation bar drawn over the content, 0 if none
     */
    public static void assistActivity(Activity activity, View root, int navigationBarHeight, InputShowListener listener) {
        if (activity == null || root == null) {
            return;
        }
        // The instance is kept alive by the layout listener alone, which is never removed. It
        // lives as long as the root's view tree.
        new FullscreenInputWorkaround(root, navigationBarHeight, listener);
    }

    private FullscreenInputWorkaround(View root, int navigationBarHeight, InputShowListener listener) {
        this.childView = root;
        this.navigationBarHeight = navigationBarHeight;
        this.listener = listener;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childView.getWindowVisibleDisplayFrame(r);
        // The bottom edge of the visible frame is used rather than its height. That way the status
        // bar inset at the top does not shrink the root.
        int usableHeightNow = r.bottom;
        // Global layout fires often, including after the requestLayout below. Equal heights return
        // early so the resize does not loop.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeightNow;
        int fullHeight = childView.getRootView().getHeight();
        ViewGroup.LayoutParams lp = childView.getLayoutParams();
        if (lp == null) {
            return;
        }
        // More than a quarter of the screen hidden is taken as the keyboard.
        boolean showInput = fullHeight - usableHeightNow > fullHeight / 4;
        // With the keyboard closed, the root takes the full height minus the navigation bar height
        // that was passed in.
        lp.height = showInput ? usableHeightNow : fullHeight - navigationBarHeight;
        childView.requestLayout();
        if (listener != null) {
            // The listener is called on every change of the visible bottom, not only when the
            // keyboard opens or closes.
            listener.inputShow(showInput);
        }
    }
}
