// Stand-in for the mPaaS framework's DialogHelper (closed SDK, not served): the progress dialog of an
// activity. The callers here never show one, only dismiss it, so there is nothing to close.
package com.alipay.mobile.framework.app.ui;

import android.app.Activity;

public class DialogHelper {
    public DialogHelper(Activity activity) {
    }

    public void dismissProgressDialog() {
    }
}
