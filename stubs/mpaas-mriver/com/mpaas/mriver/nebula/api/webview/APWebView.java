// Stand-in for the Mriver container's APWebView (closed mPaaS SDK): a web view of a mini-program
// page, as its client sees it.
package com.mpaas.mriver.nebula.api.webview;

public interface APWebView {
}
