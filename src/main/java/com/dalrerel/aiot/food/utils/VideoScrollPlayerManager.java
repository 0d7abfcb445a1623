/*
 * Plays one inline video in a vertical recipe list by moving a single lazily built player, wrapped
 * in a FrameLayout, into the fl_container of the first fully visible row whenever scrolling stops.
 * init must run first because it stores the context, layout manager, adapter and list and installs
 * the scroll listener. stopListPlay detaches and pauses the player and shows the cover images
 * again. startListPlay attaches the player to currentViewPosition, starts the stream and hides
 * that row's cover once frames render. Losing audio focus stops playback.
 */
package com.dalrerel.aiot.food.utils;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.utils.Logc;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.RecomondRecipeAdapter;
import com.dalrerel.md_video.tools.TextureVideoViewOutlineProvider;

public class VideoScrollPlayerManager {

    public static final String TAG = "VideoScrollPlayerManager_Info";
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private RecomondRecipeAdapter recipeAdapter;
    private RecyclerView recyclerView;
    private int currentViewPosition;
    /**
     * Row the player was last attached to; compared with currentViewPosition so the row already
     * playing is not restarted.
     */
    private int oldPosition;
    private PLVideoTextureView plVideoTextureView;
    private FrameLayout playerContainer;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    public void init(Context context,LinearLayoutManager layoutManager, RecomondRecipeAdapter recipeAdapter, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recipeAdapter = recipeAdapter;
        this.recyclerView = recyclerView;
        mContext = context;
        // Must follow the mContext assignment because building the views needs the context; later
        // calls reuse these instances.
        getPlayerContainer();
        bindRecyclerView();
    }

    public void bindLayoutManager(LinearLayoutManager layoutManager) {

    }

    public void bindRecyclerView() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A result of -1 means no row is fully visible, for example an empty list or a
                    // row taller than the viewport, so playback stops.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() < 0){
                        stopListPlay();
                        return;
                    }
                    currentViewPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // The same row is still playing, so it keeps going instead of restarting.
                    if (currentViewPosition == oldPosition && getTextureView().isPlaying()) {
                        return;
                    }
                    // Rows of item type 1 get no video, and the current player is left as it is.
                    if (recipeAdapter.getData().get(currentViewPosition).getItemType() == 1) {
                        return;
                    }
                    stopListPlay();
                    if (currentViewPosition < 0) {
                        return;
                    }
                    startListPlay();

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Created once and reused for every row, with looping, fast open and accurate seek enabled,
     * caching in the app cache dir, and clipping to an outline from
     * TextureVideoViewOutlineProvider.
     */
    private PLVideoTextureView getTextureView() {
        if (plVideoTextureView == null) {
            plVideoTextureView = new PLVideoTextureView(mContext);
            plVideoTextureView.setLayoutParams(new ViewGroup.LayoutParams(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_233), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_415)));
            plVideoTextureView.setDisplayAspectRatio(2);
            plVideoTextureView.setLooping(true);
            AVOptions options = new AVOptions();
            options.setInteger("fast-open", 1);
            options.setInteger("accurate-seek", 1);
            options.setString("cache-dir", mContext.getCacheDir().getAbsolutePath());
            plVideoTextureView.setAVOptions(options);
            plVideoTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(30));
            plVideoTextureView.setClipToOutline(true);
        }
        return plVideoTextureView;
    }

    /**
     * Wraps the texture view so both move together between rows; it has the same size as the
     * player.
     */
    private FrameLayout getPlayerContainer() {
        if (playerContainer == null) {
            playerContainer = new FrameLayout(mContext);
            playerContainer.setLayoutParams(new ViewGroup.LayoutParams(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_233), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_415)));
            playerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTextureView().isPlaying();
                }
            });
            playerContainer.addView(getTextureView());
        }
        return playerContainer;
    }

    /**
     * 停止播放&移除播放器
     */
    public void stopListPlay() {
        // Detaching empties the row's container, which also removes any other children it holds.
        ViewGroup parent = ((ViewGroup) getPlayerContainer().getParent());
        if (parent != null) {
            parent.removeAllViews();
        }
        if (getTextureView().isPlaying()) {
            getTextureView().pause();
        }
        // Both the previous and the current row get their cover shown again because playback hid
        // it on the first frame; a null view is skipped.
        View oldCoverView = recipeAdapter.getViewByPosition(oldPosition, R.id.iv_recomond_recipe);
        if (oldCoverView != null) {
            if (oldCoverView.getVisibility() != View.VISIBLE) {
                oldCoverView.setVisibility(View.VISIBLE);
            }
        }
        View currentCoverView = recipeAdapter.getViewByPosition(currentViewPosition, R.id.iv_recomond_recipe);
        if (currentCoverView != null) {
            if (currentCoverView.getVisibility() != View.VISIBLE) {
                currentCoverView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 开始播放
     */
    public void startListPlay() {
        // Repeats the scroll listener's check so direct callers also don't restart the row that is
        // already playing.
        if (currentViewPosition == oldPosition && getTextureView().isPlaying()) return;
        getAudioFocus();
        // Recorded before the container lookup, so a later stopListPlay restores this row's cover
        // even if attaching returns early.
        oldPosition = currentViewPosition;
        FrameLayout container = (FrameLayout) recipeAdapter.getViewByPosition(oldPosition, R.id.fl_container);
        if (container == null) {
            return;
        }
        container.addView(getPlayerContainer());
        RecipeItemBean itemBean = recipeAdapter.getData().get(oldPosition);
        // getVerticalImage supplies the video path for the row.
        getTextureView().setVideoPath(recipeAdapter.getData().get(oldPosition).getVerticalImage());
        getTextureView().setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra, Object o) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // Reads oldPosition when the event fires, and hides the cover only after the
                    // first frame renders so the row never shows a blank player.
                    View view = recipeAdapter.getViewByPosition(oldPosition, R.id.iv_recomond_recipe);
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The same value is passed as both the left and the right channel volume.
        getTextureView().setVolume(itemBean.getLocalIsMuteEnb(), itemBean.getLocalIsMuteEnb());
        getTextureView().start();
    }

    private void getAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (afChangeListener == null) {
            afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // 失去音频焦点时停止播放
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        stopListPlay();
                    }
                }
            };
        }
        // Focus is requested again on every start with the same listener instance; the result is
        // only logged, and playback proceeds either way.
        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Logc.d(TAG,"result = "+result);
    }

    public void setVolume(float volume) {
        getTextureView().setVolume(volume, volume);
    }

    public void onPause() {
        if (plVideoTextureView != null) {
            plVideoTextureView.pause();
        }
    }

    public void onResume() {
        // Restarts only while the container is attached to a row, so a list whose playback was
        // stopped stays silent after resume.
        if (plVideoTextureView != null && playerContainer != null && playerContainer.getParent() != null) {
            plVideoTextureView.start();
        }
    }

    public void destoryManager() {
        if (plVideoTextureView != null) {
            // Stops playback and releases audio focus but keeps the view; calling start again
            // afterwards depends on the player library.
            plVideoTextureView.stopPlayback();
        }
        if (audioManager != null) {
            // Passes the same listener instance that requested focus, so the request being
            // abandoned is the one made in getAudioFocus.
            audioManager.abandonAudioFocus(afChangeListener);
        }
    }

    public int getCurrentViewPosition() {
        return currentViewPosition;
    }

    public int getOldPosition() {
        return oldPosition;
    }

    public boolean isPlaying(){
        return getTextureView().isPlaying();
    }

}
