// Stand-in for the vivo push SDK's PushClient (closed vendor SDK, not served).
// There is no vivo push service here: push is reported unsupported, turning it on answers with a
// failure state, and no register id is given.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    public static final int STATE_NOT_AVAILABLE = -1;

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        throw new VivoPushException("vivo push service is not available");
    }

    public void checkManifest() throws VivoPushException {
        throw new VivoPushException("vivo push service is not available");
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_AVAILABLE);
        }
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener != null) {
            listener.onFail(STATE_NOT_AVAILABLE);
        }
    }
}
