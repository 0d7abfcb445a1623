// Stand-in for TinyCanvas's CanvasBackendParams (closed mPaaS mini-program canvas SDK): what a canvas
// backend is made for.
package com.alipay.mobile.tinycanvas.backend;

import android.view.View;

import com.alipay.antgraphic.CanvasElement;

public class CanvasBackendParams {
    public View hostView;
    public CanvasElement canvas;
    public String canvasIdPrefix;
    public String appId;
    public String domId;
    public boolean isCubeTinyApp;
    public boolean isWebGL;
}
