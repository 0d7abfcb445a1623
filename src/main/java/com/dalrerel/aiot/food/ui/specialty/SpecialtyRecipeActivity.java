/*
 * Shows one recipe taken from the launching Intent: a title and step text, a horizontal strip of
 * SKU items, an optional looping video, and like, favorite and comment counters. The video pieces
 * are built lazily by getTextureView, getPlayerContainer and getPlayIco, which share one player,
 * one tap-to-toggle container and one centered play icon. The lifecycle callbacks, the container
 * tap and the comments dialog all control playback through the same pause and resume pair.
 * Playback starts by itself only on Wi-Fi or after the user agreed to play on other networks, a
 * choice stored under "video_net_agree". Like and favorite taps update the counts on screen at
 * once while the view model sends the request.
 */
package com.dalrerel.aiot.food.ui.specialty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StatusBarUtil;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.recyclerview.decoration.LinearLayoutItemDecoration;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetail;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.common.ui.dialogs.RecipeCommentsDialog;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.common.utils.SharePopExUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.SpecialtyRecipeAdapter;
import com.dalrerel.aiot.food.databinding.ActivitySpecialtyRecipeBinding;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;

import java.util.ArrayList;

/**
 * 独家菜谱详情
 */
public class SpecialtyRecipeActivity extends BaseMVVMActivity<SpecialtyRecipeVM, ActivitySpecialtyRecipeBinding> {

    private SpecialtyRecipeAdapter recipeAdapter;
    /**
     * Most recently created comments dialog; onResume checks it so playback does not restart
     * behind an open dialog, and onActivityResult forwards results to it.
     */
    private RecipeCommentsDialog commentsDialog;
    /**
     * Recipe on display, read from the "adeptRecipeDetail" Parcelable extra; its like, favorite
     * and comment counts are changed in place, so later taps compute from the updated values.
     */
    private AdeptRecipeDetail adeptRecipeDetail;
    //播放容器
    private FrameLayout playerContainer;
    /**
     * Created on the first getTextureView call and null until then, which pause, resume and
     * destroyVideo check so they do nothing for a recipe without video.
     */
    private PLVideoTextureView plVideoTextureView;
    /**
     * Centered play icon, made visible only by pause and hidden by resume or by a progress-bar
     * seek.
     */
    private ImageView mIvPlay;
    /**
     * Created once in getAudioFocus and reused, so onDestroy abandons focus with the same listener
     * that requested it.
     */
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    /**
     * Loaded from preferences in initVideo, flipped by the checkbox in the network prompt, and
     * saved only when the user taps continue.
     */
    private boolean isNetAgree;//是否同意网络播放
    private View layoutNetCheck;//非WiFi网络播放提醒
    /**
     * Fetched lazily in getAudioFocus; it stays null when playback never started, and onDestroy
     * then skips abandoning focus.
     */
    private AudioManager audioManager;
    @Override
    protected int resourceId() {
        return R.layout.activity_specialty_recipe;
    }

    @Override
    protected void initView() {
        super.initView();
        // When the Intent is present but lacks the recipe, the activity finishes and setup stops,
        // because every later step dereferences adeptRecipeDetail.
        if (getIntent()!=null) {
            adeptRecipeDetail = getIntent().getParcelableExtra("adeptRecipeDetail");
            if (adeptRecipeDetail==null){
                finish();
                return;
            }
        }
        StatusBarUtil.setLightStatusBar(this, false, true);
        bindingView.setViewM(this);
        initRecipe();
        // Video setup runs only when the recipe carries a video; otherwise the player objects are
        // never created.
        if (adeptRecipeDetail.getVideo()!=null){
            initVideo(adeptRecipeDetail.getVideo().getVideoLong(), adeptRecipeDetail.getVideo().getImageIndex(),adeptRecipeDetail.getVideo().getVideoUrl());
        }
        initBottom();
    }


