// Stand-in for the mPaaS framework's ApplicationDescription (closed SDK, not served): a micro app's
// id and class, as a bundle's MetaInfoCfg declares it.
package com.alipay.mobile.framework.app;

import com.alipay.mobile.framework.MicroDescription;

public class ApplicationDescription extends MicroDescription<ApplicationDescription> {
    private String appId;

    public ApplicationDescription setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return appId;
    }
}
