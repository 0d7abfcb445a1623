/*
 * Hands out media player service instances and tracks them so that every playing one can be paused
 * and resumed together. createMediaPlayer reads the multi-instance switch on each call. When it is
 * on, instances live in a SparseArray of up to MAX_COUNT slots keyed by slot index, and once that
 * array is full a slot is reused either round-robin or by a priority scan in selectPlayer. When it
 * is off, one shared instance is returned. mMediaPlayerIndex is the shared cursor that selection
 * reads and moves, and a registered IPlayerInsListener hears each add, reuse and release.
 */
package com.alipay.multimedia.apxmmusic;

import android.os.Bundle;
import android.util.SparseArray;

import com.alipay.multimedia.common.config.ConfigCenter;
import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.mediaplayer.service.APBaseMediaPlayerService;
import com.alipay.multimedia.mediaplayer.service.APMediaPlayerService;
import com.alipay.multimedia.mediaplayer.service.service.IPlayerService;
import com.alipay.multimedia.utils.AudioUtils;
import com.alipay.multimedia.utils.MusicUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Also acts as the instance counter for multi-mode players only, because the single instance is
 * given a null counter listener.
 */
public class CountController implements APBaseMediaPlayerService.IMediaPlayerInsCounter {

    private static final MLog logger = MusicUtils.getPlayLogger(CountController.class.getSimpleName());

    /**
     * Cursor for the next slot to hand out, brought back into 0..MAX_COUNT-1 by the modulo after
     * each handout; selection may first move it to the slot it chose.
     */
    private volatile int mMediaPlayerIndex = 0;

    //播放器最大个数
    private static int MAX_COUNT = PlayerConf.mediaPlayerCount();

    //单实例播放器
    private APBaseMediaPlayerService mSingleIns = null;

    //多实例播放器
    private SparseArray<APBaseMediaPlayerService> mMediaPlayerArr = new SparseArray<>(MAX_COUNT);

    //暂停集合
    private Set<APBaseMediaPlayerService> mPauseSet = new HashSet<>();

    private APMusicPlayerService.IPlayerInsListener mPlayerInsListener;

    public APMediaPlayerService createMediaPlayer(Bundle bundle) {
        // Read on every call, so the mode can change between two calls and the other mode's
        // instances are released when it does.
        boolean isMultiCountSwitch = ConfigCenter.get().getPlayerConfig().isPlayerMultiInsSwitchOn();
        logger.d("createMediaPlayer > isMultiCountSwitch:" + isMultiCountSwitch);
        APBaseMediaPlayerService instance;
        if (isMultiCountSwitch) {
            instance = createMultiMediaPlayer();
        } else {
            instance = createSingleMediaPlayer();
        }
        instance.setPlayerType(IPlayerService.PlayerType.Foreground);
        return instance;
    }

    public APMediaPlayerService createPlugMediaPlayer() {
        APBaseMediaPlayerService instance = new APBaseMediaPlayerService();
        // Plug-and-play players are not stored in any slot and get no counter listener, so
        // pause(), resume(), existPlaying() and the release methods never see them.
        instance.setPlayerMode(2);
        instance.setPlayerType(IPlayerService.PlayerType.PlugAndPlay);
        return instance;
    }

