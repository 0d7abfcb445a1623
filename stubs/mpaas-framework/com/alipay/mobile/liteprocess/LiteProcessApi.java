// Stand-in for the mPaaS lite-process API (closed SDK, not served). This host runs no lite
// (mini-program) processes: every process is the main one.
package com.alipay.mobile.liteprocess;

public final class LiteProcessApi {
    private LiteProcessApi() {
    }

    public static boolean isLiteProcess() {
        return false;
    }

    public static boolean isMainProcess() {
        return true;
    }
}
