// Stand-in for the Ariver kernel's Extension (closed mPaaS SDK): base of extensions and extension
// points, told when it is made and when it is dropped.
package com.alibaba.ariver.kernel.api.extension;

public interface Extension {
    void onInitialized();

    void onFinalized();
}
