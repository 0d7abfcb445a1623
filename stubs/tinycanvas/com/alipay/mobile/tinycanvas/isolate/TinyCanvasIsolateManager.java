// Stand-in for TinyCanvas's TinyCanvasIsolateManager (closed mPaaS mini-program canvas SDK): the
// isolates by session, and the image processor and loader they share.
package com.alipay.mobile.tinycanvas.isolate;

import com.alipay.mobile.tinycanvas.image.BatchImageLoader;
import com.alipay.mobile.tinycanvas.image.TinyImageProcessor;

import java.util.HashMap;
import java.util.Map;

public class TinyCanvasIsolateManager {
    private static TinyCanvasIsolateManager instance;

    private final Map<String, TinyCanvasIsolate> isolates = new HashMap<>();
    private TinyImageProcessor imageProcessor;
    private BatchImageLoader batchImageLoader;

    public static synchronized TinyCanvasIsolateManager getInstance() {
        if (instance == null) {
            instance = new TinyCanvasIsolateManager();
        }
        return instance;
    }

    /** The isolate of the session, or null. */
    public synchronized TinyCanvasIsolate getCanvasIsolate(String sessionId) {
        return isolates.get(sessionId);
    }

    /** The isolate of the session, made at the first ask. */
    public synchronized TinyCanvasIsolate setupCanvasIsolate(String appId, String sessionId) {
        TinyCanvasIsolate isolate = isolates.get(sessionId);
        if (isolate == null) {
            isolate = new TinyCanvasIsolate(appId, sessionId);
            isolates.put(sessionId, isolate);
        }
        return isolate;
    }

    public synchronized void removeCanvasIsolate(String sessionId) {
        isolates.remove(sessionId);
    }

    public synchronized TinyImageProcessor getImageProcessor() {
        if (imageProcessor == null) {
            imageProcessor = new TinyImageProcessor();
        }
        return imageProcessor;
    }

    public synchronized BatchImageLoader getBatchImageLoader() {
        if (batchImageLoader == null) {
            batchImageLoader = new BatchImageLoader();
        }
        return batchImageLoader;
    }
}
