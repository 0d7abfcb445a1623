// Stand-in for Nebula's H5Event (closed mPaaS SDK): one call a page makes, an action with JSON
// params (an empty object when the page sends none).
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public class H5Event {
    private final String action;
    private final JSONObject param;

    public H5Event(String action, JSONObject param) {
        this.action = action;
        this.param = param != null ? param : new JSONObject();
    }

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }
}
