package com.alipay.antgraphic.misc;

/**
 * One requestAnimationFrame callback: a Java runnable, or else the handle of a native callback.
 */
public class CanvasFrameCallback {
    public int id;
    public Runnable javaCallback;
    /**
     * A native handle kept as a long; this class never reads or frees it.
     */
    public long nativeCallback;
}
