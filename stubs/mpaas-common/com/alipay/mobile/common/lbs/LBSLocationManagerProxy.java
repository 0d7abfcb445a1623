// Stand-in for the mPaaS LBS location manager (closed SDK, not served). This host has no location
// service: every request is answered "no location" through the listener's onLocationFailed.
package com.alipay.mobile.common.lbs;

import android.content.Context;
import android.util.Log;

public class LBSLocationManagerProxy {
    /** Error code given to onLocationFailed: no location can be had. */
    public static final int ERROR_NO_LOCATION = -1;

    private static final LBSLocationManagerProxy INSTANCE = new LBSLocationManagerProxy();

    public static LBSLocationManagerProxy getInstance() {
        return INSTANCE;
    }

    public void doRequestLocationUpdates(Context context, boolean needAddress, LBSLocationListener listener,
                                         long intervalMillis, long timeoutMillis, boolean onceOnly,
                                         String bizType, boolean useCache, String level) {
        Log.i("LBSLocation", "no location service; request of " + bizType + " fails");
        if (listener != null) {
            listener.onLocationFailed(ERROR_NO_LOCATION);
        }
    }
}
