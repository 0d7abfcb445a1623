/*
 * Drives one shared video player across the pages of a ViewPager2. A single container (texture
 * view plus a centred play icon) moves into the fl_container of the settled page: that page's URL
 * is set, its cover hides on the first rendered frame, and its progress bar is updated and can
 * drive seeks. Expected call order is init first (it builds the views from the Activity), then
 * bindAdapter, bindViewPager and bindToolBar, then registering getPageChangeCallBack on the pager.
 * Selecting a page stops playback and the pager going idle starts it. On first selection, playback
 * starts only with Wi-Fi or stored consent; otherwise a mobile-data prompt is overlaid.
 */
package com.dalrerel.md_video.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.Logc;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.dalrerel.md_video.R;
import com.dalrerel.md_video.adapter.VideoListViewAdapter;
import com.dalrerel.md_video.ui.VideoProgress;

import java.io.IOException;

public class VideoListPlayerManager {
    private Activity mContext;
    private PLVideoTextureView plVideoTextureView;
    private VideoListViewAdapter mVideoListViewAdapter;
    /**
     * oldPosition is the page whose container holds the player; currentViewPosition is the last
     * selected page. They differ between onPageSelected and the following idle state.
     */
    private int oldPosition, currentViewPosition;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private FrameLayout playerContainer;
    private ImageView mIvPlay;
    private VideoProgress currentController;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    /**
     * Stays 0 until the first page selection; after that, selections only stop playback.
     */
    private int listViewLife;
    /**
     * Mirrors the "video_net_agree" preference; when true, playback skips the Wi-Fi check.
     */
    private boolean isNetAgree;
    private View layoutNetCheck;
    private ViewGroup toolBar;
    private ViewPager2 viewPager2;


    /**
     * Must run before any other method: the lazily built views need mContext, and this call
     * creates the texture view and its container right away.
     */
    public void init(Activity context) {
        mContext = context;
        isNetAgree = BaseSharedPreferences.getBoolean(mContext, "video_net_agree", false);
        getTextureView();
    }

