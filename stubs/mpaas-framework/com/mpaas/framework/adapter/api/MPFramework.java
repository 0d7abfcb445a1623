// Stand-in for the mPaaS MPFramework adapter (closed SDK, not served): service lookup in the
// framework's registry.
package com.mpaas.framework.adapter.api;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class MPFramework {
    private MPFramework() {
    }

    /** Null before the framework is set up or when nothing is registered under that name. */
    public static <T> T getExternalService(String interfaceName) {
        LauncherApplicationAgent agent = LauncherApplicationAgent.getInstance();
        return agent == null ? null : agent.getMicroApplicationContext().<T>getExtServiceByInterface(interfaceName);
    }
}
