/*
 * Cycles a TextView through the given strings and fades each one in over 500 ms; each
 * startAnimation call shows the current string and then advances the index, wrapping to 0 after
 * the last.
 */
package com.dalrerel.aiot.home.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

public class AnimationFadeHelper {
    private final TextView targetView;
    private final String[] contents;
    private final Animation fadeIn;
    private int currentIndex = 0;

    public AnimationFadeHelper(TextView targetView, String[] contents) {
        this.targetView = targetView;
        this.contents = contents;
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void startAnimation() {
        targetView.startAnimation(fadeIn);
        targetView.setText(contents[currentIndex]);
        // With three strings, index 2 shows the third string and wraps to 0; contents must be
        // non-empty, and setCurrentIndex values must stay in range.
        currentIndex = (currentIndex + 1) % contents.length;
    }

    public void cancelAnimation() {
        fadeIn.cancel();
        targetView.clearAnimation();
    }
}
