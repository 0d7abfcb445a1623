package com.dalrerel.md_video.tools;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners of a video texture view by the given radius in pixels.
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private final int mRadius;

    public TextureVideoViewOutlineProvider(int radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // This runs on each outline invalidation, so the rect follows the view's current size.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
        // Without clipping, the outline only shapes the shadow, and the video would still draw
        // square corners.
        view.setClipToOutline(true);
    }
}
