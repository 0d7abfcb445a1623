package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window dimming used by the bottom popups while they fade in and out.
 */
public class AnimationUtil {

    /**
     * 设置页面背景透明度
     *
     * @param activity the page behind the popup; nothing happens once it is gone
     * @param bgAlpha  1 is fully opaque, the popups dim down to 0.5
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        // A popup may be dismissed after its page has begun finishing; that window is left alone.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Changing the attributes object has no effect until it is set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
