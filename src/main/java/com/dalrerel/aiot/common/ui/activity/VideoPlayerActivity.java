/*
 * Plays a video whose path comes from the launching Intent, in a texture view that is built in
 * code rather than taken from the layout. Lazy getters build the view tree: the texture view goes
 * into a container that toggles playback when tapped, with a centred play icon stacked on top.
 * startPlay attaches that container to the bound flContainer, registers the player listeners,
 * requests audio focus and starts playback. Info events update the bound progress bar, and
 * dragging that bar seeks by a fraction of the duration. onPause and onResume pause and resume
 * playback, and onDestroy releases the player and the audio focus.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends BaseMVVMActivity<NoViewModel, ActivityVideoPlayerBinding> {

    /**
     * Intent extra key that holds the video path; the preview activity uses the same key string.
     */
    public static final String VIDEO_URL = "video_path";
    private PLVideoTextureView plVideoTextureView;
    private String mVideoPath;
    private FrameLayout playerContainer;
    private ImageView mIvPlay;
    /**
     * Ensures the non-Wi-Fi toast is shown at most once per activity instance.
     */
    private boolean netNotified;

    public static void playerVideo(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(VIDEO_URL, path);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        showLoading();
        bindingView.ivPageBack.setOnClickListener(v -> finish());
        // Called only for its side effect: it creates the texture view and the play icon inside
        // the container. The container joins the screen only later, in startPlay.
        getTextureView();
        bindingView.videoProgress.setVideoProgress(0);
        // The callback passes a fraction of the whole video, so a drag to 0.25 on a 80000 ms video
        // seeks to 20000. It returns null because the callback type expects a return value.
        bindingView.videoProgress.setVideoProgressCallback(pos -> {
            getTextureView().seekTo((long) (getTextureView().getDuration() * pos));
            return null;
        });
    }

    /**
     * Lazily creates the player the first time it is asked for. The same first call also adds the
     * play icon after the video, so the FrameLayout draws the icon on top of it.
     */
    private PLVideoTextureView getTextureView() {
        if (plVideoTextureView == null) {
            plVideoTextureView = new PLVideoTextureView(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            plVideoTextureView.setLayoutParams(lp);
            plVideoTextureView.setDisplayAspectRatio(1);
            plVideoTextureView.setLooping(false);
            getPlayerContainer().addView(plVideoTextureView);
            getPlayerContainer().addView(getPlayIco());
        }
        return plVideoTextureView;
    }

    /**
     * Tapping anywhere on the video toggles between pause, which shows the icon, and resume, which
     * hides it.
     */
    private FrameLayout getPlayerContainer() {
        if (playerContainer == null) {
            playerContainer = new FrameLayout(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            playerContainer.setLayoutParams(lp);
            playerContainer.setOnClickListener(v -> {
                if (getTextureView().isPlaying()) {
                    pause();
                } else {
                    resume();
                }
            });
        }
        return playerContainer;
    }

    /**
     * The play icon starts hidden and is shown only by pause() or when playback completes.
     */
    private ImageView getPlayIco() {
        if (mIvPlay == null) {
            mIvPlay = new ImageView(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    getResources().getDimensionPixelOffset(R.dimen.dp_64),
                    getResources().getDimensionPixelOffset(R.dimen.dp_64));
            lp.gravity = Gravity.CENTER;
            mIvPlay.setLayoutParams(lp);
            mIvPlay.setBackgroundResource(R.mipmap.ic_video_play);
            mIvPlay.setVisibility(View.INVISIBLE);
        }
        return mIvPlay;
    }
    /**
     * Unlike pause(), this leaves the play icon unchanged. It is the action taken when audio focus
     * is lost.
     */
    public void stopPlay() {
        if (getTextureView().isPlaying()) {
            getTextureView().pause();
        }
    }

    public void startPlay() {
        // An early return while playing keeps a running video from being reloaded.
        if (getTextureView().isPlaying()) {
            return;
        }
        getPlayIco().setVisibility(View.INVISIBLE);
        bindingView.flContainer.addView(getPlayerContainer());
        getTextureView().setVideoPath(mVideoPath);
        // RENDERING_START fills in the total time and closes the loading state opened in initView.
        // On FRAME_RENDERING, extra is read as the current position: extra 30000 with a duration
        // of 120000 gives a progress of 0.25. The duration > 0 guard avoids dividing by zero
        // before the length is known.
        getTextureView().setOnInfoListener((what, extra,obj) -> {
            if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                bindingView.videoProgress.setTotalTime(getTextureView().getDuration());
                closeLoading();
            } else if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING) {
                long duration = getTextureView().getDuration();
                if (duration > 0) {
                    float pos = extra * 1.0f / duration;
                    System.out.println("getTextureView_info_debug: pos = " + pos + " current = " + extra + " duration = " + duration);
                    bindingView.videoProgress.setVideoProgress(pos);
                }
            }
        });
        // Only the icon changes at the end, so a later tap on the container calls resume() and
        // starts the player again.
        getTextureView().setOnCompletionListener(() -> {
            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.VISIBLE);
            }
        });

        // Pads the top container so it sits near the video's upper edge. Take a visible frame of
        // 1080x2000 and a 1920x1080 video: ratio = 0.5625, scaled height 607, and (2000 - 607) / 2
        // = 696. The navigation bar height is then added, and the result is never below dp_52.
        getTextureView().setOnVideoSizeChangedListener((int width, int height) -> {
            Rect outRect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            int screenWidth = outRect.right - outRect.left;
            int screenHeight = outRect.bottom - outRect.top;
            float ratio = screenWidth * 1.0f / width;
            int maxHeight = (int) Math.min(ratio * height, screenHeight);
            int navBarHeight = isNavigationBarShow() ? getNavigationBarHeight() : 0;
            int limit = getResources().getDimensionPixelOffset(R.dimen.dp_52);
            int paddingTop = Math.max((screenHeight - maxHeight) / 2 + navBarHeight, limit);
            bindingView.llTopContainer.setPadding(0, paddingTop, 0, 0);
        });

        // Focus is requested before start() so that a focus loss reported by the system can pause
        // this playback.
        getAudioFocus();
        getTextureView().start();
    }

    private AudioManager audioManager;

    /**
     * The manager and the listener are created only once, so destroy() passes the same listener
     * instance to abandonAudioFocus. Only AUDIOFOCUS_LOSS pauses playback; other focus changes are
     * ignored, and the request result is only logged.
     */
    private void getAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (afChangeListener == null) {
            afChangeListener = focusChange -> {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    stopPlay();
                }
            };
        }
        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Logc.d("AUDIO_FOCUS", "result = " + result);
    }

    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    /**
     * pause and resume check the fields directly instead of calling the lazy getters, so these
     * lifecycle calls never create the views.
     */
    private void pause() {
        if (plVideoTextureView != null) {
            plVideoTextureView.pause();
        }
        if (mIvPlay != null) {
            mIvPlay.setVisibility(View.VISIBLE);
        }
    }

    private void resume() {
        if (plVideoTextureView != null) {
            plVideoTextureView.start();
        }
        if (mIvPlay != null) {
            mIvPlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops the player and gives up audio focus. onDestroy calls it.
     */
    @Override
    public void destroy() {
        if (plVideoTextureView != null) {
            plVideoTextureView.stopPlayback();
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(afChangeListener);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty or missing path closes the activity.
        if (getIntent() != null) {
            mVideoPath = getIntent().getStringExtra(VIDEO_URL);
            if (TextUtils.isEmpty(mVideoPath)) {
                finish();
            }
        }
        startPlay();
    }

    @Override
    public void updateWifiStatus(int wifiStatus) {
        super.updateWifiStatus(wifiStatus);
        // Shows the traffic warning only when the status is 0 and no warning has been shown yet.
        if (wifiStatus == 0) {
            if (!netNotified) {
                netNotified = true;
                ToastUtils.getInstance().showToast(this, "当前为非Wi-Fi环境，请注意流量消耗");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both resources removes the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_video_player;
    }

    /**
     * On API 17 and above, a navigation bar is assumed when the full display height differs from
     * the usable height. Older devices count as having one when they have neither a permanent menu
     * key nor a back key.
     */
    private Boolean isNavigationBarShow() {
        boolean show;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            show = realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(this).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            show = !menu && !back;
        }
        return show;
    }

    /**
     * Reads the platform's own navigation_bar_height dimension by name, and returns 0 while no bar
     * is detected.
     */
    private int getNavigationBarHeight() {
        if (!isNavigationBarShow()) {
            return 0;
        }
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }
}
