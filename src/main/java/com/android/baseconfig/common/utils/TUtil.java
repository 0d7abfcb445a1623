/*
 * Reflection helpers that read the type arguments of an object's direct generic superclass and
 * then load or instantiate them. getT, getTM and setActivity create the type argument at index i
 * through its no-argument constructor. getTM and setActivity also pass o to setContext when the
 * new instance is a BaseRetrofit and o is an Activity. getTT, getT and getTM return null when they
 * catch a reflection failure.
 */
package com.android.baseconfig.common.utils;

import android.app.Activity;
import android.util.Log;

import com.android.baseconfig.base.BaseRetrofit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class TUtil {
    /**
     * 获取父类第一个泛型参数的类
     *
     * @param o
     * @param <T>
     * @return
     */
    public static <T> Class<?> getTT(Object o) {
        Class<T> tClass = null;
        try {
            // The superclass must be parameterized and its first argument a concrete class; a type
            // variable or wildcard argument fails the cast and yields null. For a class extending
            // Base<User>, this returns User.
            tClass = (Class<T>) Class.forName(((Class<T>) (((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[0])).getName());
            Log.d("", tClass.toString());
        } catch (ClassCastException | ClassNotFoundException e) {
        }
        return tClass;
    }

    /**
     * 实例化父类的原始类型，并以o为参数调用其setContext方法
     */
    public static void getTTK(Object o) {
        Class<?> rawClass = null;
        try {
            // Instantiates the superclass's raw type, not o's own class. That type needs a
            // no-argument constructor and must itself declare setContext(Activity).
            rawClass = Class.forName(((Class<?>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getRawType()).getName());
            Method setContext = rawClass.getDeclaredMethod("setContext", Activity.class);
            Object instance = rawClass.newInstance();
            setContext.invoke(instance, o);
            Log.d("", "sssssss");
        } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException e) {
        }

    }

    public static <T> T getT(Object o, int i) {
        T t = null;
        try {
            t = ((Class<T>) (((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i])).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
        }
        return t;
    }

    public static <T> T getTM(Object o, int i) {
        T t = null;
        try {
            t = ((Class<T>) (((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i])).newInstance();

            if (t instanceof BaseRetrofit) {
                BaseRetrofit retrofit = (BaseRetrofit) t;
                if (o instanceof Activity) {
                    retrofit.setContext((Activity) o);
                }
            }
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
        }
        return t;
    }


   public static void setActivity(Object o, int i) {
       try {
           // Creates the instance the same way getTM does, but it is dropped after setContext, so
           // only that call's side effects remain.
           Object t = ((Class) (((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i])).newInstance();

           if (t instanceof BaseRetrofit) {
               BaseRetrofit retrofit = (BaseRetrofit) t;
               if (o instanceof Activity) {
                   retrofit.setContext((Activity) o);
               }
           }
       } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
       }
   }


    public static Class<?> forName(String name) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return clazz;
    }
}
