/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.animation.ChartAnimator). The stand-in
 * chart does not animate, so the phase is always complete.
 */
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseY() {
        // Always 1 here; MPAndroidChart runs it from 0 to 1 while a Y animation plays.
        return 1f;
    }
}
