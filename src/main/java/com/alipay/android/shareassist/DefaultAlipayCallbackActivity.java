// The share bundle's DefaultAlipayCallbackActivity: the
// activity the Alipay client returns to after a share; the share service sets the Alipay app id here.
package com.alipay.android.shareassist;

import android.app.Activity;

public class DefaultAlipayCallbackActivity extends Activity {
    public static String APP_ID;
}
