/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.widget.PLVideoView): a video view over
 * android.widget.VideoView and its android.media.MediaPlayer. VideoView always fits the video
 * inside the view keeping its aspect ratio, and picks its own decoder.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class PLVideoView extends FrameLayout {
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    private static final int PROGRESS_INTERVAL_MS = 500;

    private final VideoView mVideoView;
    /** The prepared player, or null while none is (VideoView releases it on stop and detach). */
    private MediaPlayer mPlayer;
    private boolean mLooping;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private long mPathSetAt;
    private View mBufferingIndicator;
    private PLOnInfoListener mOnInfoListener;
    private PLOnPreparedListener mOnPreparedListener;
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener;

    /** Reports the position every PROGRESS_INTERVAL_MS while playing. */
    private final Runnable mProgressTicker = new Runnable() {
        @Override
        public void run() {
            if (!mVideoView.isPlaying()) return;
            if (mOnInfoListener != null) {
                mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING, mVideoView.getCurrentPosition(), null);
            }
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(mp -> {
            mPlayer = mp;
            mp.setLooping(mLooping);
            mp.setVolume(mLeftVolume, mRightVolume);
            showBuffering(false);
            // This is reported once per prepare, since later size changes of the stream are not
            // passed on, unlike PLDroidPlayer, which reports each change.
            if (mOnVideoSizeChangedListener != null && mp.getVideoWidth() > 0) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared((int) (SystemClock.elapsedRealtime() - mPathSetAt));
            }
            // VideoView starts a requested playback after this listener returns.
            tickProgress();
        });
        mVideoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                showBuffering(true);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                showBuffering(false);
                tickProgress();
            }
            if (mOnInfoListener != null) {
                mOnInfoListener.onInfo(what, extra, null);
            }
            return true;
        });
    }

    public void setVideoPath(String path) {
        mPlayer = null;
        mPathSetAt = SystemClock.elapsedRealtime();
        showBuffering(true);
        mVideoView.setVideoPath(path);
    }

    public void start() {
        mVideoView.start();
        tickProgress();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void stopPlayback() {
        removeCallbacks(mProgressTicker);
        mPlayer = null;
        mVideoView.stopPlayback();
    }

    public void seekTo(long position) {
        // The position is narrowed to int because VideoView seeks by int milliseconds, while
        // PLDroidPlayer takes a long.
        mVideoView.seekTo((int) position);
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public long getDuration() {
        return mVideoView.getDuration();
    }

    public long getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) mPlayer.setLooping(looping);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
        if (mPlayer != null) mPlayer.setVolume(leftVolume, rightVolume);
    }

    /** VideoView only fits the video inside the view, so every ratio shows that way. */
    public void setDisplayAspectRatio(int ratio) {
    }

    /** MediaPlayer takes none of these options. */
    public void setAVOptions(AVOptions options) {
    }

    /** Shown while the video prepares or buffers. */
    public void setBufferingIndicator(View view) {
        mBufferingIndicator = view;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mVideoView.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion());
    }

    @Override
    protected void onDetachedFromWindow() {
        // VideoView releases its player when its surface goes.
        mPlayer = null;
        removeCallbacks(mProgressTicker);
        super.onDetachedFromWindow();
    }

    private void tickProgress() {
        removeCallbacks(mProgressTicker);
        post(mProgressTicker);
    }

    private void showBuffering(boolean show) {
        if (mBufferingIndicator != null) mBufferingIndicator.setVisibility(show ? VISIBLE : GONE);
    }
}
