/*
 * Plays a video from an Intent path in the layout's texture view, with a SeekBar scaled from 0 to
 * 1000, time labels and a play icon. A BaseHandler drives a progress loop: each SHOW_PROGRESS
 * message calls setProgress and reschedules itself for the next whole second while the video plays
 * and the user is not dragging. Seek-bar drags are debounced through a single pending seek
 * runnable, and the music stream is muted while the thumb is held. pause() starts a once-a-second
 * checkPlay runnable that hides the play icon if playback resumes. Audio focus is requested once
 * the data is set, and onDestroy releases it along with all pending handler work.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.android.baseconfig.base.BaseHandler;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StatusBarUtil;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityVideoPreviewBinding;
import com.dalrerel.aiot.common.utils.TimeUtils;

public class VideoPreviewActivity extends BaseMVVMActivity<NoViewModel, ActivityVideoPreviewBinding> implements BaseHandler.BaseHandlerCallBack {
    private static final String VIDEO_URL = "video_path";
    /**
     * Extra flag: when true, the video-size listener leaves the padding alone and the status bar
     * is switched to its light style.
     */
    private static final String CUSTOM = "custom";
    private static final int SHOW_PROGRESS = 2;
    /**
     * How long a drag must pause before the player actually seeks.
     */
    private static final int SEEK_TO_POST_DELAY_MILLIS = 200;
    private String mVideoPath;
    /**
     * Set once rendering starts or buffering ends. onResume restarts the progress loop only after
     * this.
     */
    private boolean isPrepared = false;
    /**
     * While true, setProgress leaves the UI alone and callBack stops rescheduling, so the loop
     * does not fight the user's thumb.
     */
    private boolean mDragging;
    private BaseHandler<BaseHandler.BaseHandlerCallBack> mHandler;
    /**
     * Kept so that the next drag change can cancel a seek that has not run yet.
     */
    private Runnable mLastSeekBarRunnable;
    private boolean custom;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    private AudioManager audioManager;
    private boolean netNotified;

    public static void playerVideo(Context context, String path) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(VIDEO_URL, path);
        context.startActivity(intent);
    }

    public static void playerVideo(Context context, String path, boolean custom) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(VIDEO_URL, path);
        intent.putExtra(CUSTOM, custom);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.ivBack.setOnClickListener(v -> {
            finish();
        });

        AVOptions options = new AVOptions();
