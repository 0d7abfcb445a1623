package com.dalrerel.aiot.mine.ui.login;

import androidx.annotation.Nullable;

/**
 * State of the login form: the string resource of the user name or password error, or that the
 * entered data is valid.
 */
class LoginFormState {
    @Nullable
    final Integer usernameError;
    @Nullable
    final Integer passwordError;
    final boolean isDataValid;

    /**
     * A state with errors is never valid, whatever errors are passed, even two nulls.
     */
    LoginFormState(@Nullable Integer usernameError, @Nullable Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.isDataValid = false;
    }

    /**
     * No errors in either field; validity is as given.
     */
    LoginFormState(boolean isDataValid) {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = isDataValid;
    }
}
