// Stand-in for the Ariver common ability VibrateBridgeExtension (closed mPaaS SDK), the bridge of
// vibration. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.vibrate;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class VibrateBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse vibrate() {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public BridgeResponse vibrateLong() {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public BridgeResponse vibrateShort() {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
