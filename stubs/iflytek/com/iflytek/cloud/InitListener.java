// Stand-in for the iFlytek MSC speech SDK's engine init listener (closed vendor SDK, not served).
package com.iflytek.cloud;

public interface InitListener {
    /** code 0: the engine is ready; anything else: it is not. */
    void onInit(int code);
}
