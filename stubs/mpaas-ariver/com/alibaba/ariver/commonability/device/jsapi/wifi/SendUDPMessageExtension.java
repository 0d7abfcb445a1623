// Stand-in for the Ariver common ability SendUDPMessageExtension (closed mPaaS SDK), the bridge of
// UDP messages. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.wifi;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class SendUDPMessageExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse sendUdpMessage(String message, Integer port, String host, String option, ApiContext apiContext) {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public BridgeResponse getSSID(ApiContext apiContext) {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
