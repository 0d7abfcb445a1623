/*
 * Supplies the shared parts of a view: the engine, activity, node and init params are stored once
 * by the constructor and returned through the NXView getters. It also offers a guarded event
 * dispatch. Only event names in the fixed static set are passed to the EventPoint extensions bound
 * to this view's node. Their results are folded into one boolean, and any other name yields false
 * without contacting extensions.
 */
package com.alipay.mobile.nebulax.engine.common.view;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.extensions.event.EventPoint;
import com.alipay.mobile.nebulax.engine.api.model.InitParams;
import com.alipay.mobile.nebulax.engine.common.BaseEngine;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractNXView implements NXView {
    /**
     * Static, so every instance shares one set; it is filled once by the static block below and
     * afterwards only read by dispatchEvent.
     */
    private static Set<String> eventNames = new HashSet<String>();
    protected Node node;
    protected BaseEngine engine;
    protected Activity activity;
    protected InitParams initParams;

    static {
        // events that are offered to EventPoint extensions; all others are not dispatched
        eventNames.add("h5PageJsParam");
        eventNames.add("h5PageReload");
        eventNames.add("h5ToolbarMenuBt");
        eventNames.add("h5PageClose");
        eventNames.add("h5PageClose_tab");
        eventNames.add("stopLoading");
        eventNames.add("exitSession");
        eventNames.add("showFavorites");
        eventNames.add("hideFavorites");
        eventNames.add("h5PageAbnormal");
    }

    public AbstractNXView(BaseEngine engine, Activity activity, Node node, InitParams initParams) {
        this.engine = engine;
        this.activity = activity;
        this.node = node;
        this.initParams = initParams;
    }


    @Override
    public Bundle getStartParams() {
        // The constructor stores initParams without checks, so a null InitParams makes this getter
        // throw a NullPointerException.
        return initParams.startParams;
    }

    @Override
    public String getAppId() {
        return engine.getAppId();
    }

    @Override
    public EngineProxy getProxy() {
        // The engine doubles as the proxy, so callers get the very BaseEngine object held in this
        // view.
        return engine;
    }

    @Override
    public Node getNode() {
        return node;
    }

    /**
     * Returns true only when the name is whitelisted and the merged extension result is true; for
     * example "h5PageReload" is offered, while "h5PageOpen" returns false at once.
     */
    protected boolean dispatchEvent(String event, JSONObject param) {
        if (eventNames.contains(event)) {
            EventPoint eventPoint = ExtensionPoint.as(EventPoint.class)
                    .node(node)
                    .resolve(new ResultResolver() {
                        @Override
                        public Object resolve(List resultList) {
                            // A null result list counts as not handled.
                            if (resultList == null) {
                                return false;
                            } else {
                                // Any Boolean true wins regardless of order; non-Boolean entries
                                // and false are skipped, so [null, "x", false, true] gives true
                                // and an empty list gives false.
                                for (Object result : resultList) {
                                    if (result instanceof Boolean && (Boolean) result) {
                                        return true;
                                    }
                                }
                                return false;
                            }
                        }
                    }).create();

            return eventPoint.sendEvent(event, param);
        } else {
            return false;
        }

    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