    public void bindViewPager(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    public PLVideoTextureView getTextureView() {
        // Built once. The texture view is added before the icon, so the icon draws on top of the
        // video.
        if (plVideoTextureView == null) {
            plVideoTextureView = new PLVideoTextureView(mContext);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            plVideoTextureView.setLayoutParams(lp);
            plVideoTextureView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
            plVideoTextureView.setLooping(true);
            AVOptions options = new AVOptions();
            options.setInteger("accurate-seek", 1);
            plVideoTextureView.setAVOptions(options);
            getPlayerContainer().addView(plVideoTextureView);
            getPlayerContainer().addView(getPlayIco());
        }

        return plVideoTextureView;
    }

    /**
     * Example: after seeking, position 15000 with duration 60000 gives 0.25 on the progress bar.
     * The update is skipped while duration is not yet known (0), which avoids dividing by zero.
     */
    public void seekTo(long msec) {
        getTextureView().seekTo(msec);
        if (null != currentController) {
            long duration = getTextureView().getDuration();
            long position = getTextureView().getCurrentPosition();
            float pos = 0;
            if (duration > 0) {
                pos = position * 1.0f / duration;
                System.out.println("getTextureView_info_debug seekTo: msec = " + msec + " pos = " + pos + " current = " + position + " duration = " + duration);
                currentController.setVideoProgress(pos);
            }
        }
        // Hides the play icon 100 ms later, undoing a pause icon when the user seeks.
        getPlayIco().postDelayed(()->{
            if(getPlayIco().getVisibility()==View.VISIBLE){
                getPlayIco().setVisibility(View.INVISIBLE);
            }
        },100);
    }

    private FrameLayout getPlayerContainer() {
        if (playerContainer == null) {
            playerContainer = new FrameLayout(mContext);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            playerContainer.setLayoutParams(lp);
            // Tapping the video area toggles between pause, which shows the icon, and resume,
            // which hides it.
            playerContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getTextureView().isPlaying()) {
                        onPause();
                    } else {
                        onResume();
                    }
                }
            });
        }
        return playerContainer;
    }

    private ImageView getPlayIco() {
        if (mIvPlay == null) {
            mIvPlay = new ImageView(mContext);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_64),
                    mContext.getResources().getDimensionPixelOffset(R.dimen.dp_64));
            lp.gravity = Gravity.CENTER;
            mIvPlay.setLayoutParams(lp);
            mIvPlay.setBackgroundResource(R.mipmap.ic_video_play);
            mIvPlay.setVisibility(View.INVISIBLE);
        }
        return mIvPlay;
    }

    public void bindAdapter(VideoListViewAdapter videoListViewAdapter) {
        this.mVideoListViewAdapter = videoListViewAdapter;
    }

    /**
     * Uses the field directly, so init must already have created the texture view.
     */
    public void setVideoPath(String videoPath) throws IOException {
        plVideoTextureView.setVideoPath(videoPath);

    }

    public ViewPager2.OnPageChangeCallback getPageChangeCallBack() {
        if (pageChangeCallback == null) {
            // Selecting a page only stops playback; startListPlay runs once the swipe reaches the
            // idle state.
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // Playback begins only after the swipe settles.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        startListPlay();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentViewPosition = position;
                    viewPositionChange();
                }
            };
        }

        return pageChangeCallback;
    }

    /**
     * Example: the pager's first selection of page 0 takes the first branch and either plays at
     * once or shows the prompt. Every later selection stops play, and the callback restarts it on
     * idle.
     */
    public void viewPositionChange() {
        if (listViewLife == 0) {
            listViewLife = 1;

            if (isNetAgree || isWifi(mContext)) {
                startListPlay();
            } else {
                showNetCheckView();
            }

        } else {
            stopListPlay();
        }

    }

    private void showNetCheckView() {
        // The prompt is added on top of the whole decor view. The empty click listener below
        // consumes taps so they do not reach the list underneath.
        layoutNetCheck = View.inflate(mContext, R.layout.layout_video_list_net_check, null);
        ((ViewGroup) mContext.getWindow().getDecorView()).addView(layoutNetCheck);
        layoutNetCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        layoutNetCheck.findViewById(R.id.ll_check_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox only flips the in-memory flag; it is stored only when Continue is
                // pressed.
                isNetAgree = !isNetAgree;
                if (isNetAgree) {
                    layoutNetCheck.findViewById(R.id.iv_check_agree).setBackgroundResource(R.mipmap.ic_video_net_check_agree);
                } else {
                    layoutNetCheck.findViewById(R.id.iv_check_agree).setBackgroundResource(R.drawable.shape_video_net_check_agree);
                }
            }
        });
        layoutNetCheck.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the current checkbox state, so continuing unchecked saves false and the
                // prompt appears again next time.
                BaseSharedPreferences.setBoolean(mContext, "video_net_agree", isNetAgree);
                startListPlay();
                // The prompt is hidden with GONE but stays attached to the decor view.
                layoutNetCheck.setVisibility(View.GONE);
            }
        });
        layoutNetCheck.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.finish();
            }
        });
    }

    public void stopListPlay() {
        // removeAllViews clears every child of the page container currently holding the player,
        // not only the player.
        ViewGroup viewGroup = (ViewGroup) getPlayerContainer().getParent();
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        if (getTextureView().isPlaying()) {
            getTextureView().pause();
        }
        // Covers are shown again at both the previously playing and the newly selected positions,
        // so neither page shows a blank or frozen frame.
        View ivCover = mVideoListViewAdapter.getViewByPosition(oldPosition, R.id.iv_cover);
        if (ivCover != null && ivCover.getVisibility() != View.VISIBLE) {
            ivCover.setVisibility(View.VISIBLE);
        }
        ivCover = mVideoListViewAdapter.getViewByPosition(currentViewPosition, R.id.iv_cover);
        if (ivCover != null && ivCover.getVisibility() != View.VISIBLE) {
            ivCover.setVisibility(View.VISIBLE);
        }

    }

    public void startListPlay() {

        // Returns early when the pager settles back on the page that is already playing, for
        // example after an aborted swipe.
        if (currentViewPosition == oldPosition && plVideoTextureView.isPlaying()) {
            return;
        }
        // oldPosition moves before the lookup. If the page's views are not bound yet, the method
        // returns here, and a later call for the same page retries because nothing is playing.
        oldPosition = currentViewPosition;
        FrameLayout flContainer = (FrameLayout) mVideoListViewAdapter.getViewByPosition(oldPosition, R.id.fl_container);
        if (flContainer == null) {
            return;
        }
        getPlayIco().setVisibility(View.INVISIBLE);
        FrameLayout parent = getPlayerContainer();
        if (parent.getParent() != null) {
            ((ViewGroup) parent.getParent()).removeAllViews();
        }
        flContainer.addView(parent);
        currentController = (VideoProgress) mVideoListViewAdapter.getViewByPosition(oldPosition, R.id.video_progress);
        currentController.setVideoProgress(0);
        // Example: a videoLong of 30 and progress 0.5 give 30*1000*0.5 = 15000, passed to seekTo
        // in milliseconds, so videoLong is taken to be in seconds.
        currentController.setVideoProgressCallback((progress) -> {
            float curTime = mVideoListViewAdapter.getData().get(oldPosition).getVideoInfoVO().getVideoLong()*1000*progress;
            getTextureView().seekTo((long) curTime);
            getPlayIco().postDelayed(()->{
                if(getPlayIco().getVisibility()==View.VISIBLE){
                    getPlayIco().setVisibility(View.INVISIBLE);
                }
            },100);


            return null;
        });
        getTextureView().setVideoPath(mVideoListViewAdapter.getData().get(oldPosition).getVideo());
        // Listeners are set again on every start, so they always refer to the page at oldPosition.
        getTextureView().setOnInfoListener((what, extra, extraData) -> {
            System.out.println("getTextureView_info_debug Info: what = " + what + " i1 = " + extra);
            if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                View ivCover = mVideoListViewAdapter.getViewByPosition(oldPosition, R.id.iv_cover);
                if (ivCover != null) {
                    ivCover.setVisibility(View.INVISIBLE);
                }
            // extra carries the current playback position
            } else if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING) {
                long duration = getTextureView().getDuration();
               if (null != currentController && duration > 0) {
                    // Example: extra 10000 with duration 40000 puts the progress bar at 0.25.
                    float pos = extra * 1.0f / duration;
                    System.out.println("getTextureView_info_debug: pos = " + pos + " current = " + extra + " duration = " + duration);
                    currentController.setVideoProgress(pos);
                }
            }

        });
        // Computes the video's on-screen height when fitted to the visible width, capped at the
        // visible height, and pads the toolbar down to the video's top edge, never less than
        // dp_52. Example: a 1080x2000 visible frame and a 1920x1080 video give 1080/1920*1080 =
        // 607, then (2000-607)/2 = 696, plus the navigation bar height when one is shown.
        getTextureView().setOnVideoSizeChangedListener((width, height) -> {

            Rect rect= new Rect();
            mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int widthPixels = rect.right - rect.left;
            int heightPixels=rect.bottom - rect.top;
            int tpHeight =(int) Math.min((widthPixels*1.0f/width)*height,heightPixels);
            int barheight = 0;
            if(isNavigationBarShow()){
                barheight = getNavigationBarHeight();
            }
            int tpPaddingTop = Math.max((heightPixels-tpHeight)/2+barheight,mContext.getResources().getDimensionPixelOffset(R.dimen.dp_52));

            // Without bindToolBar, the size is still computed but no padding is applied.
            if(toolBar!=null){

                Logc.d("onVideoSizeChanged width:"+width+" height:"+height+" widthPixels:"+widthPixels+ " heightPixels:"+heightPixels
                        +" tpHeight:"+tpHeight+" dp_52:"+mContext.getResources().getDimensionPixelOffset(R.dimen.dp_52)+" tpPaddingTop:"+tpPaddingTop
                        +" barheight:"+barheight);
                toolBar.setPadding(0, tpPaddingTop, 0, 0);

            }

        });
        // Audio focus is requested on each start; the result does not gate playback.
        getAudioFocus();
        getTextureView().start();

    }

    private void getAudioFocus() {
        // The manager and listener are created once and reused, so destoryManager abandons focus
        // with the same listener instance that requested it.
        if (audioManager == null) {
            audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (afChangeListener == null) {
            afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Only permanent focus loss stops playback; transient losses are ignored.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        stopListPlay();
                    }
                }
            };
        }
        int result = audioManager.requestAudioFocus(afChangeListener, // 播放音乐流
                // 申请长期音频焦点
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Logc.d("AUDIO_FOCUS", "result = " + result);
    }

    public int getCurrentViewPosition() {
        return currentViewPosition;
    }
    /**
     * Both methods skip any view that has not been created yet and change only playback and the
     * play icon, not covers or container placement.
     */
    public void onPause() {
        if (plVideoTextureView != null) {
            plVideoTextureView.pause();
        }
        if (mIvPlay != null) {
            mIvPlay.setVisibility(View.VISIBLE);
        }
    }

    public void onResume() {
        if (plVideoTextureView != null) {
            plVideoTextureView.start();
        }
        if (mIvPlay != null) {
            mIvPlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops playback and releases audio focus, but does not remove added views.
     */
    public void destoryManager() {
        if (plVideoTextureView != null) {
            plVideoTextureView.stopPlayback();
        }
        if (audioManager != null) {
            // audioManager is non-null only after getAudioFocus has run, which also created
            // afChangeListener.
            audioManager.abandonAudioFocus(afChangeListener);
        }
    }

    private static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and is Wi-Fi; with no active network the
        // result is false, which leads to the prompt.
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            return false;
        }
    }

    public void bindToolBar(ViewGroup content) {
        toolBar = content;

    }
    //判断当前是否显示虚拟导航栏
    private Boolean isNavigationBarShow() {
        // On API 17 and later, a bar counts as shown when the real display height differs from the
        // usable height. Earlier versions treat it as shown only when the device has neither a
        // permanent menu key nor a back key.
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.JELLY_BEAN_MR1){
            Display display =mContext.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y!=size.y;
        }else{
            boolean menu = ViewConfiguration.get(mContext).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if(menu || back) {
                return false;
            }else {
                return true;
            }
        }
    }
    //获取底部导航栏的高度
    private int getNavigationBarHeight(){
        if(!isNavigationBarShow())
        {
            return 0;
        }
        //获取系统底部导航栏的高度
        Resources resources = mContext.getResources();
        // Reads the platform dimen named navigation_bar_height from the android package.
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);

        return height;
    }

}
