// Stand-in for mPaaS's MpaasNebulaUpdateCallback (closed mPaaS SDK): told how an offline packages'
// update went.
package com.mpaas.nebula.adapter.api;

public abstract class MpaasNebulaUpdateCallback {
    public void onResult(boolean success, boolean isLimit) {
    }
}
