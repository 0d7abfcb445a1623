/*
 * Animates a ViewPager2 to a target page over a chosen duration by driving a fake drag: a
 * ValueAnimator interpolates the total pixel distance, and each frame feeds only the change since
 * the previous frame to fakeDragBy.
 */
package com.dalrerel.aiot.food.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

public class MyPagerHelper {
    /**
     * Last animated value, so each frame drags only the increment; reset to 0 at the start of
     * every call.
     */
    private static int previousValue = 0;
    public static void setCurrentItem(final ViewPager2 pager, int item, long duration) {
        previousValue = 0;
        int pagerWidth = pager.getWidth();
        int currentItem = pager.getCurrentItem();
        int step = item - currentItem;
        // One page width per page step; for example, width 1080 moving from page 1 to page 3
        // animates 0..2160, and going back gives a negative range.
        ValueAnimator animator = ValueAnimator.ofInt(0, pagerWidth * step);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                float currentPxOffSet = currentValue - previousValue;
                // Negated because a negative drag offset moves the pager toward later pages.
                pager.fakeDragBy(-currentPxOffSet);
                previousValue = currentValue;
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                pager.endFakeDrag();
            }
            @Override public void onAnimationCancel(Animator animator) {}
            @Override public void onAnimationRepeat(Animator animator) {}
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

}
