// Stand-in for the China Mobile quick-login SDK's back-key listener of the auth page (closed
// vendor SDK, not served).
package com.cmic.sso.sdk.auth;

public interface BackPressedListener {
    void onBackPressed();
}
