// Stand-in for TinyCanvas's TinyCanvasIsolate (closed mPaaS mini-program canvas SDK): the images and
// fonts the canvases of one app session share in the native engine. Without the engine no font
// loads.
package com.alipay.mobile.tinycanvas.isolate;

public class TinyCanvasIsolate {
    private final String appId;
    private final String sessionId;

    public TinyCanvasIsolate(String appId, String sessionId) {
        this.appId = appId;
        this.sessionId = sessionId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean loadFontFace(String family, String fontFilePath) {
        return false;
    }
}
