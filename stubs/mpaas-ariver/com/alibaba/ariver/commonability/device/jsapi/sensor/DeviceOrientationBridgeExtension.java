// Stand-in for the Ariver common ability DeviceOrientationBridgeExtension (closed mPaaS SDK), the bridge of
// device motion. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.sensor;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class DeviceOrientationBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse startDeviceMotionListening(App app, String option, Integer interval) {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public BridgeResponse stopDeviceMotionListening() {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
