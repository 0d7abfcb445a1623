/*
 * Adapts a Youku playback engine to the UC WebView media-player interface, so the web page's video
 * element can drive it by action strings and get events back as named messages. The host calls
 * execute with actions such as setDataSource, prepareAsync, start, seekTo and release, and each is
 * translated into calls on one player instance built in the constructor. The same object is
 * registered as that player's event listener, and it turns engine callbacks into listener messages
 * like onPrepared, onBufferStart, onSeekComplete and onError. State shared across these paths
 * includes the prepared duration, the pending-seek flag, the last reported video size and the
 * current PlayVideoInfo, which the error path reuses to restart playback.
 */
package com.alipay.mobile.nebulauc.impl;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.video.utils.YoukuProxyInitUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.uc.webview.export.media.MediaPlayer;
import com.uc.webview.export.media.MediaPlayerListener;
import com.youku.playerservice.BasePlayerImpl;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.SimplePlayerEventListener;
import com.youku.playerservice.UpsCacheManager;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.util.Callable;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

public class YoukuPlayerImpl extends SimplePlayerEventListener implements MediaPlayer {
    private static final String TAG = "mPaaSPlayer";
    static {
        // Runs once when the class loads, so the proxy is set up before any instance creates its
        // player.
        YoukuProxyInitUtil.initProxy();
    }
    /**
     * Volatile because setSurface reads it from a background task. It stays null if construction
     * failed.
     */
    private volatile BasePlayerImpl mMediaPlayer = null;
    /**
     * Set when a seek is issued. It is cleared by whichever comes first, the next position update
     * or the engine's seek-complete callback, so the listener gets one onSeekComplete per accepted
     * seek.
     */
    private boolean mIsSeeking = false;
    private MediaPlayerListener mListener;
    /**
     * Zero until onPrepared runs, and seekTo rejects every position while it is zero.
     */
    private long mDuration;
    private PlayVideoInfo mVideoInfo;
    private int mVideoWidth;
    private int mVideoHeight;

    private int mFastPlay = 0;
    private boolean mUsePBO = false;
    private PlayerConfig mPlayerConfig;

    /**
     * Any failure here is logged and swallowed, which leaves mMediaPlayer null, so execute then
     * returns false for every action. The user agent reads like "AlipayPlayerSdk;<app
     * version>;Android;<OS release>;<model>", and the app version is also passed as the OS
     * version.
     */
    public YoukuPlayerImpl(Context context) {
        try {
            String version = getVersionName();
            String userAgent = "AlipayPlayerSdk;" + version + ";Android;" + Build.VERSION.RELEASE + ";" + Build.MODEL;
            mPlayerConfig = new PlayerConfig()
                    .setCCode("01010112")
                    .setVerName("1.0.0")
                    .setUserAgent(userAgent)
                    .setOsVersion(version)
                    .setDynamicProperties(YoukuPlayerImpl.getUserInfoCallable());
            mPlayerConfig.setUseHardwareDecode(true);
            mMediaPlayer = new BasePlayerImpl(context, mPlayerConfig);
            mMediaPlayer.setEnableLocalStorage(true);
            mMediaPlayer.addPlayEventListener(this);
        } catch (Throwable e) {
            H5Log.e(TAG , e);
        }
    }

    /**
     * Supplies dynamic properties to the player config and returns an empty string for every key.
     */
    public static Callable<String> getUserInfoCallable(){
        return new Callable<String>() {
            @Override
            public String call(String key) {
                key.hashCode();
                return "";
            }
        };
    }