// the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
// 1 -> hw codec enable, 0 -> disable
        int codec = AVOptions.MEDIA_CODEC_SW_DECODE;
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);
        options.setInteger(AVOptions.KEY_MEDIACODEC, codec);
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 0);

        bindingView.plVideoView.setDisplayAspectRatio(1);
        bindingView.plVideoView.setLooping(false);
        bindingView.plVideoView.setOnVideoSizeChangedListener((width, height) -> {
            if (custom) {
                return;
            }
            Rect outRect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            int screenWidth = outRect.right - outRect.left;
            int screenHeight = outRect.bottom - outRect.top;
            float ratio = screenWidth * 1.0f / width;
            int maxHeight = (int) Math.min(ratio * height, screenHeight);
            // Same padding formula as the player activity, but the navigation bar height here
            // comes from the AppAgent flag and SystemUtils.
            int navBarHeight = AppAgent.isNavigationBarExist ? SystemUtils.getNavigationHeight(this) : 0;
            int limit = getResources().getDimensionPixelOffset(R.dimen.dp_52);
            int paddingTop = Math.max((screenHeight - maxHeight) / 2 + navBarHeight, limit);
            bindingView.llTopContainer.setPadding(0, paddingTop, 0, 0);
        });

        bindingView.plVideoView.setOnInfoListener((what, extra, obj) -> {
            // Either event sends one SHOW_PROGRESS message, which then keeps the loop going by
            // itself.
            if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START ||
                    what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mHandler.sendEmptyMessage(SHOW_PROGRESS);
                isPrepared = true;
            }
        });
        bindingView.plVideoView.setOnPreparedListener(preparedListener -> {
            long duration = bindingView.plVideoView.getDuration();
            bindingView.tvDuration.setText(TimeUtils.stringForTime(duration));
        });
        // Pins the bar to its maximum, because the last progress tick may have stopped short of
        // the end.
        bindingView.plVideoView.setOnCompletionListener(() -> {
            bindingView.seekBar.setProgress(1000);
            bindingView.ivPlay.setVisibility(View.VISIBLE);
        });
        bindingView.seekBar.setMax(1000);
        bindingView.seekBar.setThumbOffset(1);
        bindingView.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                // Maps the 0 to 1000 scale to a position: progress 250 on a 90000 ms video gives
                // 22500. The long arithmetic keeps the product from overflowing.
                final long newPosition = (bindingView.plVideoView.getDuration() * progress) / 1000L;
                // Cancelling the earlier runnable means only the last position within 200 ms is
                // sought, while the time label updates at once.
                mHandler.removeCallbacks(mLastSeekBarRunnable);
                mLastSeekBarRunnable = () -> {
                    bindingView.plVideoView.seekTo(newPosition);
                };
                mHandler.postDelayed(mLastSeekBarRunnable, SEEK_TO_POST_DELAY_MILLIS);
                bindingView.tvCurrent.setText(TimeUtils.stringForTime(newPosition));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                mHandler.removeMessages(SHOW_PROGRESS);
                // Relies on audioManager having been created by getAudioFocus.
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mHandler.removeMessages(SHOW_PROGRESS);
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                mDragging = false;
                // Resumes the progress loop one second after release, giving the delayed seek time
                // to land.
                mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000L);
            }
        });

        bindingView.flPlay.setOnClickListener(v -> {
            mHandler.removeMessages(SHOW_PROGRESS);
            // Counts as playing only when the player reports playing and the icon is hidden. Any
            // other state starts playback and restarts the loop after 100 ms.
            if (bindingView.plVideoView.isPlaying() && bindingView.ivPlay.getVisibility() == View.INVISIBLE) {
                pause();
            } else {
                start();
                mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 100);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The player and seek-bar listeners post to this handler, so it must exist before any of
        // them fire.
        mHandler = new BaseHandler<>(this);
        if (getIntent() != null) {
            mVideoPath = getIntent().getStringExtra(VIDEO_URL);
            custom = getIntent().getBooleanExtra(CUSTOM, false);
            if (TextUtils.isEmpty(mVideoPath)) {
                ToastUtils.getInstance().showCustomToast("视频播放地址出错");
                finish();
            }
        }
        if (custom) {
            StatusBarUtil.setLightStatusBar(this, false, true);
        }
        bindingView.plVideoView.setVideoPath(mVideoPath);
        // The player shows and hides this view itself while it buffers.
        bindingView.plVideoView.setBufferingIndicator(bindingView.progress);
        getAudioFocus();
    }

    private void getAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (afChangeListener == null) {
            afChangeListener = focusChange -> {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    bindingView.plVideoView.pause();
                }
            };
        }
        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Logc.d("AUDIO_FOCUS", "result = " + result);
    }

    @Override
    public void callBack(Message msg) {
        int what = msg.what;
        // The loop stops as soon as the player is not playing, and a later start() or onResume
        // sends a new message. The next delay lines up with whole seconds: at position 12340 it
        // waits 1000 - 340 = 660 ms.
        switch (what) {
            case SHOW_PROGRESS:
                if (!bindingView.plVideoView.isPlaying()) {
                    return;
                }
                long pos = setProgress();
                if (pos == -1) {
                    return;
                }
                if (!mDragging) {
                    msg = mHandler.obtainMessage(SHOW_PROGRESS);
                    mHandler.sendMessageDelayed(msg, 1000 - (pos % 1000));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0 while dragging without touching the views. The position is scaled to 1000 in long
     * arithmetic, so 45000 of 90000 sets the bar to 500. If the duration is not positive the bar
     * is left as is, but the labels are still written.
     */
    private long setProgress() {
        if (mDragging) {
            return 0;
        }
        long position = bindingView.plVideoView.getCurrentPosition();
        long duration = bindingView.plVideoView.getDuration();
        if (duration > 0) {
            // use long to avoid overflow
            long pos = 1000L * position / duration;
            bindingView.seekBar.setProgress((int) pos);
        }
        bindingView.tvDuration.setText(TimeUtils.stringForTime(duration));
        bindingView.tvCurrent.setText(TimeUtils.stringForTime(position));
        return position;
    }

    @Override
    protected void onResume() {
        super.onResume();
        start();
        // Existing SHOW_PROGRESS messages are removed first, so resuming never runs two progress
        // loops at once.
        if (isPrepared) {
            mHandler.removeMessages(SHOW_PROGRESS);
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    private void start() {
        bindingView.plVideoView.start();
        bindingView.ivPlay.setVisibility(View.INVISIBLE);
    }

    /**
     * Removing checkPlay before posting it keeps a single checker chain, however many times pause
     * is called.
     */
    private void pause() {
        bindingView.plVideoView.pause();
        bindingView.ivPlay.setVisibility(View.VISIBLE);
        mHandler.removeCallbacks(checkPlay);
        mHandler.postDelayed(checkPlay, 1000);
    }

    /**
     * Reposts itself every second without end, and only onDestroy removes it. Its one job is to
     * hide the play icon when playback runs again.
     */
    private final Runnable checkPlay = new Runnable() {
        @Override
        public void run() {
            if (bindingView.plVideoView.isPlaying() && bindingView.ivPlay.getVisibility() == View.VISIBLE) {
                bindingView.ivPlay.setVisibility(View.INVISIBLE);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        bindingView.plVideoView.stopPlayback();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(afChangeListener);
        }
        // Clears every kind of handler work, so no delayed task touches the views after
        // destruction.
        mHandler.removeCallbacks(checkPlay);
        mHandler.removeMessages(SHOW_PROGRESS);
        mHandler.removeCallbacks(mLastSeekBarRunnable);
    }

    @Override
    public void updateWifiStatus(int wifiStatus) {
        super.updateWifiStatus(wifiStatus);
        // Shows the same one-time warning when the status is 0.
        if (wifiStatus == 0) {
            if (!netNotified) {
                netNotified = true;
                ToastUtils.getInstance().showToast(this, "当前为非Wi-Fi环境，请注意流量消耗");
            }
        }
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

}
