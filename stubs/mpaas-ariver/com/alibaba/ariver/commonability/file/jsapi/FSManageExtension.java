// Stand-in for the Ariver common ability FSManageExtension (closed mPaaS SDK), the bridge of
// file system. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.file.jsapi;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;

public class FSManageExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void fsManage(ApiContext apiContext, Page page, @BindingRequest JSONObject params,
                         @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
