// The share bundle's AuthWeiboActivity. The app's share
// service only imports it (Weibo sign-in runs in shareassist.ui.WeiboAuthActivity).
package com.alipay.auth;

import android.app.Activity;

/**
 * Adds nothing to Activity; it can be imported and declared.
 */
public class AuthWeiboActivity extends Activity {
}
