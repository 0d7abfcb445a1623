// Stand-in for mPaaS's MPNebula (closed mPaaS SDK), the Nebula H5 container's entry. Plugins the
// app registers go to the H5Service, which hands them the pages' events. No web engine and no
// offline package server run here: start calls open nothing and log so; package downloads,
// installs and updates answer failure.
package com.mpaas.nebula.adapter.api;

import android.os.Bundle;
import android.util.Log;

import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;

import java.util.Map;

public final class MPNebula {
    private static final String TAG = "MPNebula";
    private static final int ERROR_NO_SERVER = 1;

    private MPNebula() {
    }

    /**
     * Registers an H5 plugin by class name for the events it takes; bundleName and scope are of
     * the container's bundles and pages, which this one does not have.
     */
    public static void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
        H5Service.addPlugin(className, events);
    }

    public static void setCustomViewProvider(H5ViewProvider provider) {
        H5Utils.setProvider(H5ViewProvider.class.getName(), provider);
    }

    /** Offline packages are signed with the key's owner; none is installed here to check. */
    public static void enableAppVerification(String publicKey) {
    }

    /** Presets the offline packages named in the assets' json file; there is no store for them here. */
    public static void loadOfflineNebula(String jsonFileName, MPNebulaOfflineInfo... offlineInfos) {
        Log.w(TAG, "loadOfflineNebula " + jsonFileName + ": no offline package store in this container");
    }

    public static void startApp(String appId, Bundle params) {
        Log.w(TAG, "startApp " + appId + ": no H5 engine in this container, nothing opened");
    }

    public static void startUrl(String url, Bundle params) {
        Log.w(TAG, "startUrl " + url + ": no H5 engine in this container, nothing opened");
    }

    public static void downloadApp(String appId, MpaasNebulaDownloadCallback callback) {
        callback.onFailed(null, ERROR_NO_SERVER, "no offline package server in this container: " + appId);
    }

    public static void installApp(String appId, MpaasNebulaInstallCallback callback) {
        callback.onResult(false, false);
    }

    /** versions: app id to wanted version. */
    public static void updateApp(Map<String, String> versions, MpaasNebulaUpdateCallback callback, boolean force) {
        callback.onResult(false, false);
    }

    public static void updateAllApp(MpaasNebulaUpdateCallback callback) {
        callback.onResult(false, false);
    }
}
