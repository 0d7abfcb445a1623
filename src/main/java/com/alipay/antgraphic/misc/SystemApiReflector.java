package com.alipay.antgraphic.misc;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up hidden framework fields and methods by reflection and keeps what it finds, so each is
 * looked up once. A failed lookup gives null and is tried again on the next call.
 */
public class SystemApiReflector {
    public static final String KEY_GL_FUNCTOR = "GLFunctor";

    private static final SystemApiReflector INSTANCE = new SystemApiReflector();

    private final Map<String, Field> fields = new HashMap<>();
    private final Map<String, Method> methods = new HashMap<>();

    public static SystemApiReflector getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized because both caches are plain HashMaps shared by every caller of the single
     * instance.
     */
    public synchronized Field getDeclaredField(Class<?> cls, String name) {
        // Class and name are joined, e.g. "com.x.Foo#bar", so equal field names on different
        // classes stay apart.
        String key = cls.getName() + "#" + name;
        Field field = fields.get(key);
        // A failed lookup stores nothing, so it is retried and logged again on every call.
        if (field == null) {
            try {
                field = cls.getDeclaredField(name);
                fields.put(key, field);
            } catch (Throwable e) {
                Log.w("AntGfx", "getDeclaredField fail:" + key, e);
            }
        }
        return field;
    }

    /** The method is kept under key. */
    public synchronized Method getDeclaredMethod(String key, Class<?> cls, String name, Class<?>... paramTypes) {
        // Found by key alone: a later call with the same key returns the stored method even if
        // cls, name or paramTypes differ.
        Method method = methods.get(key);
        if (method == null) {
            try {
                method = cls.getDeclaredMethod(name, paramTypes);
                methods.put(key, method);
            } catch (Throwable e) {
                Log.w("AntGfx", "getDeclaredMethod fail:" + key, e);
            }
        }
        return method;
    }
}
