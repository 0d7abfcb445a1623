// Stand-in for TinyCanvas's RenderWatchDogMonitor (closed mPaaS mini-program canvas SDK): checks that
// a drawn canvas frame reaches the screen, by reading back the native canvas. There is no native
// canvas to read here, so no check runs.
package com.alipay.mobile.tinycanvas.trace;

import android.view.View;

public class RenderWatchDogMonitor {
    public RenderWatchDogMonitor(String url, String appId, View canvasView, RenderStateInfo stateInfo) {
    }

    public void startRenderUpdateDetection() {
    }

    public void stopRenderUpdateDetection() {
    }

    public void stopAllDetections() {
    }
}
