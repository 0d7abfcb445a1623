// Stand-in for the mPaaS framework's AppLoadException (closed SDK, not served): a micro app that is
// not registered or cannot be made.
package com.alipay.mobile.framework.app;

public class AppLoadException extends Exception {
    public AppLoadException(String message) {
        super(message);
    }
}
