// Stand-in for the Ariver kernel's RVProxy (closed mPaaS SDK): the registry of the container's
// proxies. An app-set proxy is answered for its class; a concrete class with no proxy set gets
// one instance of itself, made at the first ask.
package com.alibaba.ariver.kernel.common;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public final class RVProxy {
    private static final Map<Class<?>, Object> PROXIES = new HashMap<>();

    private RVProxy() {
    }

    public static synchronized <T> void set(Class<T> proxyClass, T proxy) {
        PROXIES.put(proxyClass, proxy);
    }

    /** The proxy of proxyClass, or null for an interface or abstract class with none set. */
    public static synchronized <T> T get(Class<T> proxyClass) {
        Object proxy = PROXIES.get(proxyClass);
        if (proxy == null && !proxyClass.isInterface() && !Modifier.isAbstract(proxyClass.getModifiers())) {
            try {
                proxy = proxyClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + proxyClass.getName(), e);
            }
            PROXIES.put(proxyClass, proxy);
        }
        return proxyClass.cast(proxy);
    }
}
