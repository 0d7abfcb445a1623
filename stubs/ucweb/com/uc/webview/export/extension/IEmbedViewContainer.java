// Stand-in for the UC WebView SDK's IEmbedViewContainer, the page slot of an embed view (closed
// vendor SDK, not served).
package com.uc.webview.export.extension;

public interface IEmbedViewContainer {
}