    private void initRecipe() {
        // The font is loaded from the app's assets by file name and passed to the adapter;
        // createFromAsset throws if that asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DIN Alternate Bold.ttf");
        bindingView.tvRecipeContent.setClickable(true);
        bindingView.tvRecipeContent.setTitle(adeptRecipeDetail.getRecipeName());
        // Empty step content hides the content text instead of leaving a blank area.
        if (!StringUtils.isEmpty(adeptRecipeDetail.getStepContent())){
            bindingView.tvRecipeContent.setText(adeptRecipeDetail.getStepContent());
        }else {
            bindingView.tvRecipeContent.setContentTextGone();
        }

        // The adapter starts empty and the SKU list is appended afterwards, so a null list simply
        // leaves the strip empty.
        recipeAdapter = new SpecialtyRecipeAdapter(new ArrayList<>(),typeface);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        bindingView.rvRecipes.addItemDecoration(new LinearLayoutItemDecoration(this, 11, 11, 0, 0));
        bindingView.rvRecipes.setLayoutManager(manager);
        bindingView.rvRecipes.setAdapter(recipeAdapter);
        // Tapping an item passes this recipe's id and that item's material URL to
        // ExternalPathUtils.jumpShoppe, with the two trailing arguments null.
        recipeAdapter.setOnItemClickListener((adapter, view, position) -> {
            AdeptRecipeDetail.RecipeSkuVO item = recipeAdapter.getItem(position);
            ExternalPathUtils.jumpShoppe(this, adeptRecipeDetail.getRecipeId(),item.getMaterialUrl(),null,null);
        });
        if (adeptRecipeDetail.getRecipeSkuVO()!=null) {
            recipeAdapter.addData(adeptRecipeDetail.getRecipeSkuVO());
        }
    }

