package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalrerel.aiot.common.R;

/**
 * 跑马灯文字：a single-line text that scrolls its overflow from right to left once started.
 * Attributes: scroll_interval (ms per screen width of text, default 10000), scroll_mode (0 repeat,
 * 1 once), scroll_first_delay (ms before the first run).
 */
public class MarqueeTextView extends AppCompatTextView {
    public static final int SCROLL_FOREVER = 0;
    public static final int SCROLL_ONCE = 1;

    private final Scroller scroller;
    private final int rollingInterval;
    private final int scrollMode;
    private final int firstScrollDelay;
    /**
     * True from the start of a pass until it ends or scrolling is stopped.
     */
    private boolean running;
    private final Runnable scrollTask = this::runScroll;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        // Duration scales with distance: rollingInterval is the time for a run one view width
        // long. With a view 300 px wide and text 600 px wide, distance is 900 and duration is
        // 10000 * 900 / 300 = 30000 ms.
        rollingInterval = a.getInt(R.styleable.MarqueeTextView_scroll_interval, 10000);
        scrollMode = a.getInt(R.styleable.MarqueeTextView_scroll_mode, SCROLL_FOREVER);
        firstScrollDelay = a.getInt(R.styleable.MarqueeTextView_scroll_first_delay, 1000);
        a.recycle();
        // Single line with horizontal scrolling lays the text out at its full length, so the
        // overflow can be scrolled instead of wrapped.
        setSingleLine();
        setHorizontallyScrolling(true);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    public void startScroll() {
        stopScroll();
        // Stopping first means repeated calls leave only one pending start.
        postDelayed(scrollTask, firstScrollDelay);
    }

    /**
     * Stops scrolling and shows the start of the text again.
     */
    public void stopScroll() {
        running = false;
        removeCallbacks(scrollTask);
        scroller.abortAnimation();
        // A zero-length, zero-duration scroll puts the scroller back at x 0, which brings the
        // start of the text back into view.
        scroller.startScroll(0, 0, 0, 0, 0);
        invalidate();
    }

    private void runScroll() {
        int textWidth = calculateScrollingLen();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Starts with the text just off the right edge and ends with it off the left edge.
        int distance = textWidth + viewWidth;
        // The long cast keeps rollingInterval * distance from overflowing int. A view not yet laid
        // out (width 0) falls back to rollingInterval.
        int duration = viewWidth > 0 ? (int) ((long) rollingInterval * distance / viewWidth) : rollingInterval;
        running = true;
        scroller.startScroll(-viewWidth, 0, distance, 0, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScroll runs on every frame. The flag makes a finished pass end only once; it is
        // cleared before stopScroll or the next pass is posted.
        if (running && scroller.isFinished()) {
            running = false;
            if (scrollMode == SCROLL_ONCE) {
                stopScroll();
            } else {
                // Posted so the next pass starts after this frame instead of from inside
                // computeScroll.
                post(scrollTask);
            }
        }
    }

    private int calculateScrollingLen() {
        Rect rect = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }
}
