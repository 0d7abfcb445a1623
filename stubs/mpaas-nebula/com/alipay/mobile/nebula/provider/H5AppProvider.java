// Stand-in for Nebula's H5AppProvider (closed mPaaS SDK): the provider (through H5Utils) of the
// offline packages' state. This container sets none.
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.nebula.appcenter.model.AppInfo;

public interface H5AppProvider {
    AppInfo getAppInfo(String appId);

    /** Whether the version is there to install. */
    boolean isAvailable(String appId, String version);

    boolean isInstalled(String appId, String version);
}
