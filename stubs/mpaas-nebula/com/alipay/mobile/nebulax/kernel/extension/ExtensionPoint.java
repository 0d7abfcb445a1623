// Stand-in for NebulaX's ExtensionPoint (closed mPaaS SDK): builds a caller of an extension point
// interface that calls every extension of the point for the node and answers what the resolver
// makes of their results. No NebulaX extension can be registered in this container, so the
// resolver always gets an empty list.
package com.alipay.mobile.nebulax.kernel.extension;

import com.alipay.mobile.nebulax.kernel.extension.resolver.ResultResolver;
import com.alipay.mobile.nebulax.kernel.node.Node;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ExtensionPoint<T> {
    private final Class<T> pointClass;
    private ResultResolver resolver;

    private ExtensionPoint(Class<T> pointClass) {
        this.pointClass = pointClass;
    }

    public static <T> ExtensionPoint<T> as(Class<T> pointClass) {
        return new ExtensionPoint<>(pointClass);
    }

    public ExtensionPoint<T> node(Node node) {
        return this;
    }

    public ExtensionPoint<T> resolve(ResultResolver resolver) {
        this.resolver = resolver;
        return this;
    }

    public T create() {
        return pointClass.cast(Proxy.newProxyInstance(pointClass.getClassLoader(), new Class<?>[]{pointClass},
                (proxy, method, args) -> resolver != null ? resolver.resolve(new ArrayList<>()) : null));
    }
}
