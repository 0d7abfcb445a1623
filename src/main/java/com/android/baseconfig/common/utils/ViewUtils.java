package com.android.baseconfig.common.utils;

import android.view.View;

/**
 * Helpers that tolerate views absent from a layout.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /** Sets the visibility only when it changes (and ignores a null view). */
    public static void setViewVisible(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
