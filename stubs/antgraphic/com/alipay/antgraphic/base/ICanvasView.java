// Stand-in for AntGraphic's ICanvasView (closed mPaaS canvas SDK): a view that shows a canvas.
package com.alipay.antgraphic.base;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.misc.CanvasOptions;

public interface ICanvasView {
    void initCanvas(CanvasOptions options);

    void setCanvas(CanvasElement canvas);

    CanvasElement getCanvas();

    void destroyCanvas();
}
