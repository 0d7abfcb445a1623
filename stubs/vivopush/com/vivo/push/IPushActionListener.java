// Stand-in for the vivo push SDK's IPushActionListener (closed vendor SDK, not served).
package com.vivo.push;

public interface IPushActionListener {
    /** state 0: the action succeeded; anything else is an error code. */
    void onStateChanged(int state);
}
