package com.alipay.antgraphic.misc;

import java.util.HashMap;

/**
 * What the native canvas reports with an event; canvasFrame counts the frames drawn.
 */
public class CanvasCommonResult extends HashMap<String, Object> {
    /**
     * A long; ExternalSurfaceCanvasView casts it to int before passing it on.
     */
    public long canvasFrame;
}
