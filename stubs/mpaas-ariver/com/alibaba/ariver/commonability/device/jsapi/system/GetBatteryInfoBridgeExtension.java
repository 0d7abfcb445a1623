// Stand-in for the Ariver common ability GetBatteryInfoBridgeExtension (closed mPaaS SDK), the bridge of
// battery. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.system;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class GetBatteryInfoBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void getBatteryInfo(@BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
