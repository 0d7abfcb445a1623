// Stand-in for the China Mobile quick-login SDK's auth-page-opened listener (closed vendor SDK,
// not served).
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface PageInListener {
    void onPageInListener(String resultCode, JSONObject result);
}
