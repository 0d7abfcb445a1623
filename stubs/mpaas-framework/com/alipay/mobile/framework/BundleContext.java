// Stand-in for the mPaaS framework's bundle context (closed SDK, not served). Here every bundle is
// built into the one APK, so each bundle's resources are the application's resources.
package com.alipay.mobile.framework;

import android.app.Application;
import android.content.res.Resources;

public class BundleContext {
    private final Application application;

    BundleContext(Application application) {
        this.application = application;
    }

    public Resources getResourcesByBundle(String bundleName) {
        return application.getResources();
    }
}
