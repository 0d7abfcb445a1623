// Stand-in for Nebula's H5BridgeContext (closed mPaaS SDK): where an H5 plugin answers the page's
// call. The caller of the event supplies it and receives the answers.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5BridgeContext {
    void sendBridgeResult(JSONObject result);

    /** Answers an error: {"error": error, "errorMessage": errorMessage}. */
    default void sendError(int error, String errorMessage) {
        JSONObject result = new JSONObject();
        result.put("error", error);
        result.put("errorMessage", errorMessage);
        sendBridgeResult(result);
    }
}
