/*
 * Callback for a tap on a FloatingView that was not dragged, receiving that view.
 */
package com.dalrerel.aiot.common.ui.view.floatingview;

public interface FloatingViewListener {
    void onClick(FloatingView floatingView);
}
