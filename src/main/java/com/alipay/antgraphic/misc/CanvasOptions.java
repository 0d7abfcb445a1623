package com.alipay.antgraphic.misc;

import java.util.Map;

/**
 * How a canvas is made: its size, density, render scene and feature switches.
 */
public class CanvasOptions {
    /** Which business the canvas belongs to. */
    public static class CanvasBiz {
        public String canvasBizType;
        public String canvasBizId;
    }

    public CanvasBiz canvasBiz = new CanvasBiz();
    public String canvasId;
    public String canvasIdPrefix;
    public String traceId;
    public String extraInfo;
    public String renderScene;
    /** The isolate (shared images and fonts) the canvas uses, or null for its own. */
    public Object canvasIsolate;
    public int canvasWidth;
    public int canvasHeight;
    public float devicePixelRatio = 1f;
    public boolean offscreen;
    public boolean asyncRender;
    public boolean gameMode;
    public boolean useFboFor2d;
    public boolean preserveBackBuffer;
    public boolean enableMsaa;
    public boolean notifySurfaceUpdate;
    public boolean enableTextureViewCanvasUpdate;
    public boolean postInvalidateAfterLayerUpdate;
    public boolean syncCanvasFrameVsync;
    public boolean enableCanvasReuse;
    /**
     * Defaults to true, unlike the other switches.
     */
    public boolean autoDestroyIsolate = true;
    public boolean instructionReplay;

    /** Options from a map keyed by the field names; absent keys keep the defaults. */
    public static CanvasOptions fromMap(Map<String, Object> params) {
        CanvasOptions options = new CanvasOptions();
        // Only these five keys are read; every other field keeps its default.
        options.canvasId = CanvasUtil.getMapStringValue(params, "canvasId");
        options.canvasWidth = CanvasUtil.getMapIntValue(params, "canvasWidth");
        options.canvasHeight = CanvasUtil.getMapIntValue(params, "canvasHeight");
        // The current value is passed as the fallback, so an absent key leaves it false.
        options.gameMode = CanvasUtil.getMapBooleanValue(params, "gameMode", options.gameMode);
        // Checked first so an absent key keeps the 1f default rather than what the getter gives
        // for a missing key.
        if (CanvasUtil.isMapKeyValid(params, "devicePixelRatio")) {
            options.devicePixelRatio = CanvasUtil.getMapFloatValue(params, "devicePixelRatio");
        }
        return options;
    }
}
