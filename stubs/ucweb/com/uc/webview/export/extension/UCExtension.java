// Stand-in for the UC WebView SDK's UCExtension (closed vendor SDK, not served).
// The system web view raises no UC kernel events, so the client and JS provider are only held.
package com.uc.webview.export.extension;

public class UCExtension {
    /** Gives the script to put into a page for an injection point. */
    public interface InjectJSProvider {
        String getJS(int type);
    }

    private UCClient client;
    private InjectJSProvider injectJSProvider;
    private int injectJSFlags;

    public void setClient(UCClient client) {
        this.client = client;
    }

    public void setInjectJSProvider(InjectJSProvider provider, int flags) {
        this.injectJSProvider = provider;
        this.injectJSFlags = flags;
    }
}
