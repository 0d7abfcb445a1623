// Stand-in for the Ariver common ability ScreenBrightnessBridgeExtension (closed mPaaS SDK), the bridge of
// screen. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.device.jsapi.screen;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;

public class ScreenBrightnessBridgeExtension extends SimpleBridgeExtension {
    /**
     * Callback and params go unread and the error is returned as the value. Unlike the SDK
     * ability, the screen autolock never changes.
     */
    @ActionFilter
    public BridgeResponse setScreenAutolock(ApiContext apiContext, @BindingCallback BridgeCallback callback,
                                            @BindingRequest JSONObject params) {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public BridgeResponse setScreenBrightness(Float brightness, ApiContext apiContext) {
        return BridgeResponse.NOT_SUPPORTED;
    }

    @ActionFilter
    public BridgeResponse getScreenBrightness(ApiContext apiContext) {
        return BridgeResponse.NOT_SUPPORTED;
    }
}
