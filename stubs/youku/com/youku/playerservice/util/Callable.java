// Stand-in for the Youku player SDK's Callable (closed vendor SDK, not served).
package com.youku.playerservice.util;

public interface Callable<T> {
    /** The value for the key. */
    T call(String key);
}
