// Stand-in for AntGraphic's CanvasInitFunctor (closed mPaaS canvas SDK): the functor that sets up a
// canvas's GL state. Without the engine it has no native handle and never runs.
package com.alipay.antgraphic.misc;

import com.alipay.antgraphic.CanvasElement;

public class CanvasInitFunctor implements CanvasFunctor {
    public CanvasInitFunctor(CanvasElement canvas) {
    }

    @Override
    public long getNativeHandle() {
        return 0;
    }

    public boolean hasInit() {
        return false;
    }

    public void destroy() {
    }
}
