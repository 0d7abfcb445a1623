// Stand-in for the Ariver common ability ChoosePhoneContactBridgeExtension (closed mPaaS SDK), the bridge of
// contact picker. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.phone;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

public class ChoosePhoneContactBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void contact(App app, @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
