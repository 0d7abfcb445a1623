// Stand-in for the mPaaS beehive audio player interface (closed SDK, not served).
package com.alipay.mobile.beehive.audio;

import android.os.Bundle;

public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer player);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer player, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer player);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer player, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer player, int what, int extra);
    }

    void setDataSource(String path);

    String getDataSource();

    void prepareAsync();

    void start();

    void stop();

    void pause();

    boolean isPlaying();

    void seekTo(int msec);

    /** Whether the last seek went to the end of the media. */
    boolean isSeekToTheEnd();

    /** Whether the last seek went to the start of the media. */
    boolean isSeekToTheStart();

    int getCurrentPosition();

    int getDuration();

    void release();

    void reset();

    void setLooping(boolean looping);

    void setExtra(Bundle extra);

    Bundle getExtra();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);
}
