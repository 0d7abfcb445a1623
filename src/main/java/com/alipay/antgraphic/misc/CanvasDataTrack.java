package com.alipay.antgraphic.misc;

/**
 * One trace record handed to the host's tracer: its type (e.g. "error") and name.
 */
public class CanvasDataTrack {
    /**
     * Free text; no fixed set of types is checked here.
     */
    public String type;
    public String name;
}
