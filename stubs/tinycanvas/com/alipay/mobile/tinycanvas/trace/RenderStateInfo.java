// Stand-in for TinyCanvas's RenderStateInfo (closed mPaaS mini-program canvas SDK): the render state
// of one canvas view (attached, first screen, draws) that the trace service reports. No trace
// service is here, so the state is not kept.
package com.alipay.mobile.tinycanvas.trace;

public class RenderStateInfo {
    /** The state of canvasId in the page at url. */
    public static RenderStateInfo getRenderStateInfo(String url, String canvasId) {
        return new RenderStateInfo();
    }

    public static void updateRenderInfo(String sessionId, String canvasId, int forwardAnimationNum, int totalPushFlush) {
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public void onFirstScreen() {
    }

    public void onEmbedViewDisposed() {
    }
}
