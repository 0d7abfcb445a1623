// Stand-in for the mPaaS framework's MicroApplication (closed SDK, not served): a micro app run by
// MicroApplicationContext.startApp, with its lifecycle callbacks.
package com.alipay.mobile.framework.app;

import android.os.Bundle;

import com.alipay.mobile.framework.MicroApplicationContext;

public abstract class MicroApplication {
    private MicroApplicationContext microApplicationContext;
    private String appId;

    /** Called by the context before create. */
    public final void attach(MicroApplicationContext context, String appId) {
        this.microApplicationContext = context;
        this.appId = appId;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public String getAppId() {
        return appId;
    }

    /** First start: onCreate with the start parameters, then onStart. */
    public final void create(Bundle params) {
        onCreate(params);
        onStart();
    }

    /** Start of an app that is already running. */
    public final void restart(Bundle params) {
        onRestart(params);
    }

    /** Stops the app and removes it from the running apps. */
    public void destroy(Bundle params) {
        onStop();
        onDestroy(params);
        microApplicationContext.appDestroyed(this);
    }

    public abstract String getEntryClassName();

    protected abstract void onCreate(Bundle params);

    protected abstract void onStart();

    protected abstract void onRestart(Bundle params);

    protected abstract void onStop();

    protected abstract void onDestroy(Bundle params);
}
