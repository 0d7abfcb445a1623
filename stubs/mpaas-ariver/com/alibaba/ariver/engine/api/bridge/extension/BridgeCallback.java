// Stand-in for the Ariver engine's BridgeCallback (closed mPaaS SDK): where a bridge extension
// sends its answer to the page's call.
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public interface BridgeCallback {
    void sendJSONResponse(JSONObject response);
}
