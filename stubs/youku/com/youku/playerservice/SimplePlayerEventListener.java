// Stand-in for the Youku player SDK's SimplePlayerEventListener (closed vendor SDK, not served).
// Player events; each does nothing unless overridden.
package com.youku.playerservice;

import android.media.MediaPlayer;

import com.youku.playerservice.error.VideoRequestError;

public class SimplePlayerEventListener {
    public void onPreparing() {
    }

    public void onPrepared(MediaPlayer mp) {
    }

    public void onCompletion(MediaPlayer mp) {
    }

    public void onSeekComplete(MediaPlayer mp) {
    }

    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    public void onStartLoading() {
    }

    public void onEndLoading(Object info) {
    }

    public void onCurrentPositionUpdate(int currentPosition, int buffer) {
    }

    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /** The Youku video service gave no playable video. */
    public void onGetVideoInfoFailed(VideoRequestError error) {
    }
}
