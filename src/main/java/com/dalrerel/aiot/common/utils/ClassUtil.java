package com.dalrerel.aiot.common.utils;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the view model class from the generic arguments of an MVVM page.
 */
public class ClassUtil {

    /**
     * Walks up from the object's class to the first generic superclass and returns its first type
     * argument when that is a ViewModel class; otherwise null.
     */
    public static Class<?> getViewModel(Object obj) {
        Class<?> cls = obj.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            // Only the first parameterized superclass is examined. If its first argument is not a
            // ViewModel, the result is null without looking further up.
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // The argument must be a concrete Class; a page whose superclass is still generic
                // in it gives null. For example, A extends Base<VM, Binding> gives VM.
                if (args.length > 0 && args[0] instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) args[0])) {
                    return (Class<?>) args[0];
                }
                return null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
