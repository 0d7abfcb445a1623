/*
 * Fades neighbouring ViewPager2 pages: fully opaque when centred, linearly down to 0.5 one page
 * away, then held there.
 */
package com.dalrerel.aiot.common.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class BannerTransformer implements ViewPager2.PageTransformer {
    private float MINALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(MINALPHA);
        } else if (position < 0) {
            // E.g. position -0.5 gives 0.5 + 0.5 × 0.5 = 0.75.
            float factor = MINALPHA + (1 + position) * (1 - MINALPHA);
            view.setAlpha(factor);
        } else {
            float factor = MINALPHA + (1 - position) * (1 - MINALPHA);
            view.setAlpha(factor);
        }
    }
}