    private APBaseMediaPlayerService createMultiMediaPlayer() {
        // Leaving multi mode's counterpart: the single instance is released first, outside the
        // lock, when the config allows release.
        releaseSingleIns();
        APBaseMediaPlayerService instance;
        // MAX_COUNT is refreshed on each creation. If it shrinks below the current array size, the
        // reuse branch is taken and slots are chosen modulo the new count.
        MAX_COUNT = PlayerConf.mediaPlayerCount();
        // The lock guards the array and the cursor together, so a slot check and the cursor
        // advance cannot interleave between two callers.
        synchronized (CountController.this) {
            if (mMediaPlayerArr.size() < MAX_COUNT) {
                instance = createPlayer();
                mMediaPlayerArr.put(mMediaPlayerIndex, instance);
                onUpdateIns(instance, 1);
            } else {
                // The array is full. With the trim switch off, reuse is plain round-robin on the
                // cursor slot; with it on, the priority scan picks the slot.
                if (PlayerConf.playerInstanceTrimStrategySwitch()) {
                    instance = selectPlayer();
                } else {
                    instance = mMediaPlayerArr.get(mMediaPlayerIndex % MAX_COUNT);
                }
                // A reused instance always has its context cleared, but it is stopped first only
                // when the stop-for-reuse switch is on.
                if (PlayerConf.needStopForReuseSwitch()) {
                    instance.stopByReuse();
                }
                instance.clearInsContext();
                onUpdateIns(instance, 2);
            }

            logger.d("createMediaPlayerService index:" + mMediaPlayerIndex + ", total =" + mMediaPlayerArr.size());
            // Advances past the slot just handed out. For example, with MAX_COUNT 3 and a scan
            // that chose slot 2, the cursor becomes 0.
            mMediaPlayerIndex = (mMediaPlayerIndex + 1) % MAX_COUNT;
            instance.setMediaPlayerInsCountListener(this);
            return instance;
        }
    }

    /**
     * The trim-optimisation switch chooses between the two scan rankings. Both scans set the
     * cursor to the slot they return.
     */
    private APBaseMediaPlayerService selectPlayer() {
        if(PlayerConf.trimOptSwitch()) {
            return selectPlayerNew();
        } else {
            return selectPlayerOld();
        }
    }

    /**
     * 优先复用空闲实例，其次依次为：不可替换、正在播放、循环未播放、循环播放
     */
    private APBaseMediaPlayerService selectPlayerOld() {
        APBaseMediaPlayerService player = null;
        boolean hasValue = false;
        // The scan starts at the cursor and stops before endIndex, which normally is the slot
        // handed out by the previous call. Example: with MAX_COUNT 4 and cursor 1, the loop visits
        // 1, 2 and 3, and slot 0 is handled after the loop.
        int index = mMediaPlayerIndex % MAX_COUNT;
        int endIndex = (mMediaPlayerIndex - 1 + MAX_COUNT) % MAX_COUNT;
        logger.d("selectPlayer> mMediaPlayerIndex = " + mMediaPlayerIndex + ", endIndex = " + endIndex);

        // Each record keeps the first slot in scan order that fell into its category, and -1 means
        // no slot did (see hasAssign).
        int recordLooping = -1;
        int recordNotPlace = -1;
        int recordPlaying = -1;
        int recordLoopingNotPlay = -1;

        for (; index != endIndex; index = (index + 1) % MAX_COUNT) {
            player = mMediaPlayerArr.get(index);

            if (player == null) {
                continue;
            }

            // Looping is tested before playing, so a looping player that is playing goes into
            // recordLooping and never into recordPlaying.
            if (player.isLooping()) {
                if (player.isPlaying()) {
                    if (!hasAssign(recordLooping)) {
                        recordLooping = index;
                    }
                } else {
                    if (!hasAssign(recordLoopingNotPlay)) {
                        recordLoopingNotPlay = index;
                    }
                }
                continue;
            }

            if (player.isPlaying()) {
                if (!hasAssign(recordPlaying)) {
                    recordPlaying = index;
                }
                continue;
            }

            if (player.cannotReplace()) {//canNotReplace
                if (!hasAssign(recordNotPlace)) {
                    recordNotPlace = index;
                }
                continue;
            }

            // The first player that is not looping, not playing and not marked cannotReplace is
            // taken at once.
            hasValue = true;
            break;
        }


        // The slot at endIndex is classified here so that it can still be returned through one of
        // the fallback records below.
        if (!hasValue && index == endIndex) {
            player = mMediaPlayerArr.get(index);
            if (player != null && player.isLooping()) {
                if (player.isPlaying()) {
                    if (!hasAssign(recordLooping)) {
                        recordLooping = index;
                    }
                } else {
                    if (!hasAssign(recordLoopingNotPlay)) {
                        recordLoopingNotPlay = index;
                    }
                }
            } else if (player != null && player.isPlaying()) {
                if (!hasAssign(recordPlaying)) {
                    recordPlaying = index;
                }
            } else if (player != null && player.cannotReplace()) {
                if (!hasAssign(recordNotPlace)) {
                    recordNotPlace = index;
                }
            }
        }

        logger.d(" hasValue=" + hasValue + " recordLooping = " + recordLooping
                + ",recordNotPlace=" + recordNotPlace + ", recordPlaying=" + recordPlaying
                + ",recordLoopingNotPlay=" + recordLoopingNotPlay);

        if (hasValue) {
            mMediaPlayerIndex = index;
            return player;
        }

        // Fallback order: not replaceable, then playing, then looping but not playing, then
        // looping and playing. Each branch moves the cursor to the slot it returns.
        if (hasAssign(recordNotPlace)) {
            mMediaPlayerIndex = recordNotPlace;
            return mMediaPlayerArr.get(recordNotPlace);
        }

        if (hasAssign(recordPlaying)) {
            mMediaPlayerIndex = recordPlaying;
            return mMediaPlayerArr.get(recordPlaying);
        }

        if (hasAssign(recordLoopingNotPlay)) {
            mMediaPlayerIndex = recordLoopingNotPlay;
            return mMediaPlayerArr.get(recordLoopingNotPlay);
        }

        if (hasAssign(recordLooping)) {
            mMediaPlayerIndex = recordLooping;
            return mMediaPlayerArr.get(recordLooping);
        }
        // This is reached only when every visited slot was empty; it returns whatever the array
        // holds at the cursor slot.
        return mMediaPlayerArr.get(mMediaPlayerIndex % MAX_COUNT);
    }

