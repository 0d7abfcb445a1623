// Stand-in for the Ariver common ability SensorBridgeExtension (closed mPaaS SDK), the bridge of
// shake. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.sensor;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;

public class SensorBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void watchShake(Page page, @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
