// Stand-in for the QQ Connect SDK's login token holder (closed vendor SDK, not served). No QQ
// login happens here, so it carries only the app id.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
