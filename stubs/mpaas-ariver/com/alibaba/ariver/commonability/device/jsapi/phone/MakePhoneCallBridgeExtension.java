// Stand-in for the Ariver common ability MakePhoneCallBridgeExtension (closed mPaaS SDK), the bridge of
// phone call. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.phone;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class MakePhoneCallBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse makePhoneCall(String number) {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
