// Stand-in for AntGraphic's CanvasIsolateHelper (closed mPaaS canvas SDK): the images kept in a
// session's native isolate. Without the engine no isolate takes an image.
package com.alipay.antgraphic.misc;

public final class CanvasIsolateHelper {
    private CanvasIsolateHelper() {
    }

    public static boolean putImage(String sessionId, CanvasImageResource image) {
        return false;
    }

    public static CanvasImageResource getImage(String sessionId, String imageId, int flags) {
        return null;
    }

    /** The id of the image loaded from url, or null. */
    public static String getImageIdByUrl(String sessionId, String url) {
        return null;
    }
}
