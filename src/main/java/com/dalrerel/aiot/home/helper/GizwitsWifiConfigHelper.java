package com.dalrerel.aiot.home.helper;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.entity.GizwitsToken;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

/**
 * Configuration of Gizwits modules (network type 4). initGizWifiSDK fetches the app's Gizwits
 * account token from the backend; onboarding is authorised by it. The Gizwits SDK is not in this
 * build (stubs/gizwits holds only its listener and result codes), so no device is brought
 * onboard: an authorised start gets no answer and the caller's countdown ends the attempt.
 */
public class GizwitsWifiConfigHelper {
    private static final String TAG = "GizwitsWifiConfig";

    /**
     * volatile lets the double-checked creation below publish a fully built instance.
     */
    private static volatile GizwitsWifiConfigHelper instance;

    private GizWifiSDKListener configListener;
    private GizwitsToken token;
    private boolean configuring;

    private GizwitsWifiConfigHelper() {
    }

    public static GizwitsWifiConfigHelper getInstance() {
        if (instance == null) {
            synchronized (GizwitsWifiConfigHelper.class) {
                if (instance == null) {
                    instance = new GizwitsWifiConfigHelper();
                }
            }
        }
        return instance;
    }

    public void initGizWifiSDK() {
        // The token arrives asynchronously; a startConfig before it lands reports
        // not-authenticated. A failed fetch only logs and keeps any earlier token.
        DeviceImpl.getInstance().getGizwitsToken().subscribe(data -> {
            token = data.data;
            Logc.i(TAG, "gizwits token: " + (token != null));
        }, e -> Logc.e(TAG, "getGizwitsToken error: " + e.getMessage()));
    }

    public void setConfigListener(GizWifiSDKListener configListener) {
        this.configListener = configListener;
    }

    /**
     * Without a token the listener is told GIZ_SDK_CLIENT_NOT_AUTHEN at once.
     */
    public void startConfig(String ssid, String pwd) {
        Logc.i(TAG, "startConfig ssid: " + ssid);
        // Both the token and its thirdToken must be present.
        if (token == null || token.thirdToken == null) {
            notifyResult(GizWifiErrorCode.GIZ_SDK_CLIENT_NOT_AUTHEN);
            return;
        }
        // Only arms stopConfig's report; nothing else here reads it.
        configuring = true;
    }

    /**
     * Stopping a running onboarding reports GIZ_SDK_ONBOARDING_STOPPED.
     */
    public void stopConfig() {
        // A stop with no running start reports nothing, so a second stop is silent.
        if (configuring) {
            configuring = false;
            notifyResult(GizWifiErrorCode.GIZ_SDK_ONBOARDING_STOPPED);
        }
    }

    private void notifyResult(GizWifiErrorCode code) {
        if (configListener != null) {
            // Only the code is passed; the other three arguments are always null.
            configListener.didSetDeviceOnboarding(code, null, null, null);
        }
    }
}
