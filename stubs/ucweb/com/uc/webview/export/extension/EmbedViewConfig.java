// Stand-in for the UC WebView SDK's EmbedViewConfig (closed vendor SDK, not served).
package com.uc.webview.export.extension;

public class EmbedViewConfig {
    /** Type of the embed tag. */
    public String mType;
    /** The embed tag belongs to the page now shown. */
    public boolean mIsCurrentPage;
}
