// Stand-in for the Ariver common ability FileBridgeExtension (closed mPaaS SDK), the bridge of
// saved files. This container has no such ability: every call answers NOT_SUPPORTED.
package com.alibaba.ariver.commonability.file.jsapi;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;

public class FileBridgeExtension extends SimpleBridgeExtension {
    @ActionFilter
    public void saveFile(ApiContext apiContext, @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        // Params go unread and no file is copied or kept, unlike the SDK's saveFile. The page gets
        // a fresh copy of the error map through the callback.
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }

    @ActionFilter
    public void getFileInfo(ApiContext apiContext, @BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }

    @ActionFilter
    public void getSavedFileInfo(ApiContext apiContext, @BindingRequest JSONObject params,
                                 @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }

    @ActionFilter
    public void removeSavedFile(ApiContext apiContext, @BindingRequest JSONObject params,
                                @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }

    @ActionFilter
    public void getSavedFileList(ApiContext apiContext, @BindingCallback BridgeCallback callback) {
        callback.sendJSONResponse(BridgeResponse.NOT_SUPPORTED.get());
    }
}
