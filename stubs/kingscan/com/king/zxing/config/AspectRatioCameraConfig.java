/*
 * Stand-in for jenly ZXingLite 2.x (com.king.zxing.config.AspectRatioCameraConfig): picks the camera
 * preview size whose shape is nearest the screen's, the larger one on a tie.
 */
package com.king.zxing.config;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

@SuppressWarnings("deprecation")
public class AspectRatioCameraConfig {
    /** Long side over short side of the screen; preview sizes are given landscape. */
    private final float mScreenRatio;

    public AspectRatioCameraConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScreenRatio = (float) Math.max(metrics.widthPixels, metrics.heightPixels)
                / Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    public Camera.Size choosePreviewSize(List<Camera.Size> sizes, Camera.Size current) {
        if (sizes == null || sizes.isEmpty()) return current;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - mScreenRatio);
            if (best == null || diff < bestDiff || diff == bestDiff && size.width * size.height > best.width * best.height) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
