// Stand-in for AntGraphic's JavaCanvasThreadWrapManager (closed mPaaS canvas SDK): one render thread
// per session, kept while any canvas of the session holds it.
package com.alipay.antgraphic.thread;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JavaCanvasThreadWrapManager {
    private static final JavaCanvasThreadWrapManager INSTANCE = new JavaCanvasThreadWrapManager();

    private final Map<String, JavaCanvasThreadWrap> threads = new HashMap<>();
    private final Map<String, Set<String>> holders = new HashMap<>();

    public static JavaCanvasThreadWrapManager getInstance() {
        return INSTANCE;
    }

    /** The session's thread, made at the first ask; token is the canvas that holds it. */
    public synchronized JavaCanvasThreadWrap attachCanvasThread(String sessionId, String token) {
        JavaCanvasThreadWrap wrap = threads.get(sessionId);
        if (wrap == null) {
            wrap = new JavaCanvasThreadWrap(sessionId);
            threads.put(sessionId, wrap);
            holders.put(sessionId, new HashSet<String>());
        }
        holders.get(sessionId).add(token);
        return wrap;
    }

    /** Lets go of the thread for token; the thread ends when no canvas holds it. */
    public synchronized void detachCanvasThread(String sessionId, String token) {
        Set<String> tokens = holders.get(sessionId);
        if (tokens == null) {
            return;
        }
        tokens.remove(token);
        if (tokens.isEmpty()) {
            holders.remove(sessionId);
            threads.remove(sessionId).quit();
        }
    }
}
