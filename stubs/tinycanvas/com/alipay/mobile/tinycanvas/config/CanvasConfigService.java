// Stand-in for TinyCanvas's CanvasConfigService (closed mPaaS mini-program canvas SDK): the canvas
// switches read from the container's config service. No config service is here, so every switch
// has its default: off, unset or 0.
package com.alipay.mobile.tinycanvas.config;

import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.tinycanvas.util.TinyCanvasConstant;

public class CanvasConfigService {
    private static final CanvasConfigService INSTANCE = new CanvasConfigService();

    public static CanvasConfigService getInstance() {
        return INSTANCE;
    }

    public boolean isCacheEmbedView(String appId) {
        return false;
    }

    /** The config value of key, or null when unset. */
    public static String getConfigServiceValue(String key) {
        return null;
    }

    /** The fonts (source, family) to load ahead for the app, or null. */
    public static JSONArray shouldPreloadFonts(String appId) {
        return null;
    }

    public static boolean disableNewImageloader() {
        return false;
    }

    public static TinyCanvasConstant.CanvasBackendType getCanvasBackendConfig(String sessionId) {
        return TinyCanvasConstant.CanvasBackendType.NATIVE;
    }

    public static int getPrintFlushCommand(String appId) {
        return 0;
    }

    public static int getBackBufferLimit(String appId) {
        return 0;
    }

    public static boolean getRafOpt() {
        return false;
    }
}
