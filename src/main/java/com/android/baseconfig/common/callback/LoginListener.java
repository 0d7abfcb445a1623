/*
 * Callback receiving the Activity and a show flag after a successful login.
 */
package com.android.baseconfig.common.callback;

import android.app.Activity;

public interface LoginListener {
    void onLoginSuccess(Activity activity, boolean isShow);
}
