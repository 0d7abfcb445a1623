/*
 * Inserts an AutoHideIMEFrameLayout between a content container and its first child, for an
 * activity, a fragment or any ViewGroup, and sets the container background color.
 */
package com.android.baseconfig.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.baseconfig.common.views.AutoHideIMEFrameLayout;

public class HideIMEUtil {

    public static void wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        HideIMEUtil.wrap(content);
    }

    public static void wrap(Fragment fragment) {
        // The fragment's root view must already exist and have a parent, so this can only be
        // called after onCreateView; that parent is the container that gets wrapped.
        ViewGroup content = (ViewGroup) fragment.getView().getParent();
        HideIMEUtil.wrap(content);
    }

    public static void wrap(ViewGroup content) {
        // Only child 0 is moved. It keeps its own layout params inside the new frame, and the
        // frame gets the same width and height and is appended after any remaining children.
        View childOfContent = content.getChildAt(0);
        content.removeView(childOfContent);
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        AutoHideIMEFrameLayout autoHideIMEFrameLayout = new AutoHideIMEFrameLayout(childOfContent.getContext());
        autoHideIMEFrameLayout.addView(childOfContent);
        content.addView(autoHideIMEFrameLayout, new ViewGroup.LayoutParams(
                params.width, params.height));
        content.setBackgroundColor(Color.parseColor("#cdd0d5"));
    }
}
