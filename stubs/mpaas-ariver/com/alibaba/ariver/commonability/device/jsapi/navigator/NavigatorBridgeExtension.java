// Stand-in for the Ariver common ability NavigatorBridgeExtension (closed mPaaS SDK), the bridge of
// system settings. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.navigator;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class NavigatorBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse navigateToSetting(ApiContext apiContext, String setting) {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
