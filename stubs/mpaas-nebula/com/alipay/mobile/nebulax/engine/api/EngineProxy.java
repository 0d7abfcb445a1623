// Stand-in for NebulaX's EngineProxy (closed mPaaS SDK): the engine behind an NXView.
package com.alipay.mobile.nebulax.engine.api;

public interface EngineProxy {
}
