// Stand-in for the UC WebView SDK's IEmbedView, a native view placed in a page (closed vendor
// SDK, not served).
package com.uc.webview.export.extension;

public interface IEmbedView {
}