    /**
     * 优先复用空闲实例，其次依次为：暂停、循环未播放、不可替换、正在播放、循环准备中、循环播放
     */
    private APBaseMediaPlayerService selectPlayerNew() {
        APBaseMediaPlayerService player = null;
        boolean hasValue = false;
        int index = mMediaPlayerIndex % MAX_COUNT;
        // Uses the same window as the older scan, but here the slot at endIndex is never
        // classified.
        int endIndex = (mMediaPlayerIndex - 1 + MAX_COUNT) % MAX_COUNT;
        logger.d("selectPlayer> mMediaPlayerIndex = " + mMediaPlayerIndex + ", endIndex = " + endIndex);

        int recordLooping = -1;
        int recordNotReplace = -1;
        int recordPlaying = -1;
        int recordLoopingNotPlay = -1;
        int recordLoopingPreparing = -1;
        int recordPausing = -1;


        for (; index != endIndex; index = (index + 1) % MAX_COUNT) {
            player = mMediaPlayerArr.get(index);
            if (player == null) {
                continue;
            }

            if (player.isLooping()) {
                if (player.isPlaying()) {
                    if (!hasAssign(recordLooping)) {
                        recordLooping = index;
                    }
                } else {
                    // A looping player that is not playing counts as an ordinary
                    // looping-not-played one only if it is replaceable and not paused; otherwise
                    // it goes into recordLoopingPreparing, which is ranked near the end.
                    if(!player.cannotReplace() && !player.pauseStatus()) {
                        if (!hasAssign(recordLoopingNotPlay)) {
                            recordLoopingNotPlay = index;
                        }
                    } else {
                        if (!hasAssign(recordLoopingPreparing)) {
                            recordLoopingPreparing = index;
                        }
                    }
                }
                continue;
            }

            if (player.isPlaying()) {
                if (!hasAssign(recordPlaying)) {
                    recordPlaying = index;
                }
                continue;
            }

            if (player.cannotReplace()) {//canNotReplace
                if (!hasAssign(recordNotReplace)) {
                    recordNotReplace = index;
                }
                continue;
            }

            // Paused non-looping players are the first fallback, ranked ahead of every other
            // recorded category.
            if (player.pauseStatus()) {//pause
                if (!hasAssign(recordPausing)) {
                    recordPausing = index;
                }
                continue;
            }

            hasValue = true;
            break;
        }

        if (hasValue) {
            mMediaPlayerIndex = index;
            logger.d("select Index=" + mMediaPlayerIndex + ",hasValue");
            return player;
        }

        // Example: MAX_COUNT 3, cursor 0, slot 0 playing and slot 1 paused. The loop visits 0 and
        // 1, recordPlaying is 0 and recordPausing is 1, so slot 1 is returned and the cursor then
        // advances to 2.
        if (hasAssign(recordPausing)) {
            mMediaPlayerIndex = recordPausing;
            logger.d("select Index=" + mMediaPlayerIndex + ",recordPausing");
            return mMediaPlayerArr.get(recordPausing);
        }

        if (hasAssign(recordLoopingNotPlay)) {
            mMediaPlayerIndex = recordLoopingNotPlay;
            logger.d("select Index=" + mMediaPlayerIndex + ",recordLoopingNotPlay");
            return mMediaPlayerArr.get(recordLoopingNotPlay);
        }

        if (hasAssign(recordNotReplace)) {
            mMediaPlayerIndex = recordNotReplace;
            logger.d("select Index=" + mMediaPlayerIndex + ",recordNotReplace");
            return mMediaPlayerArr.get(recordNotReplace);
        }

        if (hasAssign(recordPlaying)) {
            mMediaPlayerIndex = recordPlaying;
            logger.d("select Index=" + mMediaPlayerIndex + ",recordPlaying");
            return mMediaPlayerArr.get(recordPlaying);
        }

        if (hasAssign(recordLoopingPreparing)) {
            mMediaPlayerIndex = recordLoopingPreparing;
            logger.d("select Index=" + mMediaPlayerIndex + ",recordLoopingPreparing");
            return mMediaPlayerArr.get(recordLoopingPreparing);
        }

        if (hasAssign(recordLooping)) {
            mMediaPlayerIndex = recordLooping;
            logger.d("select Index=" + mMediaPlayerIndex + ",recordLooping");
            return mMediaPlayerArr.get(recordLooping);
        }

        logger.d("select Index=" + mMediaPlayerIndex + ",last");
        return mMediaPlayerArr.get(mMediaPlayerIndex % MAX_COUNT);
    }


