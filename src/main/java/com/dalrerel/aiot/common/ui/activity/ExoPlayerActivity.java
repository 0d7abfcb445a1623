/*
 * Plays a single video from a path or URL passed in an intent extra, using ExoPlayer backed by an
 * on-disk LRU cache. initView checks the extra, then builds the cache, then the player, then the
 * media source. That order matters because both the player and the source read the simpleCache
 * field. Playback starts on its own once the player reports it is ready and pauses when the
 * activity pauses. The player and the cache are released on destroy.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.ToastUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityExoPlayerBinding;

import java.io.File;

public class ExoPlayerActivity extends BaseMVVMActivity<NoViewModel, ActivityExoPlayerBinding> {
    private static final String VIDEO_URL = "video_path";

    public static void playerVideo(Context context, String videoPath) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        intent.putExtra(VIDEO_URL, videoPath);
        context.startActivity(intent);
    }

    private static final String CUSTOM = "custom";

    /**
     * Works like the two-argument launcher but also stores isCustom under the custom extra.
     */
    public static void playerVideo(Context context, String videoPath, boolean isCustom) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        intent.putExtra(VIDEO_URL, videoPath);
        intent.putExtra(CUSTOM, isCustom);
        context.startActivity(intent);
    }

    private ExoPlayer player;
    private SimpleCache simpleCache; // 缓存实例

    @Override
    protected int resourceId() {
        return R.layout.activity_exo_player;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.ivBack.setOnClickListener(v -> finish());
        String url = null;
        if (getIntent() != null) {
            url = getIntent().getStringExtra(VIDEO_URL);
            // A null or empty path shows an error toast and finishes the activity before any cache
            // or player is created, so onDestroy finds both fields null.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.getInstance().showCustomToast("视频播放地址出错");
                finish();
                return;
            }
        }
        initCache();
        initPlayer();
        preloadVideo(url);
    }

    private void initCache() {
        // 配置缓存策略（最多保留 100MB 数据）
        LeastRecentlyUsedCacheEvictor evictor =
                new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
        // 创建缓存目录
        File cacheDir = new File(getCacheDir(), "exoplayer_cache");
        // SimpleCache allows only one instance per directory at a time. The release in onDestroy
        // is what lets a later instance of this activity reopen the exoplayer_cache folder.
        simpleCache = new SimpleCache(cacheDir, evictor, new StandaloneDatabaseProvider(this));
    }

    private void initPlayer() {
        // 1. 创建基础数据源工厂
        DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(this);

        // 2. 创建缓存数据源工厂
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR); // 忽略缓存错误

        // 3. 创建 MediaSource 工厂
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(cacheDataSourceFactory);

        // 4. 初始化播放器
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        // Playback starts on every transition into STATE_READY, including the first one after
        // prepare.
        bindingView.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    player.play();
                }
            }
        });
    }

    /**
     * Wraps the URI in a progressive media source that reads through the same simpleCache. On a
     * cache error it bypasses the cache and reads from the upstream source. It then prepares the
     * player, and the ready-state listener begins playback.
     */
    private void preloadVideo(String videoUrl) {
        // 创建媒体项
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        // 创建带缓存的 MediaSource
        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(
                        new CacheDataSource.Factory()
                                .setCache(simpleCache)
                                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(this))
                                .setCacheWriteDataSinkFactory(null)
                                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR) // 忽略缓存错误
                )
                        .createMediaSource(mediaItem);
        // 设置媒体源并准备播放
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is skipped when nothing is playing. Nothing in this activity resumes playback
        // when the activity returns.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the cache it reads from, and the field is set to null so
        // later null checks skip it.
        if (player != null) {
            player.release();
            player = null;
        }
        if (simpleCache != null) {
            simpleCache.release(); // 释放缓存资源
        }
    }
}
