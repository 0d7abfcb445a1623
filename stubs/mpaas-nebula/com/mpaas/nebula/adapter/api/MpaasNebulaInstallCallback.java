// Stand-in for mPaaS's MpaasNebulaInstallCallback (closed mPaaS SDK): told how an offline
// package's install went.
package com.mpaas.nebula.adapter.api;

public abstract class MpaasNebulaInstallCallback {
    public void onResult(boolean success, boolean isPatch) {
    }

    /** The version was installed already. */
    public void onAppHasInstalled(String appId, String version) {
    }
}
