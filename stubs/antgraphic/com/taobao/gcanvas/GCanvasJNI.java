// Stand-in for GCanvas's GCanvasJNI (closed canvas engine, native library): sets up the engine's
// fonts. The library is not here, so there is nothing to set up.
package com.taobao.gcanvas;

public final class GCanvasJNI {
    private GCanvasJNI() {
    }

    public static void init() {
    }
}
