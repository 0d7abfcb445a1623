// Stand-in for Ariver's ResourceContextManager (closed mPaaS SDK): the resource contexts of the
// running apps. No mini-program runs in this container, so none is found.
package com.alibaba.ariver.resource.runtime;

import com.alibaba.ariver.resource.api.ResourceContext;

public final class ResourceContextManager {
    private static final ResourceContextManager INSTANCE = new ResourceContextManager();

    private ResourceContextManager() {
    }

    public static ResourceContextManager getInstance() {
        return INSTANCE;
    }

    public ResourceContext get(String appId) {
        return null;
    }
}
