// Stand-in for Nebula's H5AppCenterPresetProvider (closed mPaaS SDK): the provider (set through
// H5Utils.setProvider) of the offline packages preset in the app.
package com.alipay.mobile.nebula.provider;

public interface H5AppCenterPresetProvider {
}
