// Stand-in for the Ariver engine's EngineStack (closed mPaaS SDK): the running render engines. No
// mini-program engine runs in this container, so none is found.
package com.alibaba.ariver.engine.api;

public final class EngineStack {
    private static final EngineStack INSTANCE = new EngineStack();

    private EngineStack() {
    }

    public static EngineStack getInstance() {
        return INSTANCE;
    }

    /** The engine of the given type running for instanceId, or null. */
    public RVEngine getByInstanceId(String type, String instanceId) {
        return null;
    }
}
