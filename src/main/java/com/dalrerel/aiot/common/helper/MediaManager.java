/*
 * Plays app audio through one lazily created shared instance. init loads short cues into a
 * SoundPool, and soundPoolPlay plays them by index, so init must run first. voiceTip plays an
 * asset file and voicePlay streams a URL, each on its own MediaPlayer that is released and
 * replaced on every new request and released again on completion or error. Only the URL player can
 * be paused and resumed, tracked by a flag that either release method resets.
 */
package com.dalrerel.aiot.common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.SystemClock;
import android.view.Window;

import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;

import java.io.IOException;

public class MediaManager {
    private static MediaManager instance;
    private MediaPlayer mMediaPlayer;
    private MediaPlayer mUrlMediaPlayer;
    private SoundPool  soundPool;
    private int soundId;
    /**
     * Uptime in milliseconds of the last accepted soundPoolPlay; starts at 0.
     */
    private long time;
    int  voiceId;
    /**
     * SoundPool sample ids by cue index 0–5, filled by init in the order the raw resources are
     * loaded.
     */
    private final int[] voiceIdMap = new int[6];
    /**
     * Set only by pauseMediaPlayer, so resumeMediaPlayer restarts only a player paused through
     * this class.
     */
    private boolean  isPause=false;

    public static MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }


    public void init(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            // Both branches allow a single stream on the music stream type: the builder on API 21
            // and newer, the older constructor below that.
            soundPool = builder.build();
        } else {
            /**
             * SoundPool(int maxStreams,int streamType, int srcQuality)
             * 第一个参数：同时播放的流的最大数量
             * 第二个参数：流的类型，一般为STREAM_MUSIC(音乐)
             * 第三个参数：采样率转化质量，当前无效果，使用0作为默认值
             */
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns the sample id at once while decoding continues in the background; the array
        // index is the code callers pass to soundPoolPlay.
        voiceIdMap[0] = soundPool.load(AppAgent.getApp(), R.raw.air_fryer_finish, 1);
        voiceIdMap[1] = soundPool.load(AppAgent.getApp(), R.raw.step_finish,1);
        voiceIdMap[2] = soundPool.load(AppAgent.getApp(), R.raw.health_pot_finish, 1);
        voiceIdMap[3] = soundPool.load(AppAgent.getApp(), R.raw.beep, 1);
        voiceIdMap[4] = soundPool.load(AppAgent.getApp(), R.raw.emotion_success, 1);
        voiceIdMap[5] = soundPool.load(AppAgent.getApp(), R.raw.ingredient_light_success, 1);
    }

    public synchronized void soundPoolPlay(int code){
        // Calls within 800 ms of the last accepted play are dropped: a play at uptime 1000 blocks
        // calls until 1800, and a call at 1500 neither plays nor moves the window.
        if(SystemClock.uptimeMillis()-time <800){
            return;
        }
        time =SystemClock.uptimeMillis();
        // Full volume on both channels, priority 1, no loop (0) and normal rate; code must be 0–5
        // or the array access throws.
        soundId = soundPool.play(voiceIdMap[code], 1.0f, 1.0f, 1, 0, 1.0f);
    }


    /**
     * 语音提示
     * @param path
     */
    public void voiceTip(String path) {
        // No completion listener, but the player is still released when it finishes.
        voiceTip(path,null);
    }

    /**
     * Reports only the asset player, not the URL player.
     */
    public boolean isPlaying(){
        if (mMediaPlayer == null){
            return false;
        }else{
            return mMediaPlayer.isPlaying();
        }

    }

    /**
     * 语音提示
     * @param path
     */
    public void voiceTip(String path,MediaPlayerListener listener) {
        try {
            // A previous asset player is paused and released before a new one is made, so only one
            // asset clip plays at a time.
            if(mMediaPlayer != null) {
                if(mMediaPlayer.isPlaying())
                    mMediaPlayer.pause();
                releaseMediaPlayer();
            }
            mMediaPlayer= new MediaPlayer();
            AssetManager assetManager = AppAgent.getApp().getAssets();
            // path is relative to the app's assets; a missing file throws IOException, caught
            // below, and the newly created player stays in mMediaPlayer unprepared.
            AssetFileDescriptor fd = assetManager.openFd(path);
            mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation runs asynchronously; playback begins only in the prepared listener.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {//当资源准备好的时候，就开始播放
                Logc.e("mMediaPlayer  start");
                mMediaPlayer.start();
            });
            // The caller's listener runs first, then the player is released and mMediaPlayer
            // cleared.
            mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if (listener != null) {
                    Logc.e("mMediaPlayer  Completion");
                    listener.onCompletion();
                }
                releaseMediaPlayer();
            });
            // Releases the player and returns false, which reports the error to MediaPlayer as not
            // handled.
            mMediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                Logc.e("mMediaPlayer  error");
                releaseMediaPlayer();
                return false;
            });
        } catch (IOException e) {
            e.printStackTrace();
            Logc.i("mMediaPlayer 播放失败****" + e.getMessage());
        }

    }


    /**
     * 播放语音
     *
     * @param url
     * @param context
     * @param listener
     */
    public void voicePlay(String url, Activity context,MediaPlayerListener listener) {
        // A cancelable loading dialog with a transparent background stays up until the stream is
        // prepared, fails or cannot be set up.
        Dialog loadingDialog = DialogUtils.createLoadingDialog(context, "");
        loadingDialog.setCancelable(true);
        Window dialogWindow = loadingDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        try {
            // The URL player is separate from the asset player, so a streamed clip and an asset
            // clip can play together.
            if(mUrlMediaPlayer != null) {
                if(mUrlMediaPlayer.isPlaying())
                    mUrlMediaPlayer.pause();
                releaseUrlMediaPlayer();
            }
            mUrlMediaPlayer= new MediaPlayer();
            // setDataSource takes the URL as a string; an IOException here reaches the handler
            // below, which also closes the dialog.
            mUrlMediaPlayer.setDataSource(url);
            mUrlMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mUrlMediaPlayer.prepareAsync();
            mUrlMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                Logc.e("mMediaPlayer  start");
                mUrlMediaPlayer.start();
                loadingDialog.cancel();
            });
            mUrlMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if (listener != null) {
                    Logc.e("mMediaPlayer  Completion");
                    listener.onCompletion();
                }
                releaseUrlMediaPlayer();
            });
            mUrlMediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                Logc.e("mMediaPlayer  error");
                releaseUrlMediaPlayer();
                loadingDialog.cancel();
                return false;
            });
        } catch (IOException e) {
            e.printStackTrace();
            Logc.i("mMediaPlayer 播放失败****" + e.getMessage());
            loadingDialog.cancel();
        }

    }

    public void pauseMediaPlayer() {
        // Pauses only a URL player that is playing and not already paused through this class.
        if (mUrlMediaPlayer != null && mUrlMediaPlayer.isPlaying()  && !isPause) {
                mUrlMediaPlayer.pause();
            isPause=true;
        }
    }

    public void resumeMediaPlayer() {
        // Restarts only after pauseMediaPlayer set isPause; a player that stopped for another
        // reason is left alone.
        if (mUrlMediaPlayer != null && !mUrlMediaPlayer.isPlaying()  && isPause) {
            mUrlMediaPlayer.start();
            isPause=false;
        }
    }

    public void stopMediaPlayer() {
        try {
            // Stops only the asset player and only while it is playing; a paused asset player is
            // left as is.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                releaseMediaPlayer();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void releaseMediaPlayer() {
        try {
            // stop and release share one try, and any exception is logged; isPause is cleared
            // afterwards in every case, which also forgets a pause on the URL player.
            if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        isPause=false;
    }
    public void releaseUrlMediaPlayer() {
        try {
            // Same steps as releaseMediaPlayer, applied to the URL player, and it clears the
            // shared isPause flag too.
            if (mUrlMediaPlayer != null) {
                mUrlMediaPlayer.stop();
                mUrlMediaPlayer.release();
                mUrlMediaPlayer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        isPause=false;
    }

    /**
     * Callback for the end of playback, passed to voiceTip and voicePlay.
     */
    public interface MediaPlayerListener {
        void onCompletion();
    }


}
