// Stand-in for the vivo push SDK's VivoPushException (closed vendor SDK, not served).
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
