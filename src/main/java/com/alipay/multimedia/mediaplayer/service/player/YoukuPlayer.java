/*
 * Adapts a BeeAudioPlayer to the module's IMediaPlayer interface, so callers can drive that audio
 * engine through the same API as other players. Most calls pass straight through to the wrapped
 * instance. The byte-array and file-descriptor setDataSource variants, prepare, setSurface and
 * setDisplay all throw UnsupportedOperationException, so callers must pass a path and use
 * prepareAsync. Each listener setter wraps the caller's listener in an adapter of the engine's own
 * listener type, so callbacks report this wrapper as their source rather than the engine. Speed
 * control is not carried out: getSpeed reports 1 and setSpeed does nothing.
 */
package com.alipay.multimedia.mediaplayer.service.player;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.alipay.mobile.beehive.audio.BeeAudioPlayer;
import com.alipay.multimedia.mediaplayer.service.datasource.ByteArrayMediaDataSource;
import com.alipay.multimedia.utils.AppUtils;
import com.alipay.multimedia.utils.AudioUtils;

import java.io.FileDescriptor;

/**
 * The engine is created once in the constructor and never replaced, so release and reset act on
 * that single instance.
 */
public class YoukuPlayer implements IMediaPlayer {
    private com.alipay.mobile.beehive.audio.IMediaPlayer mMediaPlayer;

    public YoukuPlayer() {
        mMediaPlayer = new BeeAudioPlayer();
    }
    /**
     * The stream type is ignored; the engine is never told which audio stream to use.
     */
    @Override
    public void setAudioStreamType(int streamType) {
        //without implementation
    }

    @Override
    public void setDataSource(String path) {
        mMediaPlayer.setDataSource(path);
    }

    /**
     * Byte-array sources are rejected; only the path overload reaches the engine.
     */
    @Override
    public void setDataSource(ByteArrayMediaDataSource mediaDataSource) {
        throw new UnsupportedOperationException("不支持此功能");
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) {
        throw new UnsupportedOperationException("不支持此功能");
    }

    @Override
    public String getDataSource() {
        return mMediaPlayer.getDataSource();
    }

    /**
     * The volume is not passed to the wrapped player; it goes through AudioUtils with the
     * application context instead.
     */
    @Override
    public void setVolume(float volume) {
        AudioUtils.setMusicVolume(AppUtils.getApplication(), volume);
    }

    /**
     * This is the only supported way to prepare; readiness is reported through the listener set by
     * setOnPreparedListener.
     */
    @Override
    public void prepareAsync(){
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void prepare(){
        throw new UnsupportedOperationException("不支持此功能");
    }

    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void stop() {
        mMediaPlayer.stop();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(int msec) {
        mMediaPlayer.seekTo(msec);
    }

    @Override
    public boolean isSeekToTheEnd() {
        return mMediaPlayer.isSeekToTheEnd();
    }

    @Override
    public boolean isSeekToTheStart() {
        return mMediaPlayer.isSeekToTheStart();
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public void release() {
        mMediaPlayer.release();
    }

    @Override
    public void reset() {
        mMediaPlayer.reset();
    }

    /**
     * The adapter is registered even when listener is null, and in that case prepared events are
     * dropped. The callback passes YoukuPlayer.this, so callers see the player object they
     * actually hold.
     */
    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        mMediaPlayer.setOnPreparedListener(new com.alipay.mobile.beehive.audio.IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(com.alipay.mobile.beehive.audio.IMediaPlayer iMediaPlayer) {
                if (listener != null) {
                    listener.onPrepared(YoukuPlayer.this);
                }
            }
        });
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(new com.alipay.mobile.beehive.audio.IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(com.alipay.mobile.beehive.audio.IMediaPlayer iMediaPlayer) {
                if (listener != null) {
                    listener.onCompletion(YoukuPlayer.this);
                }
            }
        });
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        mMediaPlayer.setOnBufferingUpdateListener(new com.alipay.mobile.beehive.audio.IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(com.alipay.mobile.beehive.audio.IMediaPlayer iMediaPlayer, int i) {
                if (listener != null) {
                    listener.onBufferingUpdate(YoukuPlayer.this,i);
                }
            }
        });
    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        mMediaPlayer.setOnSeekCompleteListener(new com.alipay.mobile.beehive.audio.IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(com.alipay.mobile.beehive.audio.IMediaPlayer iMediaPlayer) {
                if (listener != null) {
                    listener.onSeekComplete(YoukuPlayer.this);
                }
            }
        });
    }

    /**
     * When no listener is set, the adapter returns false, which tells the engine the error was not
     * handled. Otherwise the caller's return value is passed through unchanged.
     */
    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        mMediaPlayer.setOnErrorListener(new com.alipay.mobile.beehive.audio.IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(com.alipay.mobile.beehive.audio.IMediaPlayer iMediaPlayer, int what, int extra) {
                if(listener != null) {
                    return listener.onError(YoukuPlayer.this,what,extra);
                }
                return false;
            }
        });
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        // This follows the same handled/unhandled contract as the error adapter: it returns false
        // when listener is null, and otherwise the caller's own result.
        mMediaPlayer.setOnInfoListener(new com.alipay.mobile.beehive.audio.IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(com.alipay.mobile.beehive.audio.IMediaPlayer iMediaPlayer, int what, int extra) {
                if(listener != null) {
                    return listener.onInfo(YoukuPlayer.this,what,extra);
                }
                return false;
            }
        });
    }

    @Override
    public void setExtra(Bundle bundle) {
        mMediaPlayer.setExtra(bundle);
    }


    /**
     * Any surface is rejected, so this wrapper cannot render video output.
     */
    @Override
    public void setSurface(Surface surface) {
        throw new UnsupportedOperationException("unsupport to play rtmp format");
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        throw new UnsupportedOperationException("不支持此功能");
    }

    @Override
    public Bundle getExtra() {
        return mMediaPlayer.getExtra();
    }

    @Override
    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    /**
     * The speed is fixed at normal because setSpeed below stores nothing.
     */
    @Override
    public float getSpeed() {
        return 1;
    }

    @Override
    public void setSpeed(float speed) {

    }


}
