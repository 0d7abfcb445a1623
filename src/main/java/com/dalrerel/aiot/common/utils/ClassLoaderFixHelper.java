package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * A restored state can hold Parcelables of app classes; the framework unparcels it with its own
 * class loader, which cannot see them. The bundle and the bundles nested in it get the page's
 * class loader before super.onCreate reads them.
 */
public class ClassLoaderFixHelper {

    /**
     * Must run before super.onCreate, which is the first to read the state.
     */
    public static void interceptLifecycleClassloader(Activity activity, Bundle savedInstanceState) {
        if (activity == null || savedInstanceState == null) {
            return;
        }
        setClassLoader(savedInstanceState, activity.getClassLoader());
    }

    private static void setClassLoader(Bundle bundle, ClassLoader loader) {
        bundle.setClassLoader(loader);
        try {
            // keySet unparcels the bundle with the loader set just above, which is why the loader
            // is set first.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof Bundle) {
                    // The recursion reaches bundles nested to any depth.
                    setClassLoader((Bundle) value, loader);
                }
            }
        } catch (RuntimeException e) {
            // A value that cannot be read yet is left to the framework.
        }
    }
}
