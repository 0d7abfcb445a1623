// Stand-in for the Youku player SDK's BasePlayerImpl (closed vendor SDK, not served).
// There is no Youku player or video service here: playVideo answers every listener with
// onGetVideoInfoFailed, and nothing plays.
package com.youku.playerservice;

import android.content.Context;
import android.view.Surface;

import com.youku.playerservice.error.VideoRequestError;

import java.util.ArrayList;
import java.util.List;

public class BasePlayerImpl {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private final List<SimplePlayerEventListener> listeners = new ArrayList<>();
    private final VideoInfo videoInfo = new VideoInfo();

    public BasePlayerImpl(Context context, PlayerConfig config) {
    }

    public void setEnableLocalStorage(boolean enable) {
    }

    public void addPlayEventListener(SimplePlayerEventListener listener) {
        listeners.add(listener);
    }

    public void playVideo(PlayVideoInfo info) {
        VideoRequestError error = new VideoRequestError(ERROR_NOT_AVAILABLE, "Youku player is not available");
        for (SimplePlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onGetVideoInfoFailed(error);
        }
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setPlayerSurface(Surface surface, Object displayRect, boolean immediately) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void seekTo(int msec) {
    }

    public void setVolume(float volume) {
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public void release() {
    }

    public void destroy() {
        listeners.clear();
    }
}
