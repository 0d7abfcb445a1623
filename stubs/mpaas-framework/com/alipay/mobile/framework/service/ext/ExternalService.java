// Stand-in for the mPaaS framework's external-service base (closed SDK, not served): a service made
// by MicroApplicationContext from a ServiceDescription, with its create/destroy callbacks.
package com.alipay.mobile.framework.service.ext;

import android.os.Bundle;

import com.alipay.mobile.framework.MicroApplicationContext;

public abstract class ExternalService {
    private MicroApplicationContext microApplicationContext;

    /** Called by the context before create. */
    public final void attach(MicroApplicationContext context) {
        this.microApplicationContext = context;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public final void create(Bundle params) {
        onCreate(params);
    }

    protected abstract void onCreate(Bundle params);

    protected abstract void onDestroy(Bundle params);
}
