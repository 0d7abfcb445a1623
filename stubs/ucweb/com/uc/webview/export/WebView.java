// Stand-in for the UC WebView SDK's WebView (closed vendor SDK, not served).
// There is no UC kernel here: the view is the system android.webkit.WebView, with a UC extension
// object that holds the client and JS provider given to it.
package com.uc.webview.export;

import android.content.Context;

import com.uc.webview.export.extension.UCExtension;

public class WebView extends android.webkit.WebView {
    private final UCExtension ucExtension = new UCExtension();

    public WebView(Context context) {
        super(context);
    }

    public UCExtension getUCExtension() {
        return ucExtension;
    }
}
