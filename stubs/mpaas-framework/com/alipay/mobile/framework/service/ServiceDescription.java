// Stand-in for the mPaaS framework's ServiceDescription (closed SDK, not served): a service's class,
// the interface it is found by, and whether it is made on first lookup (lazy) or at init.
package com.alipay.mobile.framework.service;

import com.alipay.mobile.framework.MicroDescription;

public class ServiceDescription extends MicroDescription<ServiceDescription> {
    private String interfaceClass;
    private boolean lazy = true;

    public ServiceDescription setInterfaceClass(String interfaceClass) {
        this.interfaceClass = interfaceClass;
        return this;
    }

    public String getInterfaceClass() {
        return interfaceClass;
    }

    public ServiceDescription setLazy(boolean lazy) {
        this.lazy = lazy;
        return this;
    }

    public boolean isLazy() {
        return lazy;
    }
}
