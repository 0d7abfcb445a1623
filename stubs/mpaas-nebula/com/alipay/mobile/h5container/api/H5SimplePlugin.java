// Stand-in for Nebula's H5SimplePlugin (closed mPaaS SDK): an H5 plugin taking no action until its
// subclass adds some.
package com.alipay.mobile.h5container.api;

public class H5SimplePlugin implements H5Plugin {
    @Override
    public void onPrepare(H5EventFilter filter) {
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }
}
