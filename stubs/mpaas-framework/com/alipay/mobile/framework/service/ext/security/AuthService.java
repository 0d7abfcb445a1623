// Stand-in for the mPaaS account auth service (closed SDK, not served). No one is signed in to the
// mPaaS account here: there is no user info and every auth request fails. The framework registers an
// instance at init.
package com.alipay.mobile.framework.service.ext.security;

import android.os.Bundle;

public class AuthService {

    /** The signed-in user. */
    public static class UserInfo {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }

    /** Null: not logged in. */
    public UserInfo getUserInfo() {
        return null;
    }

    public boolean rpcAuth() {
        return false;
    }

    public boolean rpcAuth(Bundle options) {
        return false;
    }
}
