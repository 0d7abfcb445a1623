// Stand-in for the mPaaS framework's MicroDescription (closed SDK, not served): the class name of a
// micro application or service that a bundle declares.
package com.alipay.mobile.framework;

public abstract class MicroDescription<T extends MicroDescription<T>> {
    private String className;

    @SuppressWarnings("unchecked")
    public T setClassName(String className) {
        this.className = className;
        return (T) this;
    }

    public String getClassName() {
        return className;
    }
}
