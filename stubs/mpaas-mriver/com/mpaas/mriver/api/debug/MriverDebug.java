// Stand-in for Mriver's MriverDebug (closed mPaaS SDK): debugging a mini-program from the IDE's
// QR code. No mini-program engine runs here, so nothing is opened.
package com.mpaas.mriver.api.debug;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class MriverDebug {
    private static String wssHost;

    private MriverDebug() {
    }

    public static void setWssHost(String host) {
        wssHost = host;
    }

    public static void debugAppByScan(Context context, Bundle startParams) {
        Log.w("MriverDebug", "debugAppByScan via " + wssHost
                + ": no mini-program engine in this container, nothing opened");
    }
}
