// Stand-in for the mPaaS framework's ActivityApplication (closed SDK, not served): a micro app whose
// screens are activities started through MicroApplicationContext.startActivity(app, ...).
package com.alipay.mobile.framework.app;

import android.app.Activity;

public abstract class ActivityApplication extends MicroApplication {
    /** The top live activity started for this app, or null when it has none. */
    public Activity getTopActivity() {
        return getMicroApplicationContext().findTopActivity(this);
    }
}
