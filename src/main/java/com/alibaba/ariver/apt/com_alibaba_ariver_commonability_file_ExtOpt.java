/*
 * Registers direct-call handlers for the two file bridge extensions in opt2. Each handler matches
 * the method name and argument count, then casts each positional slot to its parameter type. Every
 * matched method is void, so both handlers always return null, and opt1 and opt3 are empty.
 */
package com.alibaba.ariver.apt;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.commonability.file.jsapi.FSManageExtension;
import com.alibaba.ariver.commonability.file.jsapi.FileBridgeExtension;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.extension.Extension;
import com.alibaba.ariver.kernel.api.extension.ExtensionOpt;
import com.alibaba.fastjson.JSONObject;

public final class com_alibaba_ariver_commonability_file_ExtOpt {
    public static void opt1() {
    }

    public static void opt2() {
        // Uses separate if statements rather than else-if, so every test runs on each call, but
        // because the names differ at most one branch executes.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(FileBridgeExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                // The first four methods share the slot order ApiContext, JSONObject,
                // BridgeCallback, so a mismatch in type throws ClassCastException.
                if ("saveFile".equals(methodName) && args.length == 3) {
                    ((FileBridgeExtension) bridgeExtension).saveFile((ApiContext) args[0], (JSONObject) args[1], (BridgeCallback) args[2]);
                }
                if ("getFileInfo".equals(methodName) && args.length == 3) {
                    ((FileBridgeExtension) bridgeExtension).getFileInfo((ApiContext) args[0], (JSONObject) args[1], (BridgeCallback) args[2]);
                }
                if ("getSavedFileInfo".equals(methodName) && args.length == 3) {
                    ((FileBridgeExtension) bridgeExtension).getSavedFileInfo((ApiContext) args[0], (JSONObject) args[1], (BridgeCallback) args[2]);
                }
                if ("removeSavedFile".equals(methodName) && args.length == 3) {
                    ((FileBridgeExtension) bridgeExtension).removeSavedFile((ApiContext) args[0], (JSONObject) args[1], (BridgeCallback) args[2]);
                }
                // getSavedFileList takes only two slots and has no JSONObject.
                if ("getSavedFileList".equals(methodName) && args.length == 2) {
                    ((FileBridgeExtension) bridgeExtension).getSavedFileList((ApiContext) args[0], (BridgeCallback) args[1]);
                }
                // Always null, since none of the five branches assigns result.
                return result;
            }
        });
        // fsManage reads four slots: ApiContext, Page, JSONObject, BridgeCallback.
        ExtensionOpt.setupMethodInvokeOptimizerForBridge(FSManageExtension.class, new ExtensionOpt.MethodInvokeOptimizer() {
            @Override
            public final Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args) {
                Object result = null;
                if ("fsManage".equals(methodName) && args.length == 4) {
                    ((FSManageExtension) bridgeExtension).fsManage((ApiContext) args[0], (Page) args[1], (JSONObject) args[2], (BridgeCallback) args[3]);
                }
                return result;
            }
        });
    }

    /**
     * Has an empty body, so calling it registers nothing.
     */
    public static void opt3() {
    }
}
