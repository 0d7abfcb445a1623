// Stand-in for TinyCanvas's BaseCanvasBackend (closed mPaaS mini-program canvas SDK): the native side
// that runs canvas calls; only its result callback is used here.
package com.alipay.mobile.tinycanvas.backend;

public abstract class BaseCanvasBackend {
    /** Gets the result of one canvas call. */
    public interface Callback {
        void onResult(Object result);
    }
}
