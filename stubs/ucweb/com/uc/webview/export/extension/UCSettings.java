// Stand-in for the UC WebView SDK's UCSettings (closed vendor SDK, not served).
// The system web view has no UC kernel switches, so these settings change nothing.
package com.uc.webview.export.extension;

public class UCSettings {
    public static void setGlobalBoolValue(String key, boolean value) {
    }

    public static void updateBussinessInfo(int type, int mode, String key, String value) {
    }
}