    private APBaseMediaPlayerService createSingleMediaPlayer() {
        // Entering single mode releases all multi instances first, when the config allows release.
        // The single instance is created lazily once and reused until released.
        releaseMultiIns();
        if(mSingleIns == null) {
            mSingleIns = createPlayer();
            // A null counter listener keeps the single instance out of the onInsCount tally.
            mSingleIns.setMediaPlayerInsCountListener(null);
        }

        return mSingleIns;
    }

    private APBaseMediaPlayerService createPlayer() {
        return new APBaseMediaPlayerService();
    }

    public void releaseMultiIns() {
        // When the config forbids release, both collections are kept as they are, and a later mode
        // switch leaves the old instances in place.
        if (!needReleasePlayer()) {
            return;
        }
        logger.d("releaseMultiIns>");
        // Removes index 0 until the array is empty. Listeners get type 3 before each release. The
        // cursor is not reset.
        while (mMediaPlayerArr.size() > 0) {
            APBaseMediaPlayerService service = mMediaPlayerArr.valueAt(0);
            onUpdateIns(service, 3);
            releasePlayer(service);
            mMediaPlayerArr.removeAt(0);
        }
    }

    public void releaseSingleIns() {
        if (!needReleasePlayer()) {
            return;
        }
        logger.d("releaseSingleIns>");
        // releasePlayer tolerates null, so this is a no-op when no single instance exists.
        releasePlayer(mSingleIns);
        mSingleIns = null;
    }

