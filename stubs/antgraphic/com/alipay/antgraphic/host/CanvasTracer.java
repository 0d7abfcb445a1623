// Stand-in for AntGraphic's tracer (closed mPaaS canvas SDK): where the canvas reports events.
package com.alipay.antgraphic.host;

import com.alipay.antgraphic.misc.CanvasDataTrack;

public interface CanvasTracer {
    void trace(CanvasDataTrack track);
}
