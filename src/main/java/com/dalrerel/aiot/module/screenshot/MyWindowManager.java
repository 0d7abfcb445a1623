package com.dalrerel.aiot.module.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalrerel.aiot.R;
import com.dalrerel.aiot.module.feedback.FeedbackActivity;

/**
 * The small floating window shown after a screenshot: one tap closes it and opens the feedback
 * page, where the picture can be attached. Only one is shown at a time; without the permission to
 * draw over other apps nothing is shown.
 */
public class MyWindowManager {
    /**
     * Static, so one window per process; null whenever none is on screen.
     */
    private static View smallWindow;

    public static void createSmallWindow(Context context) {
        // Adding a TYPE_APPLICATION_OVERLAY window without this permission fails, so nothing is
        // attempted.
        if (smallWindow != null || !Settings.canDrawOverlays(context)) {
            return;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ImageView view = new ImageView(context);
        view.setImageResource(R.mipmap.ic_fb_add);
        view.setOnClickListener(v -> {
            // Cleared before the page opens, so the next screenshot can show a new window.
            windowManager.removeView(view);
            smallWindow = null;
            Intent intent = new Intent(context, FeedbackActivity.class);
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(view, params);
        smallWindow = view;
    }
}
