// Stand-in for the Ariver common ability SystemInfoBridgeExtension (closed mPaaS SDK), the bridge of
// system info. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.system;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class SystemInfoBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void getSystemInfo(ApiContext apiContext, App app, @BindingCallback BridgeCallback callback, Boolean option,
                              String[] keys) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
