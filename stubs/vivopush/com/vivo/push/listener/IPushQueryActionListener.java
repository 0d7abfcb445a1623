// Stand-in for the vivo push SDK's IPushQueryActionListener (closed vendor SDK, not served).
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String value);

    void onFail(Integer errorCode);
}
