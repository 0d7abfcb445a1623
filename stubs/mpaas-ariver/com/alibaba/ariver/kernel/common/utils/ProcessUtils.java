// Stand-in for the Ariver kernel's ProcessUtils (closed mPaaS SDK).
package com.alibaba.ariver.kernel.common.utils;

import android.app.Application;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** Other processes of an app are named "package:suffix"; the main one has no colon. */
    public static boolean isMainProcess() {
        String name = Application.getProcessName();
        return name == null || !name.contains(":");
    }
}