    /**
     * Wires the cover image, progress bar and player, then either starts playback or shows the
     * network prompt. videoLong is treated as seconds, since the seek math multiplies it by 1000
     * to get milliseconds.
     */
    private void initVideo(float videoLong,String coverUrl,String videoUrl) {
        isNetAgree = BaseSharedPreferences.getBoolean(this, "video_net_agree", false);
        // Calling getTextureView here creates the player and adds it and the play icon to the
        // player container before that container is added to flContainer.
        PLVideoTextureView textureView = getTextureView();

        GlideApp.with(this).load(coverUrl).into(bindingView.ivCover);
        bindingView.flContainer.addView(getPlayerContainer());
        bindingView.videoProgress.setVideoProgress(0);
        bindingView.videoProgress.setVideoProgressCallback(progress -> {
            // Progress is a fraction of the whole length: with videoLong 30 and progress 0.5 the
            // seek target is 30 * 1000 * 0.5 = 15000 ms.
            textureView.seekTo((long)(videoLong*1000*progress));
            //延迟一段时间后再隐藏播放图标
            getPlayIco().postDelayed(() -> {
                if (getPlayIco().getVisibility() == View.VISIBLE) {
                    getPlayIco().setVisibility(View.INVISIBLE);
                }
            }, 100);
            return null;
        });

        textureView.setVideoPath(videoUrl);
        textureView.setOnInfoListener((what, extra, obj) -> {

            // The cover stays up until the first frame renders, then hides so the video shows
            // through.
            if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                bindingView.ivCover.setVisibility(View.INVISIBLE);
            } else if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING) {
                // On each rendered frame, extra is treated as the current position and divided by
                // the total duration to move the bar, so 4500 of 18000 gives 0.25. A duration of
                // zero or less is skipped to avoid dividing by it.
                long totalDuration = textureView.getDuration();
                if (totalDuration > 0) {
                    bindingView.videoProgress.setVideoProgress(extra * 1.0f / totalDuration);
                }
            }
        });
        // A saved agreement or a Wi-Fi connection starts playback at once; otherwise the prompt
        // overlay waits for the user.
        if (isNetAgree||isWifi(this)) {
            startPlay();
        }else {
            showNetCheckView();
        }
    }


    /**
     * Each counter shows its number when positive and falls back to a text label at zero or below.
     * The selection state marks whether the current user has already liked or favorited the
     * recipe.
     */
    private void initBottom() {

        String likeCount;
        if (adeptRecipeDetail.getLikeCount() > 0) {
            likeCount = String.valueOf(adeptRecipeDetail.getLikeCount());
        } else {
            likeCount = "点赞";
        }
        bindingView.tvGood.setText(likeCount);
        bindingView.tvGood.setSelected(adeptRecipeDetail.isLikeWhetherUserParticipate());

        String favoriteCount;
        if (adeptRecipeDetail.getFavoriteCount() > 0) {
            favoriteCount = String.valueOf(adeptRecipeDetail.getFavoriteCount());
        } else {
            favoriteCount = "收藏";
        }
        bindingView.tvFavorite.setText(favoriteCount);
        bindingView.tvFavorite.setSelected(adeptRecipeDetail.isFavoriteWhetherUserParticipate());

        String commentCount;
        if (adeptRecipeDetail.getCommentCount() > 0) {
            commentCount = String.valueOf(adeptRecipeDetail.getCommentCount());
        } else {
            commentCount = "评论";
        }
        bindingView.tvMessage.setText(commentCount);
    }

    /**
     * Requests music-stream focus before each start. A permanent loss pauses the video through
     * stopPlay, and transient losses are ignored. The request result is only logged, so the player
     * starts even when focus is denied.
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

    @Override
    protected void initData() {
        super.initData();

        // Only the favorite result is observed here. A success opens the favorite popup with the
        // new favorite id and, when a video exists, its cover image; any other result shows its
        // error message in a toast.
        viewModel.getFavoriteResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                FavoritePopUtils.getInstance().showPop(this, getWindow().getDecorView(), 3, result.getData().getFavoriteId(), adeptRecipeDetail.getVideo() != null ? adeptRecipeDetail.getVideo().getImageIndex() : null);
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });

    }

    /**
     * Handles the clicks bound through setViewM, choosing the action by view id.
     */
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_page_back) {
            finish();
        } else if (i == R.id.iv_share) {
            share();

        } else if (i == R.id.tv_good) {
            // The button's selected state decides the direction of the toggle, and the count moves
            // by one in the same direction without waiting for the view model's request.
            boolean isGood = bindingView.tvGood.isSelected();
            int count = adeptRecipeDetail.getLikeCount();

            if (isGood) {
                count--;
                viewModel.cancelLike(adeptRecipeDetail.getRecipeId());
            } else {
                count++;
                viewModel.like(adeptRecipeDetail.getRecipeId());
            }

            // The stored count is floored at zero. For example, a count of 0 with the button
            // selected gives -1, which is stored as 0 and shown as the label.
            adeptRecipeDetail.setLikeCount(Math.max(count, 0));
            String likeCount;
            if (Math.max(count, 0) > 0) {
                likeCount = String.valueOf(count);
            } else {
                likeCount = "点赞";
            }
            bindingView.tvGood.setText(likeCount);
            bindingView.tvGood.setSelected(!isGood);
        } else if (i == R.id.tv_favorite) {
            // Favorite follows the same steps as like: the selected state picks the request, the
            // count is floored at zero and shows the label at zero, and the selection flips.
            boolean isFavorite = bindingView.tvFavorite.isSelected();
            int count = adeptRecipeDetail.getFavoriteCount();

            if (isFavorite) {
                count--;
                viewModel.cancelFavorite(adeptRecipeDetail.getRecipeId());
            } else {
                count++;
                viewModel.favorite(adeptRecipeDetail.getRecipeId());
            }

            adeptRecipeDetail.setFavoriteCount(Math.max(count, 0));

            String favoriteCount;
            if (Math.max(count, 0) > 0) {
                favoriteCount = String.valueOf(count);
            } else {
                favoriteCount = "收藏";
            }
            bindingView.tvFavorite.setText(favoriteCount);
            bindingView.tvFavorite.setSelected(!isFavorite);
        } else if (i == R.id.tv_message) {
            //防止快速点击出现多个弹框
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // A new dialog is created on each tap and replaces the field, so onResume and
            // onActivityResult see the latest one.
            commentsDialog = RecipeCommentsDialog.newInstance(adeptRecipeDetail.getRecipeId(), false);
            // The video pauses while the dialog is shown and resumes when it hides.
            commentsDialog.setOnDialogShowHideListener(isShowing -> {
                if (isShowing) {
                    pause();
                } else {
                    resume();
                }
            });
            commentsDialog.setOnCommentListener(commentType -> {
                // Only comment type 1 increments the counter, and the number replaces the label
                // even if the count was zero before.
                if (commentType == 1) {
                    int cmtCount = adeptRecipeDetail.getCommentCount();
                    adeptRecipeDetail.setCommentCount(cmtCount + 1);
                    bindingView.tvMessage.setText(String.valueOf(adeptRecipeDetail.getCommentCount()));
                }

            });
            commentsDialog.show(getSupportFragmentManager(), "RecipeCommentsDialog");
        } else if (i == R.id.tv_show_pic) {
            // Write access to external storage is requested before the image picker opens;
            // onDismissAsk instead opens the app settings screen with request code 259.
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                    getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                    null,
                    new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            // The shared image cache is cleared first so paths from an earlier
                            // pick are not mixed in; onActivityResult later reads this cache for
                            // request 258.
                            FeedbackImageCache.getInstance().cleanBimap();
                            Intent intent = new Intent(SpecialtyRecipeActivity.this, ImageGridActivity.class);
                            intent.putExtra("num", 9);
                            intent.putExtra("type", 0);
                            startActivityForResult(intent, 258);
                        }

                        @Override
                        public void onDismissAsk() {
                            ActivityHelper.startAppSettings(SpecialtyRecipeActivity.this, 259);
                        }
                    });
        }
    }


    /**
     * Requests audio focus, then starts the player, which getTextureView creates if needed.
     */
    private void startPlay() {
        getAudioFocus();
        getTextureView().start();
    }

    /**
     * Pauses only while playing and, unlike pause, leaves the play icon hidden.
     */
    private void stopPlay() {
        if (getTextureView().isPlaying()) {
            getTextureView().pause();
        }
    }

    /**
     * Lazily builds a full-size looping player with accurate seeking and adds it, then the play
     * icon, to the player container. The icon is added second so the FrameLayout draws it above
     * the video.
     */
    private PLVideoTextureView getTextureView() {
        if (plVideoTextureView == null) {
            plVideoTextureView = new PLVideoTextureView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            plVideoTextureView.setLayoutParams(layoutParams);
            plVideoTextureView.setDisplayAspectRatio(1);
            plVideoTextureView.setLooping(true);

            AVOptions options = new AVOptions();
            // 1 -> accurate seek, 0 -> disable
            options.setInteger("accurate-seek", 1);
            plVideoTextureView.setAVOptions(options);
            getPlayerContainer().addView(plVideoTextureView);
            getPlayerContainer().addView(getPlayIco());
        }
        return plVideoTextureView;


    }

    /**
     * Lazily creates the full-size container. Tapping it pauses or resumes depending on whether
     * the player is currently playing.
     */
    private FrameLayout getPlayerContainer() {
        if (playerContainer == null) {
            playerContainer = new FrameLayout(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            playerContainer.setLayoutParams(layoutParams);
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
     * The icon size comes from the video module's dimensions; it starts invisible, and only pause
     * shows it.
     */
    private ImageView getPlayIco() {
        if (mIvPlay == null) {
            mIvPlay = new ImageView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelOffset(com.dalrerel.md_video.R.dimen.dp_51), getResources().getDimensionPixelOffset(com.dalrerel.md_video.R.dimen.dp_75));
            layoutParams.gravity = Gravity.CENTER;
            mIvPlay.setLayoutParams(layoutParams);
            mIvPlay.setBackgroundResource(com.dalrerel.md_video.R.mipmap.ic_video_play_new);
            mIvPlay.setVisibility(View.INVISIBLE);
        }
        return mIvPlay;
    }

    /**
     * The null checks let lifecycle callbacks call this safely when the recipe has no video and
     * the player was never built.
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

    private void destroyVideo() {
        if (plVideoTextureView != null) {
            plVideoTextureView.stopPlayback();
        }
    }

    @Override
    protected void onPause() {
        // Pausing here also shows the play icon, which onResume hides again if it resumes.
        super.onPause();
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only under the same network condition as the first start. It is also
        // skipped while the comments dialog is showing, because the dialog's hide callback resumes
        // it instead.
        if (isNetAgree||isWifi(this)) {
            if (commentsDialog != null && commentsDialog.isShowing()) {
                return;
            }
            resume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // While the comments dialog fragment is attached, every result is passed to that dialog.
        // Otherwise only request 258 with result code 0 is handled, and it opens a new dialog when
        // the picker left at least one image path in the cache.
        if (getSupportFragmentManager().findFragmentByTag("RecipeCommentsDialog") != null) {
            if (commentsDialog != null) {
                commentsDialog.onReceivedActivityResult(requestCode, resultCode);
            }
        } else {
            //从相册取图片
            if (requestCode == 258 && resultCode == 0) {
                if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                    showCommentDialog();
                }
            }
        }
    }

    /**
     * Builds the same dialog and listeners as the comment button; it is used after images were
     * picked while no dialog was attached.
     */
    private void showCommentDialog() {
        commentsDialog = RecipeCommentsDialog.newInstance(adeptRecipeDetail.getRecipeId(), false);
        commentsDialog.setOnDialogShowHideListener(isShowing -> {
            if (isShowing) {
                pause();
            } else {
                resume();
            }
        });
        commentsDialog.setOnCommentListener(commentType -> {
            if (commentType == 1) {
                int cmtCount = adeptRecipeDetail.getCommentCount();
                adeptRecipeDetail.setCommentCount(cmtCount + 1);
                bindingView.tvMessage.setText(String.valueOf(adeptRecipeDetail.getCommentCount()));
            }

        });
        commentsDialog.show(getSupportFragmentManager(), "RecipeCommentsDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyVideo();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(afChangeListener);
        }
        if (commentsDialog != null) {
            commentsDialog.dismiss();
            commentsDialog = null;
        }
    }




    private void showNetCheckView() {
        // The prompt is added straight to the window's decor view so it covers the whole screen,
        // and setClickable keeps taps from reaching the views underneath.
        layoutNetCheck = View.inflate(this, com.dalrerel.md_video.R.layout.layout_video_list_net_check, null);
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.addView(layoutNetCheck);
        layoutNetCheck.setClickable(true);
        layoutNetCheck.findViewById(com.dalrerel.md_video.R.id.ll_check_agree).setOnClickListener(v -> {
            // The checkbox only flips the in-memory flag and its image; nothing is saved until
            // continue is tapped.
            isNetAgree = !isNetAgree;
            if (isNetAgree) {
                layoutNetCheck.findViewById(com.dalrerel.md_video.R.id.iv_check_agree).setBackgroundResource(com.dalrerel.md_video.R.mipmap.ic_video_net_check_agree);
            } else {
                layoutNetCheck.findViewById(com.dalrerel.md_video.R.id.iv_check_agree).setBackgroundResource(com.dalrerel.md_video.R.drawable.shape_video_net_check_agree);
            }
        });
        layoutNetCheck.findViewById(com.dalrerel.md_video.R.id.tv_continue).setOnClickListener(v -> {
            // Continue saves the flag whatever its state, starts playback and hides the overlay,
            // while back closes the activity.
            BaseSharedPreferences.setBoolean(this, "video_net_agree", isNetAgree);
            startPlay();
            layoutNetCheck.setVisibility(View.GONE);
        });
        layoutNetCheck.findViewById(com.dalrerel.md_video.R.id.tv_back).setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * Returns true only when an active network exists and is Wi-Fi; having no connection counts as
     * not Wi-Fi.
     */
    private static boolean isWifi(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.getType() ==
                ConnectivityManager.TYPE_WIFI) {

            return true;
        }
        return false;
    }

    /**
     * Builds the share payload with type 3 and only the non-empty fields. The path is added only
     * when GlobalDataCache holds user info, and it fills the share URL template with the recipe
     * id, then the user id.
     */
    private void share(){
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("type", 3);

        if (!StringUtils.isEmpty(adeptRecipeDetail.getRecipeName())) {
            jsonObject.put("title", adeptRecipeDetail.getRecipeName());
        }

        if (!StringUtils.isEmpty(adeptRecipeDetail.getRecipeContent())) {
            jsonObject.put("desc", adeptRecipeDetail.getRecipeContent());
        }

        if (adeptRecipeDetail.getVideo() != null && !StringUtils.isEmpty(adeptRecipeDetail.getVideo().getImageIndex())) {
            jsonObject.put("bgImgUrl", adeptRecipeDetail.getVideo().getImageIndex());
        }

        if (GlobalDataCache.userInfo!=null){
            jsonObject.put("path",String.format(AppAgent.getAdeptRecipeShareUrl(), adeptRecipeDetail.getRecipeId(), GlobalDataCache.userInfo.getUserId()));
        }
        SharePopExUtils.getInstance().showWechat(true).params(jsonObject).showPop(this, bindingView.getRoot());
    }

}
