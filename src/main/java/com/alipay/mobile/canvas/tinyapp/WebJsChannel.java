package com.alipay.mobile.canvas.tinyapp;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.tinycanvas.misc.BaseJsChannel;
import com.mpaas.mriver.api.engine.MriverEngine;

import java.lang.ref.WeakReference;

/**
 * The canvas's way back to a mini-program page: results answer the bridge call that asked, and
 * events go to the page's render. The page is held weakly; once it is gone events are dropped.
 */
public class WebJsChannel extends BaseJsChannel {
    private final WeakReference<Page> pageRef;

    public WebJsChannel(WeakReference<Page> pageRef) {
        this.pageRef = pageRef;
    }

    @Override
    public void sendResultToJs(Object jsContext, JSONObject result) {
        // Any other context, null included, is ignored and the result is dropped.
        if (jsContext instanceof BridgeCallback) {
            ((BridgeCallback) jsContext).sendJSONResponse(result);
        }
    }

    @Override
    public void sendEventToJs(String eventName, JSONObject detail) {
        // Read once into a local so the page cannot be cleared between the check and the send.
        Page page = pageRef.get();
        if (page != null) {
            MriverEngine.sendToRender(page, eventName, detail, null);
        }
    }
}
