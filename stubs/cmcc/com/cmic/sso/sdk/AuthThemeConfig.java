// Stand-in for the China Mobile quick-login SDK's AuthThemeConfig (closed vendor SDK, not served).
// The stand-in shows no auth page, so the layout values are accepted and not kept; only the
// listeners are held.
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.auth.BackPressedListener;
import com.cmic.sso.sdk.auth.LoginClickListener;

public class AuthThemeConfig {
    public final BackPressedListener backPressedListener;
    public final LoginClickListener loginClickListener;

    private AuthThemeConfig(Builder builder) {
        backPressedListener = builder.backPressedListener;
        loginClickListener = builder.loginClickListener;
    }

    public static class Builder {
        private BackPressedListener backPressedListener;
        private LoginClickListener loginClickListener;

        public Builder setBackPressedListener(BackPressedListener listener) { backPressedListener = listener; return this; }
        public Builder setLogBtnClickListener(LoginClickListener listener) { loginClickListener = listener; return this; }

        /**
         * The SDK's builder keeps each of these values for the auth page it draws; here every
         * setter from this one down drops its arguments and returns the same builder, so chained
         * calls still compile and run.
         */
        public Builder setStatusBar(int color, boolean lightColor) { return this; }
        public Builder setAuthContentView(View view) { return this; }
        public Builder setClauseLayoutResID(int layoutId, String returnIdName) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberOffsetX(int offsetX) { return this; }
        public Builder setNumFieldOffsetY_B(int offsetY) { return this; }
        public Builder setLogBtnImgPath(String name) { return this; }
        public Builder setLogBtnText(String text, int color, int size) { return this; }
        public Builder setLogBtnOffsetY_B(int offsetY) { return this; }
        public Builder setLogBtn(int width, int height) { return this; }
        public Builder setLogBtnMargin(int left, int right) { return this; }
        public Builder setCheckTipText(String text) { return this; }
        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2) { return this; }
        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean center) { return this; }
        public Builder setClauseColor(int baseColor, int clauseColor) { return this; }
        public Builder setPrivacyMargin(int left, int right) { return this; }
        public Builder setPrivacyOffsetY_B(int offsetY) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageWindowMode(int width, int height) { return this; }
        public Builder setThemeId(int themeId) { return this; }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
