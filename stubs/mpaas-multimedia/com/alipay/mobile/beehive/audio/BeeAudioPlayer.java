// Stand-in for the mPaaS beehive audio player (closed SDK, not served): plays through
// android.media.MediaPlayer.
package com.alipay.mobile.beehive.audio;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public class BeeAudioPlayer implements IMediaPlayer {
    private static final String TAG = "BeeAudioPlayer";

    private final MediaPlayer player = new MediaPlayer();
    private String dataSource;
    private Bundle extra;
    private int lastSeek = -1;
    private OnErrorListener onErrorListener;

    @Override
    public void setDataSource(String path) {
        dataSource = path;
        try {
            player.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "setDataSource " + path, e);
            if (onErrorListener != null) {
                onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void seekTo(int msec) {
        lastSeek = msec;
        player.seekTo(msec);
    }

    @Override
    public boolean isSeekToTheEnd() {
        int duration = player.getDuration();
        return lastSeek >= 0 && duration > 0 && lastSeek >= duration;
    }

    @Override
    public boolean isSeekToTheStart() {
        return lastSeek == 0;
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void reset() {
        lastSeek = -1;
        dataSource = null;
        player.reset();
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    @Override
    public Bundle getExtra() {
        return extra;
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null
                : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        onErrorListener = listener;
        player.setOnErrorListener(listener == null ? null : (mp, what, ex) -> listener.onError(this, what, ex));
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, ex) -> listener.onInfo(this, what, ex));
    }
}
