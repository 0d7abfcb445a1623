/*
 * Handles the precompileWebGLShader bridge action. It boots the canvas runtime for the calling
 * app, then passes the request's shaderType and shaderSource to GLHelper to precompile. The caller
 * always gets BridgeResponse.SUCCESS; the precompile outcome is only logged.
 */
package com.alipay.mobile.canvas.tinyapp;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.annotation.AutoCallback;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;
import com.alipay.antgraphic.misc.GLHelper;
import com.alipay.mobile.tinycanvas.CanvasBooter;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

public class PrecompileWebGLShaderPlugin extends SimpleBridgeExtension {
    private static final String ACTION = "precompileWebGLShader";

    @ActionFilter
    @AutoCallback
    public BridgeResponse precompileWebGLShader(@BindingNode(App.class) App app,
                                    @BindingNode(Page.class) Page page,
                                    @BindingApiContext ApiContext apiContext,
                                    @BindingRequest JSONObject request,
                                    @BindingCallback BridgeCallback callback) {

        // The runtime is booted before GLHelper is used.
        performLoadAntGfx(app.getAppId());

        onPrecompileWebGLShader(request);

        // Returned no matter whether precompiling succeeded, failed or threw.
        return BridgeResponse.SUCCESS;
    }

    private void performLoadAntGfx(String appId) {
        CanvasBooter.initIfNot(appId);
    }

    private void onPrecompileWebGLShader(JSONObject params) {
        try {
            // fastjson's getString returns null for absent keys, so missing fields reach
            // precompileShader as null.
            String shaderType = params.getString("shaderType");
            String shaderSource = params.getString("shaderSource");

            boolean ret = GLHelper.getInstance().precompileShader(shaderType, shaderSource);
            // The boolean result is logged only and never reaches the caller.
            TinyLogUtils.i("onPrecompileWebGLShader:ret=" + ret);
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the action still reports success.
            TinyLogUtils.e("AntCanvas:Tiny", e);
        }
    }
}
