// Stand-in for the mPaaS framework's LauncherApplicationAgent (closed SDK, not served): the host
// object that holds the Application and the MicroApplicationContext (app and service registry).
package com.alipay.mobile.framework;

import android.app.Application;

public class LauncherApplicationAgent {
    private static volatile LauncherApplicationAgent instance;

    private final Application application;
    private final MicroApplicationContext microApplicationContext;
    private final BundleContext bundleContext;

    private LauncherApplicationAgent(Application application) {
        this.application = application;
        this.microApplicationContext = new MicroApplicationContext(application);
        this.bundleContext = new BundleContext(application);
    }

    /** Made once per process by QuinoxlessFramework.setup; later calls keep the first one. */
    public static synchronized LauncherApplicationAgent setup(Application application) {
        if (instance == null) {
            instance = new LauncherApplicationAgent(application);
        }
        return instance;
    }

    /** Null until QuinoxlessFramework.setup has run. */
    public static LauncherApplicationAgent getInstance() {
        return instance;
    }

    public Application getApplicationContext() {
        return application;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public BundleContext getBundleContext() {
        return bundleContext;
    }
}
