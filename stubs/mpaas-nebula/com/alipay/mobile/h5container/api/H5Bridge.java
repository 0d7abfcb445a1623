// Stand-in for Nebula's H5Bridge (closed mPaaS SDK): the JS bridge of an open H5 page.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5Bridge {
    /** Sends data to the page's JS listeners of event; the page's answer goes to context. */
    void sendDataWarpToWeb(String event, JSONObject data, H5BridgeContext context);
}
