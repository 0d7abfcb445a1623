// Stand-in for the China Mobile quick-login SDK's AuthnHelper (closed vendor SDK, not served).
// There is no operator one-tap login here: every request answers through the TokenListener as a
// login that did not happen (no token, an error resultCode).
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    public static final String RESULT_UNAVAILABLE = "unavailable";

    private static AuthnHelper instance;
    private static boolean debugMode;

    private AuthThemeConfig themeConfig;
    private PageInListener pageInListener;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    /** Told when the auth page opens; this stand-in never opens one. */
    public void setPageInListener(PageInListener listener) {
        pageInListener = listener;
    }

    public void loginAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        notAvailable(listener, requestCode);
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        notAvailable(listener, requestCode);
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener, int requestCode) {
        notAvailable(listener, requestCode);
    }

    /** Closes the auth page; none is open here. */
    public void quitAuthActivity() {
    }

    private static void notAvailable(TokenListener listener, int requestCode) {
        if (listener == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_UNAVAILABLE);
            result.put("resultDesc", "operator one-tap login is not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onGetTokenComplete(requestCode, result);
    }
}
