package com.alipay.mobile.tinycanvas.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a mixed-render canvas: touches inside the canvas container go to the event
 * producer, offset to the container, and are never consumed, so the page under it still scrolls.
 */
public class HackedScrollTouchListener implements View.OnTouchListener {
    private final Rect hitRect = new Rect();
    private View container;
    private WebEventProducer producer;

    public void update(View container, WebEventProducer producer) {
        this.container = container;
        this.producer = producer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (container == null || producer == null) {
            return false;
        }
        // getHitRect gives the container in its parent's coordinates; the touch point is shifted
        // by v's scroll to compare with it.
        container.getHitRect(hitRect);
        int sx = v.getScrollX();
        int sy = v.getScrollY();
        if (hitRect.contains((int) event.getX() + sx, (int) event.getY() + sy)) {
            // The offset is the container's origin less the scroll: left 100 with scrollX 40 gives
            // 60.
            producer.dispatchEvent(event, hitRect.left - sx, hitRect.top - sy);
        }
        return false;
    }
}
