// Stand-in for the Ariver engine's BridgeResponse (closed mPaaS SDK): an answer that a bridge
// extension method returns; the bridge sends it to the call's BridgeCallback.
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

public class BridgeResponse {
    public static final BridgeResponse SUCCESS = new BridgeResponse("success", true);
    /** The answer of the device and file abilities, which this container does not have. */
    public static final BridgeResponse NOT_SUPPORTED = newError(2, "not supported in this container");

    private final JSONObject data = new JSONObject();

    private BridgeResponse(String key, Object value) {
        data.put(key, value);
    }

    /** An error answer: {"error": error, "errorMessage": errorMessage}. */
    public static BridgeResponse newError(int error, String errorMessage) {
        BridgeResponse response = new BridgeResponse("error", error);
        response.data.put("errorMessage", errorMessage);
        return response;
    }

    /** A copy of the answer, for the callback to keep. */
    public JSONObject get() {
        return new JSONObject(new HashMap<>(data));
    }
}
