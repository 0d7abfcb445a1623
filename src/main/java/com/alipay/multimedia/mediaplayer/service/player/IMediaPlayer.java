package com.alipay.multimedia.mediaplayer.service.player;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.alipay.multimedia.mediaplayer.service.datasource.ByteArrayMediaDataSource;

import java.io.FileDescriptor;

/**
 * A media player as the player services drive it, with the listeners of its events.
 */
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

    void setAudioStreamType(int streamType);

    void setDataSource(String path);

    void setDataSource(ByteArrayMediaDataSource dataSource);

    void setDataSource(FileDescriptor fd, long offset, long length);

    String getDataSource();

    void setVolume(float volume);

    void prepareAsync();

    void prepare();

    void start();

    void stop();

    void pause();

    boolean isPlaying();

    void seekTo(int msec);

    boolean isSeekToTheEnd();

    boolean isSeekToTheStart();

    long getCurrentPosition();

    long getDuration();

    void release();

    void reset();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setExtra(Bundle bundle);

    Bundle getExtra();

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder holder);

    void setLooping(boolean looping);

    float getSpeed();

    void setSpeed(float speed);
}
