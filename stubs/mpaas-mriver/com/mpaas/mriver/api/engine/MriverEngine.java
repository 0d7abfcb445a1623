// Stand-in for Mriver's MriverEngine (closed mPaaS SDK), the mini-program engine. It keeps the
// bridge extensions the app registers and hands each call a page makes to the @ActionFilter
// method of the same name, binding the call's params and callback to the parameters marked
// @BindingRequest and @BindingCallback (others get null); a BridgeResponse the method returns goes
// to the callback. No renderer runs here, so nothing reaches a page.
package com.mpaas.mriver.api.engine;

import android.util.Log;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.Extension;
import com.alibaba.ariver.kernel.api.extension.ExtensionOpt;
import com.alibaba.fastjson.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class MriverEngine {
    private static final String TAG = "MriverEngine";
    private static final Map<String, Method> ACTIONS = new HashMap<>();
    private static final Map<String, Class<? extends Extension>> OWNERS = new HashMap<>();
    private static final Map<Class<?>, Extension> EXTENSIONS = new HashMap<>();

    private MriverEngine() {
    }

    public static void enableDebugConsole() {
        Log.i(TAG, "enableDebugConsole: no debug console in this container");
    }

    /** Keeps the extension's actions; the extension itself is made at the first call of one. */
    public static synchronized void registerBridge(Class<? extends Extension> bridgeClass) {
        for (Method method : bridgeClass.getMethods()) {
            if (method.isAnnotationPresent(ActionFilter.class)) {
                ACTIONS.put(method.getName(), method);
                OWNERS.put(method.getName(), bridgeClass);
            }
        }
    }

    /**
     * Hands a page's call of action to the registered extension that declares it. Returns false,
     * after answering an error to callback, when none does.
     */
    public static boolean callBridge(String action, JSONObject params, BridgeCallback callback) {
        Method method;
        Extension extension;
        synchronized (MriverEngine.class) {
            method = ACTIONS.get(action);
            if (method == null) {
                callback.sendJSONResponse(BridgeResponse.newError(1, "no bridge extension handles " + action).get());
                return false;
            }
            extension = extensionOf(OWNERS.get(action));
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[annotations.length];
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof BindingRequest) {
                    args[i] = params != null ? params : new JSONObject();
                } else if (annotation instanceof BindingCallback) {
                    args[i] = callback;
                }
            }
        }
        Object result;
        try {
            result = ExtensionOpt.invoke(extension, method, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(action, cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(action, e);
        }
        if (result instanceof BridgeResponse) {
            callback.sendJSONResponse(((BridgeResponse) result).get());
        }
        return true;
    }

    private static Extension extensionOf(Class<? extends Extension> bridgeClass) {
        Extension extension = EXTENSIONS.get(bridgeClass);
        if (extension == null) {
            try {
                extension = bridgeClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + bridgeClass.getName(), e);
            }
            extension.onInitialized();
            EXTENSIONS.put(bridgeClass, extension);
        }
        return extension;
    }

    /** Sends data for action to the page's render; there is no render here, so it only logs. */
    public static void sendToRender(Page page, String action, JSONObject data, BridgeCallback callback) {
        Log.w(TAG, "sendToRender " + action + ": no renderer in this container");
    }
}
