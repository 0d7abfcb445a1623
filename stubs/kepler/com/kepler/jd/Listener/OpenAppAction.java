// Stand-in for the JD Kepler SDK's OpenAppAction (closed vendor SDK, not served).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int STATUS_CANNOT_HANDLE = 4;

    /** Outcome of opening a JD page; STATUS_CANNOT_HANDLE means the url was not opened. */
    void onStatus(int status);
}
