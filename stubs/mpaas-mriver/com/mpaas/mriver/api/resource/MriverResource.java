// Stand-in for Mriver's MriverResource (closed mPaaS SDK), the store of mini-program packages. This
// container has no package server and installs no package: no app model is found, and an update
// answers an error.
package com.mpaas.mriver.api.resource;

import com.alibaba.ariver.resource.api.models.AppModel;

import java.util.Collections;
import java.util.Map;

public final class MriverResource {
    private static final int ERROR_NO_SERVER = 1;

    private MriverResource() {
    }

    /** No package is verified, as none is installed. */
    public static void disableVerify() {
    }

    public static AppModel getAppModel(String appId) {
        return null;
    }

    public static void updateApp(String appId, ResourceCallback callback) {
        updateApp(Collections.singletonMap(appId, null), callback);
    }

    /** versions: app id to wanted version (null for the newest). */
    public static void updateApp(Map<String, String> versions, ResourceCallback callback) {
        callback.onError(ERROR_NO_SERVER, "no mini-program package server in this container: " + versions.keySet());
    }

    public interface ResourceCallback {
        void onReady(AppModel appModel);

        void onError(int responseCode, String errMsg);
    }
}