    /**
     * Falls back to an empty string if the package lookup throws, so the user agent is still
     * built.
     */
    private static String getVersionName() {
        try {
            Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }

    /**
     * Returns false when there is no player or the action is not recognised. Otherwise it returns
     * true, or the position for getCurrentPosition.
     */
    @Override
    public Object execute(String action, int arg1, int arg2, Object data) {
        if(!"getCurrentPosition".equals(action)){
            H5Log.d(TAG, "execute " + action + " " + arg1 + " " + arg2 + " " + data);
        }
        if(mMediaPlayer == null){
            return false;
        }
        switch (action) {
            case "setDataSource":
                /* 参数个数为三：第二个为 Uri uri，第三个为 Map<String, String> headers */
                if (data instanceof Object[]) {
                    Object[] dataSourceArgs = (Object[]) data;
                    // The caller must pass exactly three items, with a Uri second. A
                    // FileDescriptor source is rejected outright by the next check.
                    if (dataSourceArgs.length != 3) {
                        throw new RuntimeException("invalid data source");
                    }
                    if (dataSourceArgs[0] instanceof FileDescriptor) {
                        throw new RuntimeException("ijk MediaPlayer doesn't support FileDescriptor");
                    }
                    if (!(dataSourceArgs[1] instanceof Uri)) {
                        throw new RuntimeException("invalid params " + dataSourceArgs[1]);
                    }
                    Uri uri = (Uri) dataSourceArgs[1];
                    try {
                        String url = uri.toString();

                        Map<String, String> headers;
                        // A missing or non-Map third item is replaced by an empty map.
                        if (dataSourceArgs[2] instanceof  Map) {
                            headers = ( Map<String, String>)dataSourceArgs[2];
                        } else {
                            headers = new HashMap<>();
                        }
                        headers.remove("Referer");
                        headers.remove("referer");
                        mVideoInfo = new PlayVideoInfo();
                        mVideoInfo.setRequestQuality(2);
                        // The whole URL doubles as the video id, which onError later uses as the
                        // cache key.
                        mVideoInfo.setVid(url);
                        // Only these prefixes get a direct-play URL. Because "http" also matches
                        // "https", an https stream is direct-play and wrapped. Any other scheme
                        // leaves only the vid set on the info.
                        if(url.startsWith("http") || url.startsWith("rtmp") || url.startsWith("/") ||  url.startsWith("artp")){
                            mVideoInfo.setPlayDirectly(true);
                            boolean wrapToM3U8 = true;
                            try{
                                wrapToM3U8 = Boolean.parseBoolean("true");
                            }catch (Exception e){
                                H5Log.e(TAG, e);
                            }

                            // Here wrapToM3U8 is true, so http and https URLs are wrapped, while
                            // rtmp, artp and local paths starting with "/" are not.
                            if (url.startsWith("http")) {
                                //只有http的才封成m3u8格式
                                mVideoInfo.setWrapUrlToM3U8(wrapToM3U8);
                            } else {
                                mVideoInfo.setWrapUrlToM3U8(false);
                            }

                            mVideoInfo.setUrl(url);

                        }
                    } catch (Throwable e) {
                        H5Log.e(TAG , "setDataSource", e);
                    }
                }
                return true;
            case "prepareAsync":
                // Starts loading the stream and pauses at once, so nothing plays until the host
                // sends start. If setDataSource never ran, mVideoInfo is null and the failure is
                // only logged.
                try{
                    mMediaPlayer.playVideo(mVideoInfo);
                    mMediaPlayer.pause();
                }catch (Throwable e){
                    H5Log.e(TAG , "prepareAsync", e);
                }
                return true;
            case "setVolume":
                // Only the first element is used, as one volume for the player.
                Float[] volumes = (Float[]) data;
                mMediaPlayer.setVolume(volumes[0]);
                return true;
            case "start":
                mMediaPlayer.start();
                return true;
            case "pause":
                mMediaPlayer.pause();
                return true;
            case "seekTo":
                // With a duration of 60000, a request for 70000 or -1 is logged and dropped. A
                // seek sent before onPrepared is dropped too, since the duration is still zero.
                if (arg1 < 0 ||  arg1 > mDuration || mDuration <= 0) {
                    H5Log.d(TAG, "seekTo - invalid position: pos/duration " + arg1 + "/" + mDuration);
                } else {
                    mMediaPlayer.seekTo(arg1);
                    mIsSeeking = true;
                }
                return true;
            case "getCurrentPosition":
                return mMediaPlayer.getCurrentPosition();
            case "release":
                setSurface(null);
                mMediaPlayer.release();
                mMediaPlayer.destroy();
                return true;
            case "needSurface":
                // Tells the host that this player renders into a Surface it must provide.
                return true;
            case "setSurface":
                Surface surface = (Surface) data;
                setSurface(surface);
                return true;
        }
        return false;
    }

    @Override
    public void onCurrentPositionUpdate(int currentPosition,int buffer) {
        H5Log.d(TAG, "onCurrentPositionUpdate, currentPosition=" + currentPosition + ", buffer=" + buffer);
        if(mIsSeeking){
            mIsSeeking = false;
            onSeekComplete();
        }
    }

    @Override
    public void onCompletion(android.media.MediaPlayer mp) {
        H5Log.w(TAG, "onCompletion, mPlayer=" + mp);
        onCompletion();
    }

    @Override
    public void onPreparing() {
        H5Log.w(TAG, "onPreparing");
        if (mListener == null) return;
        mListener.onMessage("onPreparing", 0, 0, null);
    }

    @Override
    public void onPrepared(android.media.MediaPlayer mp) {
        if (mListener == null) return;

        // The duration is recorded only when a listener is set. Without one, later seeks are all
        // rejected. It is also narrowed to int and written back into the engine's video info.
        mDuration = mMediaPlayer.getDuration();
        mMediaPlayer.getVideoInfo().setDuration((int)mDuration);

        mListener.onMessage("onPrepared", (int)mDuration, 0, null);
    }

    @Override
    public void onSeekComplete(android.media.MediaPlayer mp) {
        H5Log.w(TAG, "onSeekComplete, mp=" + mp);
        // Ignores completions that arrive after a position update has already reported this seek.
        if(mIsSeeking){
            onSeekComplete();
        }
        mIsSeeking = false;
    }

    @Override
    public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
        super.onBufferingUpdate(mp, percent);
        if (mListener == null) return;
        mListener.onMessage("onBufferingUpdate", percent, 0, null);
    }

