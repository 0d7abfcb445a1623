package com.alipay.mobile.tinycanvas.util;

/**
 * Constants of the mini-program canvas.
 */
public class TinyCanvasConstant {
    /** Which backend runs a session's canvas calls. */
    public enum CanvasBackendType {
        /**
         * The only backend type defined.
         */
        NATIVE
    }
}
