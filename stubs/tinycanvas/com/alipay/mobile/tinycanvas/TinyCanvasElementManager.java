// Stand-in for TinyCanvas's TinyCanvasElementManager (closed mPaaS mini-program canvas SDK): makes
// the canvas options and elements of mini-program canvases.
package com.alipay.mobile.tinycanvas;

import com.alipay.antgraphic.misc.CanvasOptions;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolate;
import com.alipay.mobile.tinycanvas.widget.TinyCanvasWidgetParams;

public final class TinyCanvasElementManager {
    private TinyCanvasElementManager() {
    }

    public static CanvasOptions buildCanvasOpt(TinyCanvasIsolate isolate, String canvasId, boolean offscreen,
                                               boolean selfDraw, String pagePath, String domId, String pageId,
                                               TinyCanvasWidgetParams params) {
        CanvasOptions options = new CanvasOptions();
        options.canvasBiz.canvasBizType = "tinycanvas";
        options.canvasBiz.canvasBizId = pagePath + "," + domId;
        options.canvasIsolate = isolate;
        options.canvasId = canvasId;
        options.canvasIdPrefix = pageId;
        options.traceId = canvasId;
        options.offscreen = offscreen || params.isOffscreen();
        options.canvasWidth = params.getCanvasWidth();
        options.canvasHeight = params.getCanvasHeight();
        options.renderScene = selfDraw ? "selfDraw" : "web";
        return options;
    }

    /** A new element for canvasId of the session; options may be null. */
    public static TinyCanvasElement createCanvasElement(String sessionId, String canvasId, CanvasOptions options) {
        if (options == null) {
            options = new CanvasOptions();
            options.canvasId = canvasId;
        }
        return new TinyCanvasElement(null, options, false);
    }
}