    @Override
    public void onStartLoading() {
        super.onStartLoading();
        if (mListener == null) return;
        mListener.onMessage("onBufferStart", 0, 0, null);
    }

    @Override
    public void onEndLoading(Object o) {
        super.onEndLoading(o);
        if (mListener == null) return;
        mListener.onMessage("onBufferStop", 0, 0, null);
    }

    public void onCompletion() {
        if (mListener == null) return;
        mListener.onMessage("onCompletion", 0, 0, null);
    }

    @Override
    public boolean onError(android.media.MediaPlayer mp, final int what, final int extra) {
        H5Log.e(TAG, "onError, mp=" + mp + ", what=" + what + ", extra=" + extra);
        // A what value of 30000 under hardware decoding triggers one fallback. Hardware decoding
        // is switched off and the same video info is played again. Only case 16002 records the
        // current position as the restart point first. A later 30000 error then takes the else
        // branch, because hardware decoding is already off.
        if (mPlayerConfig.isUseHardwareDecode() && what == 30000) {
            switch (extra){
                case 16001:
                    H5Log.e(TAG, "onError in HWDec configureVideo, switch To Software-Decoder");
                    break;
                case 16005:
                    H5Log.e(TAG, "onError in HWDec OOM, switch To Software-Decoder");
                    break;
                case 16002:
                    H5Log.e(TAG, "onError in HWDec dequeueBuffer, switch To Software-Decoder");
                    int currentPos = mMediaPlayer.getCurrentPosition();
                    mVideoInfo.setPoint(currentPos);
                    break;
            }
            mPlayerConfig.setUseHardwareDecode(false);
            mMediaPlayer.stop();
            mPlayerConfig.setUseHardwareDecode(false);
            mMediaPlayer.playVideo(mVideoInfo);
        }else{
            // Drops the cached entry for this vid before reporting the error, so a retry does not
            // reuse it.
            UpsCacheManager.removeCache(mVideoInfo.getVid());
            onError(what, extra);
        }
        return true;
    }

    @Override
    public void onGetVideoInfoFailed(VideoRequestError videoRequestError) {
        H5Log.e(TAG, "onGetVideoInfoFailed, code=" + videoRequestError.getErrorCode() + ", msg=" + videoRequestError.getCodeMsg());
        JSONObject payAndTrialJson = new JSONObject();
        try {
            String upsRawData = mMediaPlayer.getVideoInfo().getUpsRawData();
            if (!TextUtils.isEmpty(upsRawData)) {
                JSONObject upsInfo = JSON.parseObject(upsRawData);
                JSONObject dataObj = upsInfo.getJSONObject("data");
                if (dataObj != null) {
                    JSONObject payObj = dataObj.getJSONObject("pay");
                    if (payObj != null) {
                        payAndTrialJson.put("pay", payObj);
                    }
                    JSONObject trialObj = dataObj.getJSONObject("trial");
                    if (trialObj != null) {
                        payAndTrialJson.put("trial", trialObj);
                    }
                }
            }
        } catch (Exception e) {
            H5Log.e(TAG, e);
        }

        // The engine's error code is sent as both the what and the extra of the onError message.
        onError(videoRequestError.getErrorCode(), videoRequestError.getErrorCode());
    }

    /**
     * Returns false only when no listener is set, which the engine callback above does not
     * propagate; it always returns true.
     */
    public boolean onError(int what, int extra) {
        if(mListener == null) return false;
        mListener.onMessage("onError", what, extra, null);
        return true;
    }

    public void onSeekComplete() {
        if (mListener == null) return;
        mListener.onMessage("onSeekComplete", 0, 0, null);
    }

    @Override
    public void onVideoSizeChanged(android.media.MediaPlayer mp, int width, int height) {
        H5Log.e(TAG, "onVideoSizeChanged, after switch_definition, mp=" + mp + ", dimension=" + width + "x" + height);
        if (mListener == null) return;
        // Forwards only real changes. Two reports of 1280x720 in a row produce one message, and a
        // first report of 0x0 produces none because the fields start at zero.
        if (mVideoWidth != width || mVideoHeight != height) {
            mVideoWidth = width;
            mVideoHeight = height;
            mListener.onMessage("onVideoSizeChanged", width, height, null);
        }
    }

    /**
     * The surface is handed over on a non-main thread. mMediaPlayer is checked again inside the
     * task because it may change before the task runs, and a null surface is never passed on.
     */
    private void setSurface(final Surface surface) {
        if(mMediaPlayer != null){
            H5Utils.runNotOnMain("URGENT", new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayer != null && surface != null) {
                        mMediaPlayer.setPlayerSurface(surface, null, true);
                    }
                }
            });

        }
    }

    /**
     * Get the tag for this player.
     *
     * @return String
     */
    @Override
    public String toString() {
        return TAG;
    }
}
