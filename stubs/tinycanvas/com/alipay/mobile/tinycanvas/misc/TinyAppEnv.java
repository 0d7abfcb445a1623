// Stand-in for TinyCanvas's TinyAppEnv (closed mPaaS mini-program canvas SDK): which app, session and
// page a canvas belongs to.
package com.alipay.mobile.tinycanvas.misc;

public class TinyAppEnv {
    private String client;
    private String appId;
    private String appSessionId;
    private String pageId;
    private String pagePath;
    private boolean selfDraw;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSessionId() {
        return appSessionId;
    }

    public void setAppSessionId(String appSessionId) {
        this.appSessionId = appSessionId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    /** The canvas draws into a surface the web kernel gives (same-layer render). */
    public boolean isSelfDraw() {
        return selfDraw;
    }
}
