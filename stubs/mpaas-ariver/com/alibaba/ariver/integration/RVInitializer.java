// Stand-in for Ariver's RVInitializer (closed mPaaS SDK): the container's setup. No project
// manifest is loaded in this container.
package com.alibaba.ariver.integration;

public final class RVInitializer {
    private RVInitializer() {
    }

    public static RVManifest getProjectManifest() {
        return null;
    }
}
