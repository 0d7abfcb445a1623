// Stand-in for the UC WebView SDK's MediaPlayerListener (closed vendor SDK, not served).
package com.uc.webview.export.media;

public interface MediaPlayerListener {
    /** A player event, such as "onPrepared" or "onError", with its arguments. */
    void onMessage(String event, int arg1, int arg2, Object data);
}
