// Stand-in for AntGraphic's CanvasRenderFunctor (closed mPaaS canvas SDK): the functor that draws a
// canvas frame into the view. Without the engine it has no native handle and is never valid.
package com.alipay.antgraphic.misc;

import com.alipay.antgraphic.CanvasElement;

public class CanvasRenderFunctor implements CanvasFunctor {
    public CanvasRenderFunctor(CanvasElement canvas) {
    }

    @Override
    public long getNativeHandle() {
        return 0;
    }

    public void setFrame(int left, int top, int width, int height) {
    }

    public boolean isValid() {
        return false;
    }

    public void destroy() {
    }
}
