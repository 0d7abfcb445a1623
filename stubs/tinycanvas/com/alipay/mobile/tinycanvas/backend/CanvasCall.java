// Stand-in for TinyCanvas's CanvasCall (closed mPaaS mini-program canvas SDK): one call from a page
// to its canvas ("draw", "getImageData", ...) and where its result goes.
package com.alipay.mobile.tinycanvas.backend;

public class CanvasCall {
    public String name;
    public Object data;
    public Object extData;
    public BaseCanvasBackend.Callback callback;
}
