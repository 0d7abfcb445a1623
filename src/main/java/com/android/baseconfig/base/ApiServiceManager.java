/*
 * getImpl(clz) creates a new instance by reflection on every call. Only the Constructor is reused,
 * stored in a static map keyed by class name.
 */
package com.android.baseconfig.base;

import com.android.baseconfig.common.utils.Logc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates instances of the given classes through their no-argument constructors, caching the constructors by class name.
 */
public class ApiServiceManager {

    private static final String TAG = ApiServiceManager.class.getCanonicalName();
    private static final Map<String, Constructor<?>> services = new HashMap<>();
    private static String implName;

    private ApiServiceManager() {

    }

    public static  <T> T getImpl(Class<T> clz) {
        if (clz == null) {
            return null;
        }

        try {
            String name = clz.getName();
            Constructor<?> constructor;
            if (services.containsKey(name)) {
                constructor = services.get(name);
            } else  {
                // getConstructor finds only public constructors. A class without a public no-arg
                // constructor throws NoSuchMethodException, and the call then returns null.
                constructor = clz.getConstructor();
                services.put(name, constructor);
            }
            // Each call returns a new object. If the constructor throws, or the class cannot be
            // instantiated, the error is logged and null is returned.
            return (T) constructor.newInstance();
        } catch (InstantiationException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
            Logc.e(TAG, "", e);
        }
        return null;
    }
}
