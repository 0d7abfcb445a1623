// Stand-in for NebulaX's EventPoint (closed mPaaS SDK): extension point offered a page's events;
// an extension answers true when it took the event.
package com.alipay.mobile.nebulax.engine.api.extensions.event;

import com.alibaba.fastjson.JSONObject;

public interface EventPoint {
    boolean sendEvent(String event, JSONObject param);
}
