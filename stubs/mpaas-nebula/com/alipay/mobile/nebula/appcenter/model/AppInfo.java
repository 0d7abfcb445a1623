// Stand-in for Nebula's app center AppInfo (closed mPaaS SDK): an offline package's description.
package com.alipay.mobile.nebula.appcenter.model;

public class AppInfo {
    public String appId;
    public String appName;
    public String version;
}
