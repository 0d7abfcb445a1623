// Stand-in for the Gizwits GizWifiSDK's GizWifiSDKListener (closed vendor SDK, not served).
package com.gizwits.gizwifisdk.listener;

import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

public abstract class GizWifiSDKListener {
    /** Result of putting a device on the network: its mac, device id and product key. */
    public void didSetDeviceOnboarding(GizWifiErrorCode result, String mac, String did, String productKey) {
    }
}
