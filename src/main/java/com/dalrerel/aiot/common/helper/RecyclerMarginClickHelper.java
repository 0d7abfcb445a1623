package com.dalrerel.aiot.common.helper;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clicks on the blank part of a list (not on an item) go to a listener of their own.
 */
public class RecyclerMarginClickHelper {

    private RecyclerMarginClickHelper() {
    }

    /**
     * Replaces any earlier margin listener of recyclerView.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setOnMarginClickListener(RecyclerView recyclerView, View.OnClickListener listener) {
        GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only taps with no child under them go to the listener. Taps on items return
                // false and are handled as usual.
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null) {
                    listener.onClick(recyclerView);
                    return true;
                }
                return false;
            }
        });
        // The listener returns the detector's result, which is false except for the up event of a
        // blank tap. The list therefore still scrolls and its items still get their touches.
        recyclerView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
}
