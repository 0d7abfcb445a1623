// Stand-in for AntGraphic's CanvasHost (closed mPaaS canvas SDK): what the host app gives the canvas
// engine, its feature config and tracer. No host sets any here: every config is unset and there is
// no tracer.
package com.alipay.antgraphic.host;

public class CanvasHost {
    private static final CanvasHost INSTANCE = new CanvasHost();

    private final BaseCanvasFeatureConfigMgr configMgr = new BaseCanvasFeatureConfigMgr();

    public static CanvasHost getInstance() {
        return INSTANCE;
    }

    public BaseCanvasFeatureConfigMgr getCanvasFeatureConfigMgr() {
        return configMgr;
    }

    /** The host's tracer, or null. */
    public CanvasTracer getTracer() {
        return null;
    }
}
