// Stand-in for the mPaaS framework's BaseActivity (closed SDK, not served): an activity of a micro
// app, given the framework context and the app it runs for.
package com.alipay.mobile.framework.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.app.MicroApplication;

public class BaseActivity extends Activity {
    protected MicroApplicationContext mMicroApplicationContext;
    protected MicroApplication mApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMicroApplicationContext = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        mApp = mMicroApplicationContext.findTopRunningApp();
    }

    /** Shows a toast; may be called from any thread. */
    public void toast(final String msg, final int duration) {
        runOnUiThread(() -> Toast.makeText(this, msg, duration).show());
    }
}
