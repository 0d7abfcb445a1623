// Stand-in for the Ariver common ability WifiInfoExtension (closed mPaaS SDK), the bridge of
// Wi-Fi info. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.wifi;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class WifiInfoExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse getWifiInfo(ApiContext apiContext) {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
