package com.android.baseconfig.common.helper;

import com.android.baseconfig.common.callback.LoginListener;

/**
 * Holds the listener that the login screens call once a login succeeds; it is cleared when the
 * screen that set it goes away.
 */
public class LoginHelper {
    private static final LoginHelper INSTANCE = new LoginHelper();
    /**
     * Only one listener is held at a time: setting a new one replaces the old, and null clears it.
     */
    private LoginListener loginListener;

    private LoginHelper() {
    }

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }
}
