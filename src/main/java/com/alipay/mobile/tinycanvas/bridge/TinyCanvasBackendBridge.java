package com.alipay.mobile.tinycanvas.bridge;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.mobile.tinycanvas.backend.CanvasBackendParams;
import com.alipay.mobile.tinycanvas.backend.CanvasCall;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

/**
 * The backend of one bridge canvas: it holds the canvas element and hands it the page's canvas
 * calls. The calls are run by the native engine's command decoder; this build has no engine, so
 * each call is answered with no result (a null result).
 */
public class TinyCanvasBackendBridge {
    private final CanvasBackendParams params;
    /**
     * volatile because destroyCommandDecoder and dispose may run on other threads than
     * commitCanvasCall.
     */
    private volatile boolean decoderDestroyed;
    private volatile boolean disposed;

    public TinyCanvasBackendBridge(CanvasBackendParams params) {
        this.params = params;
    }

    public CanvasElement getCanvas() {
        return params.canvas;
    }

    public int getCanvasWidth() {
        return params.canvas == null ? 0 : params.canvas.getWidth();
    }

    public int getCanvasHeight() {
        return params.canvas == null ? 0 : params.canvas.getHeight();
    }

    public void setCanvasDimension(int width, int height) {
        if (params.canvas != null) {
            params.canvas.setDimension(width, height);
        }
    }

    /** Dropped after dispose or once the decoder is gone. */
    public void commitCanvasCall(CanvasCall call) {
        // Checked first, so a dropped call neither logs nor calls back.
        if (disposed || decoderDestroyed || call == null) {
            return;
        }
        TinyLogUtils.w("canvas call " + call.name + ": no command decoder");
        // Every accepted call still gets an answer, null, so its callback is not left unanswered.
        if (call.callback != null) {
            call.callback.onResult(null);
        }
    }

    /** The native canvas is gone: later calls are dropped. */
    public void destroyCommandDecoder() {
        decoderDestroyed = true;
    }

    public void dispose() {
        // A repeated call returns at once, so the canvas is not destroyed a second time.
        if (disposed) {
            return;
        }
        disposed = true;
        if (params.canvas != null) {
            params.canvas.destroy();
        }
    }
}
