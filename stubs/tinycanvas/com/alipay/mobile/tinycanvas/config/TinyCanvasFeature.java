// Stand-in for TinyCanvas's TinyCanvasFeature (closed mPaaS mini-program canvas SDK): the feature
// switches a canvas is made with, from the config service; all off here.
package com.alipay.mobile.tinycanvas.config;

public class TinyCanvasFeature {
    public boolean enableTextureViewCanvasUpdate;
    public boolean postInvalidateAfterLayerUpdate;
    public boolean syncCanvasFrameVsync;
    public boolean gameMode;

    public boolean isMsaaEnabled() {
        return false;
    }

    public boolean isPreserveBackBuffer() {
        return false;
    }

    public boolean getEnableDestroyWhenEmbedViewDestroy() {
        return false;
    }

    public boolean getEnableInstructionReplay() {
        return false;
    }
}
