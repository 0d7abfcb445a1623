/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.PLOnInfoListener). Info codes are those of
 * android.media.MediaPlayer, plus MEDIA_INFO_VIDEO_FRAME_RENDERING sent while playing with the
 * position in ms as extra, which callers read as playback progress.
 */
package com.pili.pldroid.player;

import android.media.MediaPlayer;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;
    int MEDIA_INFO_VIDEO_FRAME_RENDERING = 10004;

    void onInfo(int what, int extra, Object extraData);
}
