// Stand-in for the China Mobile quick-login SDK's GenAuthnHelper (closed vendor SDK, not served).
package com.cmic.gen.sdk.auth;

public class GenAuthnHelper {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
