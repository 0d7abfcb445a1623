package com.alipay.mobile.canvas.extension;

/**
 * The online host (domain) a mini-program's package images are served from, per app. No app of
 * this build is served online, so every app reads as having none and loads from its package.
 */
public class OnlineHostMap {
    private OnlineHostMap() {
    }

    /** The host of appId, or null. */
    public static String getOnlineHost(String appId) {
        // Always null, so every app loads its images from its package.
        return null;
    }
}
