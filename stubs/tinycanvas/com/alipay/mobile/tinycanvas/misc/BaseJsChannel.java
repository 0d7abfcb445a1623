// Stand-in for TinyCanvas's BaseJsChannel (closed mPaaS mini-program canvas SDK): the way back from a
// canvas to the page's script.
package com.alipay.mobile.tinycanvas.misc;

import com.alibaba.fastjson.JSONObject;

public abstract class BaseJsChannel {
    /** Answers the call whose context is jsContext. */
    public abstract void sendResultToJs(Object jsContext, JSONObject result);

    /** Sends an event (e.g. a touch) to the page. */
    public abstract void sendEventToJs(String eventName, JSONObject detail);
}
