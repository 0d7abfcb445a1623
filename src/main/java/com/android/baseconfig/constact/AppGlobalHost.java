package com.android.baseconfig.constact;

import android.text.TextUtils;

/**
 * The host of the app's API and web pages, e.g. "https://app.example/" (always ending in "/").
 * It is a setting: the app sets it at start for the chosen server and the debug settings screen
 * switches it (through AppDelegate). The system property {@link #HOST_PROPERTY}, read at each
 * call, overrides it: a test points the whole app at its own server with it.
 */
public class AppGlobalHost {
    public static final String HOST_PROPERTY = "aiot.host";
    /** The release server, used until a host is set. */
    public static final String DEFAULT_HOST = "https://app.example/";

    /**
     * volatile, so a host set on one thread is seen by request threads.
     */
    private static volatile String host = DEFAULT_HOST;

    private AppGlobalHost() {
    }

    public static void setHost(String newHost) {
        // Null or empty input is ignored and the previous host stays.
        if (!TextUtils.isEmpty(newHost)) {
            host = newHost.endsWith("/") ? newHost : newHost + "/";
        }
    }

    /** Same host, reached over plain http. */
    public static void setHostHttp(String newHost) {
        if (!TextUtils.isEmpty(newHost)) {
            setHost("http://" + newHost.replaceFirst("^[a-zA-Z]+://", ""));
        }
    }

    public static String getHost() {
        // The property is returned as given; no trailing "/" is added to it.
        String override = System.getProperty(HOST_PROPERTY);
        return TextUtils.isEmpty(override) ? host : override;
    }

    /** Base URL for the https clients: the current host. */
    public static String getHttps() {
        return getHost();
    }

    /** Base URL for the http clients: the current host. */
    public static String getHttp() {
        return getHost();
    }

    /** Root of the community web pages (a hash-routed single-page app): paths start with "/pages/". */
    public static String getCommHost() {
        return getHost() + "community/#";
    }
}
