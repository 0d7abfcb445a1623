// Stand-in for the Ariver kernel's ExtensionOpt (closed mPaaS SDK): keeps the generated
// method-invoke optimizers of bridge extension classes; the bridge calls a method through the one
// set up for its extension's class, and by reflection when there is none.
package com.alibaba.ariver.kernel.api.extension;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExtensionOpt {
    private static final Map<Class<?>, MethodInvokeOptimizer> OPTIMIZERS = new ConcurrentHashMap<>();

    private ExtensionOpt() {
    }

    public interface MethodInvokeOptimizer {
        Object doMethodInvoke(String methodName, Extension bridgeExtension, Object[] args);
    }

    public static void setupMethodInvokeOptimizerForBridge(Class<? extends Extension> extensionClass,
                                                           MethodInvokeOptimizer optimizer) {
        OPTIMIZERS.put(extensionClass, optimizer);
    }

    /** Calls method on extension with args and returns what it returns. */
    public static Object invoke(Extension extension, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        MethodInvokeOptimizer optimizer = OPTIMIZERS.get(extension.getClass());
        return optimizer != null ? optimizer.doMethodInvoke(method.getName(), extension, args)
                : method.invoke(extension, args);
    }
}