    private void releasePlayer(APBaseMediaPlayerService service) {
        if(service != null) {
            service.releasePlayer();
        }
    }

    private boolean needReleasePlayer(){
        return ConfigCenter.get().getPlayerConfig().needReleasePlayer();
    }

    /****---------------------------------播放器个数更新-------------------------------------****/
    @Override
    public int onInsCount() {
        // Counts only the multi-mode slots; the single instance is never included.
        return mMediaPlayerArr.size();
    }

    /****---------------------------------数据接口-------------------------------------****/
    public boolean existPlaying() {
        if (mSingleIns != null && mSingleIns.isPlaying()) {
            return true;
        }
        boolean result = false;
        if(mMediaPlayerArr != null) {
            for (int i = 0; i < mMediaPlayerArr.size(); i++) {
                APBaseMediaPlayerService service = mMediaPlayerArr.valueAt(i);
                if(service != null && service.isPlaying()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public void pause() {
        logger.d(">pause begin");
        // The set is cleared first, so pause and resume should alternate. A second pause before a
        // resume records only the instances still playing at that moment.
        mPauseSet.clear();
        if (mSingleIns != null && mSingleIns.isPlaying()) {
            mPauseSet.add(mSingleIns);
            mSingleIns.pause();
        }
        if(mMediaPlayerArr != null) {
            for (int i = 0; i < mMediaPlayerArr.size(); i++) {
                APBaseMediaPlayerService service = mMediaPlayerArr.valueAt(i);
                if(service != null && service.isPlaying()) {
                    mPauseSet.add(service);
                    service.pause();
                }
            }
        }
        logger.d(">pause end=" + mPauseSet.size());
    }

    public void resume() {
        int resumeCount = 0;
        // When double verification is on, an instance restarts only if its state still equals 6 at
        // resume time.
        boolean needVerify = PlayerConf.doubleVerifyPlayStatus();
        logger.d(">resume begin size=" + mPauseSet.size() + ",needVerify=" + needVerify);
        for (APBaseMediaPlayerService mediaPlayerService : mPauseSet) {
            //需要二次校验时，只恢复仍处于暂停状态的实例
            boolean canResume = false;
            if(!needVerify) {
                canResume = true;
            } else {
                canResume = isPaused(mediaPlayerService);
            }
            if(canResume) {
                resumeCount++;
                mediaPlayerService.start();
            }
        }
        logger.d(">resume end size=" + resumeCount);
        // Cleared afterwards, so a second resume restarts nothing.
        mPauseSet.clear();
    }

    private boolean isPaused(APBaseMediaPlayerService mediaPlayerService) {
        return mediaPlayerService.getMediaPlayerState() == 6;
    }

    /****---------------------------------播放器个数回调接口-------------------------------------****/
    public void setPlayerInsListener(APMusicPlayerService.IPlayerInsListener listener) {
        this.mPlayerInsListener = listener;
    }

    private void onUpdateIns(APMediaPlayerService mediaPlayerService, int type) {
        logger.d(" onUpdateIns type=" + type + ",service=" + AudioUtils.last(mediaPlayerService));
        // Copied to a local variable so that a concurrent setPlayerInsListener(null) between the
        // check and the call cannot cause a NullPointerException. Type is 1 for an added instance,
        // 2 for a reused one and 3 for a released one.
        APMusicPlayerService.IPlayerInsListener listener = mPlayerInsListener;
        if (listener != null) {
            listener.onUpdateIns(mediaPlayerService, type);
        }
    }

    /***----------------------------------utils-------------------------------------***/

    private boolean hasAssign(int index) {
        // -1 is the "no slot recorded" sentinel used by both selection scans.
        return index != -1;
    }
}
