/*
 * Shows one string of a list at a time, drawn at a horizontal offset and centred vertically. A
 * frame loop (scrollRunnable) runs about every 16 ms while isRunning and moves text that is wider
 * than the view left until its right edge meets the view's right edge. After a 1000 ms pause it
 * either advances to the next string, which slides up from below, or restarts the single string.
 * Strings that fit stay still and advance every 1000 ms when there is more than one. stopScroll
 * halts the loop, and setTextList restarts it.
 */
package com.dalrerel.aiot.food.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯文字自定义显示
 */
public class MarqueeTextView extends View {

    /**
     * Owned copy of the caller's strings; setTextList clears it and copies the new list in.
     */
    private final List<String> textList = new ArrayList<>();
    private Paint textPaint;
    private int currentIndex = 0;
    private float xOffset = 0;  // 文字左右偏移
    private float scrollSpeed = 2.0f; // 滚动速度
    /**
     * Width of the string at currentIndex only, so it is measured again whenever the index, text
     * size or view width changes.
     */
    private float textWidth;    // 文字宽度
    private boolean needScroll = false;  // 是否需要滚动
    private int viewWidth = 0;  // View宽度
    private boolean isRunning = true; // 是否运行，停止后不再滚动

    private static final long VERTICAL_SCROLL_INTERVAL = 1000;  // 垂直滚动间隔1000ms

    /**
     * Held as one instance so removeCallbacks can cancel an advance that is already queued.
     */
    private final Runnable nextRunnable = this::scrollToNext;

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // The size is in pixels; setTextSize can change it later.
        textPaint.setTextSize(40);
        // Starts the frame loop; each run posts itself again.
        post(scrollRunnable);
    }

     public void stopScroll() {
        isRunning = false;
        needScroll = false;
        removeCallbacks(scrollRunnable);  // 移除Handler中的回调
        removeCallbacks(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // A new width can turn scrolling on or off for the current string.
        checkNeedScroll();
    }

    private void checkNeedScroll() {
        if (!isRunning) return;

        // Covers the empty list, where size 0 leaves no valid index.
        if (currentIndex < 0 || currentIndex >= textList.size()) {
            return;
        }
        String currentText = textList.get(currentIndex);
        textWidth = textPaint.measureText(currentText);
        needScroll = textWidth > viewWidth;
        // Every new measurement starts the text at the left edge.
        xOffset = 0; // 重置文字左右位置
        if (!needScroll && textList.size() > 1) {
            // 文字未超View宽度
            removeCallbacks(nextRunnable);
            postDelayed(nextRunnable, VERTICAL_SCROLL_INTERVAL);
        } else if (needScroll) {
            // 文字超View宽度
            startScrolling();
        }
        // Removing any queued advance first keeps a single pending switch when this runs several
        // times in a row.
        invalidate();
    }

    /**
     * When called from checkNeedScroll, needScroll is already true, so the delayed task does not add
     * a pause before scrolling there.
     */
    private void startScrolling() {
        // On the single-string restart from updateScroll, needScroll is false, so this delay is
        // the pause before the text moves again.
        if (textWidth > viewWidth) {
            // 开始滚动前先等待一段时间
            postDelayed(() -> needScroll = true, VERTICAL_SCROLL_INTERVAL);
        }
    }

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                updateScroll();
                // 1000/60 is integer division, giving 16 ms between frames.
                postDelayed(this, 1000/60);
            }
        }
    };

    private void updateScroll() {
        if (!isRunning) return;

        if (needScroll) {
            xOffset -= scrollSpeed;
            // 当文字右边缘到达View右边缘时（xOffset为负且绝对值等于文字超出宽度）
            if (-xOffset >= textWidth - viewWidth) {
                needScroll = false;
                if (textList.size() > 1) {
                    postDelayed(nextRunnable, VERTICAL_SCROLL_INTERVAL);
                } else if (textWidth > viewWidth) {
                    postDelayed(() -> {
                        xOffset = 0;  // 重置到起始位置
                        startScrolling();
                    }, VERTICAL_SCROLL_INTERVAL);
                }
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (textList.isEmpty() || currentIndex >= textList.size()) {
            return;
        }
        String currentText = textList.get(currentIndex);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // 计算垂直居中位置
        float yPos = getHeight() / 2f + (textHeight / 2 - fontMetrics.bottom);

        // 绘制当前文字
        canvas.drawText(currentText, xOffset, yPos, textPaint);
    }

    private void scrollToNext() {
        if (textList.isEmpty() || !isRunning) return;
        // The modulo wraps around: with 3 strings, index 2 goes to 0.
        currentIndex = (currentIndex + 1) % textList.size();
        // 如果只有一个文本，不需要动画效果
        if (textList.size() > 1) {
            // 从下往上移动的动画
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(500);
            startAnimation(animation);
        }
        checkNeedScroll();
    }

    public void setTextList(List<String> texts) {
        textList.clear();
        textList.addAll(texts);
        currentIndex = 0;
        // Restarts the loop only after stopScroll, so a second copy of the loop is never posted.
        if (!isRunning) {
            isRunning = true;
            post(scrollRunnable);
        }
        checkNeedScroll();
        invalidate();
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        checkNeedScroll();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    // 设置滚动速度
    public void setScrollSpeed(float speed) {
        // Pixels moved per frame; it takes effect on the next frame.
        this.scrollSpeed = speed;
    }

    public String getCurrentText() {
        if (textList.isEmpty()) {
            // Returns null when there are no strings.
            return null;
        }
        return textList.get(currentIndex);
    }
}
