package com.alipay.mobile.tinycanvas.view;

import android.view.View;

/**
 * Puts the touch listeners of canvas views on their target views and takes them off again.
 */
public class CanvasViewTouchManager {
    private static final CanvasViewTouchManager INSTANCE = new CanvasViewTouchManager();

    public static CanvasViewTouchManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether touches of mixed-render canvases go through the hacked scroll listener; off, as no
     * config turns it on.
     */
    public boolean hackTOuchEvent() {
        // Always false, so the plain listener of bindTouchEvent is used.
        return false;
    }

    /** Sets listener on target; consumeAll is not used by the plain listener. */
    public boolean bindTouchEvent(View target, View.OnTouchListener listener, boolean consumeAll) {
        if (target == null) {
            return false;
        }
        // A View holds one OnTouchListener, so this replaces any listener already on target.
        target.setOnTouchListener(listener);
        return true;
    }

    public void unbindTouchEvent(View target) {
        if (target != null) {
            // Clears whatever listener target has, not only one set here.
            target.setOnTouchListener(null);
        }
    }
}
