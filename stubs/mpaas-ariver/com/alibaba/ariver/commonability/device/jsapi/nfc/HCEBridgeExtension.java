// Stand-in for the Ariver common ability HCEBridgeExtension (closed mPaaS SDK), the bridge of
// NFC card emulation. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.nfc;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;

public class HCEBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void startHCE(ApiContext apiContext, @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback,
                         Page page) {
        // Params and page go unread and the callback gets the error at once. The SDK's startHCE
        // would use them to start card emulation.
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }

    @ActionFilter
    public BridgeResponse stopHCE(ApiContext apiContext) {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public void sendHCEMessage(@BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }

    @ActionFilter
    public void getHCEState(@BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
