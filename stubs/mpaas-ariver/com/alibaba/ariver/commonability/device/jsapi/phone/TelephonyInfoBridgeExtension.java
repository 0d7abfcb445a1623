// Stand-in for the Ariver common ability TelephonyInfoBridgeExtension (closed mPaaS SDK), the bridge of
// carrier. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.phone;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class TelephonyInfoBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse getCarrierName(ApiContext apiContext) {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
