/*
 * WebView that, on API 21 and 22 only, is built on a context created with a fresh default
 * Configuration instead of the context it was given. On every other version the given context is
 * passed through unchanged.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // createConfigurationContext returns a new context whose resources use the given
            // configuration; here that is a default-valued Configuration.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
