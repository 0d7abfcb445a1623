package com.android.baseconfig.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for turning objects into JSON text and back.
 */
public class GsonUtil {
    private static final GsonUtil INSTANCE = new GsonUtil();
    /**
     * Gson is thread-safe, so this one instance serves all callers.
     */
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /** Null or empty text gives null; malformed JSON throws JsonSyntaxException. */
    public <T> T toObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Use this overload for generic types such as List<Foo>; a Class loses the element type.
     */
    public <T> T toObject(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
