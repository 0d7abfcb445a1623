// Stand-in for the China Mobile quick-login SDK's TokenListener (closed vendor SDK, not served).
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    /** A result with "token" is a login; otherwise "resultCode" and "resultDesc" say why not. */
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
