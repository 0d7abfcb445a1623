// Stand-in for the Ariver common ability WifiManagerBridgeExtension (closed mPaaS SDK), the bridge of
// Wi-Fi. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.wifi;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class WifiManagerBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public BridgeResponse startWifi() {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public BridgeResponse stopWifi() {
        return BridgeResponse.NOT_SUPPORTED;
    }

    /**
     * The callback goes unused because the error comes back as the return value. No Wi-Fi scan
     * runs, unlike in the SDK ability.
     */
    @ActionFilter
    public BridgeResponse getWifiList(Page page, @BindingCallback BridgeCallback callback) {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public void connectWifi(ApiContext apiContext, Page page, @BindingCallback BridgeCallback callback, String ssid,
                            String bssid, Boolean option1, String password, Boolean option2) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }

    @ActionFilter
    public BridgeResponse getConnectedWifi() {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
