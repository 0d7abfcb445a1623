// Stand-in for the mPaaS LBS location listener (closed SDK, not served).
package com.alipay.mobile.common.lbs;

public interface LBSLocationListener {
    void onLocationUpdate(LBSLocation location);

    void onLocationFailed(int errorCode);
}
