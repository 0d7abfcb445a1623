// Stand-in for the Ariver kernel's SimpleBridgeExtension (closed mPaaS SDK): base of bridge
// extensions, whose @ActionFilter methods handle the page calls of the same name.
package com.alibaba.ariver.kernel.api.extension.bridge;

import com.alibaba.ariver.kernel.api.extension.Extension;

public abstract class SimpleBridgeExtension implements Extension {
    @Override
    public void onInitialized() {
    }

    @Override
    public void onFinalized() {
    }
}
