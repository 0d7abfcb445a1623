// Stand-in for the Gizwits GizWifiSDK's GizWifiErrorCode (closed vendor SDK, not served).
package com.gizwits.gizwifisdk.enumration;

public enum GizWifiErrorCode {
    GIZ_SDK_SUCCESS(0),
    GIZ_SDK_CLIENT_NOT_AUTHEN(1),
    GIZ_SDK_ONBOARDING_STOPPED(2);

    private final int result;

    GizWifiErrorCode(int result) {
        this.result = result;
    }

    /** Numeric code of this result. */
    public int getResult() {
        return result;
    }
}
