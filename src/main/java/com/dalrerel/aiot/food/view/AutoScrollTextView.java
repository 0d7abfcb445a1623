/*
 * A text view that cycles through a list of strings, sliding the current one up and out and the
 * next one up from below. setTexts stores the list, shows the first entry and, when there are two
 * or more, posts animationRunnable. That runnable starts slideOutUp, whose end listener advances
 * the text and starts slideInUp, whose end listener posts the runnable again while isAnimating is
 * set. stopScroll breaks the loop by clearing the flag, the running animation and any pending
 * post.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollTextView extends AppCompatTextView {

    private final List<String> textList = new ArrayList<>();
    /**
     * Index into textList of the shown entry; setTexts resets it to 0 and only updateText advances
     * it.
     */
    private int currentIndex = 0;
    private Animation slideInUp;
    private Animation slideOutUp;
    private static final long TEXT_SWITCH_INTERVAL = 2000;
    private static final long ANIMATION_DURATION = 500;
    /**
     * Gates the loop: the runnable and the slide-in end listener both check it, so clearing it in
     * stopScroll keeps a late runnable or slide-in end from scheduling another switch.
     */
    private boolean isAnimating = false;
    /**
     * Per instance, so a setTexts call on one instance does not block another.
     */
    private long lastSetTime = 0;  // 记录上一次设置文本的时间

    private Runnable animationRunnable;

    public AutoScrollTextView(Context context) {
        super(context);
        init();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Checks the flag and list size again because it can run after stopScroll or after the
        // list has changed.
        animationRunnable = () -> {
            if (isAnimating && textList.size() > 1) {
                startAnimation(slideOutUp);
            }
        };

        // 初始化动画
        slideOutUp = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Moves the view itself instead of filling the Transformation, going from 0 to
                // minus its full height as interpolatedTime runs from 0 to 1; a 40 px view ends at
                // -40.
                setTranslationY(-getHeight() * interpolatedTime);
            }
        };
        slideOutUp.setDuration(ANIMATION_DURATION);

        slideInUp = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Mirror of the slide-out: at interpolatedTime 0 the view sits one full height
                // below its slot, and at 1 it is back at 0.
                setTranslationY(getHeight() * (1 - interpolatedTime));
            }
        };
        slideInUp.setDuration(ANIMATION_DURATION);

        // 设置动画监听器
        slideOutUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text changes while the view is fully above its slot, so the swap happens out
                // of sight before the slide-in.
                updateText();
                startAnimation(slideInUp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideInUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimating) {
                    // Waits 2000 - 500 = 1500 ms after the new text has settled before the next
                    // slide-out.
                    postDelayed(animationRunnable, TEXT_SWITCH_INTERVAL - ANIMATION_DURATION);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void setTexts(List<String> texts) {

        long currentTime = System.currentTimeMillis();
        // 如果距离上次设置时间小于1.2秒，不执行
        if (currentTime - lastSetTime < 1200) {
            lastSetTime = currentTime;
            return;
        }
        lastSetTime = currentTime;

        // Null or empty input leaves the current list, text and scrolling as they were.
        if (texts == null || texts.isEmpty()) {
            return;
        }
        // 1. 停止所有动画和回调
        stopScroll();
        // 2. 清空并重新设置文本列表
        textList.clear();
        textList.addAll(texts);
        // 3. 重置索引到初始状态
        currentIndex = 0;
        // 4. 设置第一个文本
        setText(textList.get(0));
        // 5. 如果有多个文本，开始滚动
        if (textList.size() > 1) {
            isAnimating = true;
            // The first switch waits the full 2000 ms; later ones wait 1500 ms after each slide-in
            // ends.
            postDelayed(animationRunnable, TEXT_SWITCH_INTERVAL);
        }
    }

    public void stopScroll() {
        isAnimating = false;
        clearAnimation();
        removeCallbacks(animationRunnable);
        // Resets any offset left by an animation that was cut short, so the text sits back in its
        // slot.
        setTranslationY(0);
    }

    public String getCurrentText() {
        // Returns null until a setTexts call with a non-empty list has been accepted.
        return textList.isEmpty() ? null : textList.get(currentIndex);
    }

    private void updateText() {
        // Wraps around: with three entries, index 2 goes to 0. The runnable only starts a
        // slide-out when the list has more than one entry.
        currentIndex = (currentIndex + 1) % textList.size();
        setText(textList.get(currentIndex));
    }
}
