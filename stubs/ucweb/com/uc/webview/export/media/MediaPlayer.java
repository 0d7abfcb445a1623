// Stand-in for the UC WebView SDK's MediaPlayer, the player a page's video element drives
// (closed vendor SDK, not served).
package com.uc.webview.export.media;

public interface MediaPlayer {
    void setListener(MediaPlayerListener listener);

    /** Runs a player action, such as "setDataSource" or "start", and returns its result. */
    Object execute(String action, int arg1, int arg2, Object data);
}
