// Stand-in for the Ariver common ability AddPhoneContactBridgeExtension (closed mPaaS SDK), the bridge of
// add contact. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.contact;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;

public class AddPhoneContactBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void addPhoneContact(ApiContext apiContext, @BindingCallback BridgeCallback callback,
                                @BindingRequest JSONObject params) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
