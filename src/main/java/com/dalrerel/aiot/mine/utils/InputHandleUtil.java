package com.dalrerel.aiot.mine.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the focused input visible above the soft keyboard: while the keyboard covers part of
 * the window, the view to scroll (the root when none is given) is scrolled up just enough to
 * show the bottom of the focused view; when the keyboard hides, it scrolls back.
 */
public class InputHandleUtil {
    /**
     * A covered bottom strip taller than this share of the root height counts as the keyboard
     * (smaller ones are navigation bars).
     */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    public void handleInputView(ViewGroup rootView, View scrollView) {
        View target = scrollView != null ? scrollView : rootView;
        // Runs on every layout pass of the root, including the passes caused by scrolling.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            int rootHeight = rootView.getRootView().getHeight();
            // Root 2000 px high: visible bottom 1400 leaves 600 px covered, more than 300, so the
            // keyboard is up; bottom 1900 leaves 100 px, a navigation bar.
            boolean keyboardShown = rootHeight - visible.bottom > rootHeight * KEYBOARD_MIN_RATIO;
            View focus = rootView.findFocus();
            if (!keyboardShown || focus == null) {
                // scrollTo only on a change, so repeated layout passes do not scroll again.
                if (target.getScrollY() != 0) {
                    target.scrollTo(0, 0);
                }
                return;
            }
            int[] location = new int[2];
            focus.getLocationInWindow(location);
            // The focused view's bottom as if the target were not scrolled.
            int focusBottom = location[1] + focus.getHeight() + target.getScrollY();
            // Focus bottom 1600 and visible bottom 1400 give a scroll of 200; a focus already
            // above the keyboard gives 0.
            int scroll = Math.max(0, focusBottom - visible.bottom);
            if (target.getScrollY() != scroll) {
                target.scrollTo(0, scroll);
            }
        });
    }
}
