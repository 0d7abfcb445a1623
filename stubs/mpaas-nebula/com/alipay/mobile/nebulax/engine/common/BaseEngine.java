// Stand-in for NebulaX's BaseEngine (closed mPaaS SDK): base of the engines that run an app's
// pages. No engine runs in this container.
package com.alipay.mobile.nebulax.engine.common;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;

public abstract class BaseEngine implements EngineProxy {
    public abstract String getAppId();
}
