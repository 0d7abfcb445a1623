/*
 * Holds the player's tuning flags and lists, filled from JSON through fastjson keys, and lets
 * player code ask whether each behaviour is on. Most static helpers fetch the shared instance from
 * ConfigCenter and test one field, while instance methods test the fields of whichever object they
 * are called on. Integer switches count as on only when they equal exactly 1. update copies a
 * newer PlayerConf into this one under its monitor, and needUpdate, updateTime and setNeedUpdate
 * keep a 30-minute refresh timer. The timer is separate from the copied values.
 */
package com.alipay.multimedia.common.config.item;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.multimedia.common.config.ConfigCenter;
import com.alipay.multimedia.common.config.IConfig;
import com.alipay.multimedia.common.logging.MLog;

/**
 * Desc: 播放器保护策略配置项
 */
public class PlayerConf implements IConfig {
    /**
     * Log tag used by inFilterCompletionStatus, checkErrorCode and update.
     */
    private static final String TAG = "PlayerConf";

    @JSONField(name = "progressUpdateInterval")
    public int progressUpdateInterval = 1000;

    @JSONField(name = "focus")
    public boolean transientFocus = true;

    @JSONField(name = "sc")
    public int sizeCtrl = 0;

    @JSONField(name = "utp")
    public int useThreadPool = 0;

    @JSONField(name = "cdf")
    public int checkDownloadFile = 0;

    @JSONField(name = "dcf")
    public int deleteCacheFile = 0;

    /**
     * Error codes for which checkErrorCode answers true. With this default, checkErrorCode(-1007)
     * is true and any other code is false until update supplies a new list.
     */
    @JSONField(name = "dce")
    public int[] deleteCacheErrorCode = new int[] { -1007 };

    @JSONField(name = "lpc")
    public int lastPosCheck = 0;

    @JSONField(name = "csp")
    public int checkSeekPrepared = 1;

    @JSONField(name = "ncp")
    public int needCachedProxy = 1;

    @JSONField(name = "excpbz")
    public String[] excludedCachedProxyBusiness = null; // 业务不接入本地代理

    @JSONField(name = "excpdomain")
    public String[] excludeCachedProxyDomain = null; //域名不接入本地代理

    @JSONField(name = "dltod")
    public int downloadTimeoutDuration = 15;

    @JSONField(name = "pmis")
    public int playerMultiInsSwitch = 1;

    @JSONField(name = "cdsw")
    public int controllDurationSwitch = 1;

    @JSONField(name = "rtfs")
    public int readThreadFinishSwitch = 1;

    @JSONField(name = "wpsfs")
    public int waitPreSessionFinishSwitch = 1;

    @JSONField(name = "lity")
    public int listenerType = 2;

    /**
     * Completion statuses matched by inFilterCompletionStatus. With the default, status 3 matches
     * only while checkFilterCompleteStatusSwitch is 1.
     */
    @JSONField(name = "fcsa")
    public int[] filterCompleteStatus = new int[] {3};

    @JSONField(name = "cfcsw")
    public int checkFilterCompleteStatusSwitch = 1;

    @JSONField(name = "bdvscp")
    public float biasDurationVsCurPositionPercent = 0.12f;

    @JSONField(name = "nvpus")
    public int needVerifyPlayUrlSign = 1;

    @JSONField(name = "nsl")
    public int needSessionLock = 1;

    @JSONField(name = "pfps")
    public int pauseFilterPreparing = 0;

    @JSONField(name = "dper")
    public int detainPlayerError = 1;

    /**
     * Default is 120 * 1000 = 120000. getCompletionFilterMinDuration returns it unchanged.
     */
    @JSONField(name = "cfmd")
    public int completionFilterMinDuration = 120 * 1000;

    @JSONField(name = "srp")
    public int syncReleasePlayer = 0;

    @JSONField(name = "bfla")
    public int backgroundFreeLoginAuth = 1;

    @JSONField(name = "smp")
    public int supportMixedPlay = 1;

    @JSONField(name = "rpmis")
    public int releasePlayerAfterMultiInsSwitch = 1;

    @JSONField(name = "pldsp")
    public int preLoadDataSourcePlay = 1;

    /**
     * Read through mediaPlayerCount as a plain number, not as a 0/1 switch.
     */
    @JSONField(name = "mpic")
    public int mediaPlayerInstanceCount = 6;

    @JSONField(name = "cpfs")
    public int checkPlayingForStart = 1;

    @JSONField(name = "cpfs")
    public int addTrimPlayerPoolStrategy = 1;

    @JSONField(name = "smic")
    public int supportMultiInsCache = 1;

    @JSONField(name = "ars")
    public int addReadyState = 1;

    @JSONField(name = "nsfr")
    public int needStopForReuse = 0;

    @JSONField(name = "afi")
    public int addFocusInterrupt = 1;

    @JSONField(name = "hals")
    public int handleAsyncLogicSrc = 1;

    @JSONField(name = "erlo")
    public int errorReturnListenerOrder = 1;

    @JSONField(name = "dar")
    public int discardAsyncRelease = 0;

    @JSONField(name = "dvps")
    public int doubleVerifyPlayStatus = 1;

    @JSONField(name = "cep")
    public int clearExternalPlayer = 1;

    @JSONField(name = "uacr")
    public int updateAftsCheckRule = 1;

    @JSONField(name = "mss")
    public int multiplySpeedSwitch = 1;

    @JSONField(name = "tso")
    public int trimStrageOptSwitch = 1;

    @JSONField(name = "fptp")
    public int filterPreparedTriggerPause = 1;

    @JSONField(name = "cip")
    public int checkInvalidPath = 1;

    @JSONField(name = "amec")
    public int avoidManyErrorCallback = 1;

    @JSONField(name = "dtp")
    public int dontTriggerPause = 1;

    @JSONField(name = "ais")
    public int adjustInstanceSwitch = 1;

    @JSONField(name = "gotl")
    public int gzipOutputLeaky = 1;

    /**
     * Time in currentTimeMillis of the last updateTime call. At 0, needUpdate reports true, so a
     * fresh object asks for a refresh straight away. update never copies this field.
     */
    private long lastUpdateTime = 0;

    /**
     * Every static switch helper follows this pattern. It reads the current object from
     * ConfigCenter, casts it to PlayerConf and compares one field with 1. So 0, 2 or -1 all mean
     * off. These helpers dereference the result without a null check, so ConfigCenter must already
     * hold a PlayerConf.
     */
    public static boolean gzipOutputStreamLeakySwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.gzipOutputLeaky == 1);
    }

    public static boolean isAdjustInstanceSwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.adjustInstanceSwitch == 1);
    }

    public static boolean dontTriggerPauseSwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.dontTriggerPause == 1);
    }

    public static boolean filterPreparedToPauseSwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.filterPreparedTriggerPause == 1);
    }

    public static boolean decreaseErrorCallback() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.avoidManyErrorCallback == 1);
    }

    public static boolean checkInvalidPathSwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.checkInvalidPath == 1);
    }

    public static boolean updateAftsCheckRule() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.updateAftsCheckRule == 1);
    }

    public static boolean multiplySpeedPlaySwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.multiplySpeedSwitch == 1);
    }

    public static boolean trimOptSwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.trimStrageOptSwitch == 1);
    }

    public static boolean clearExternalPlayerIns() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.clearExternalPlayer == 1);
    }

    public static boolean doubleVerifyPlayStatus() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.doubleVerifyPlayStatus == 1);
    }

    public static boolean checkPlaying() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.checkPlayingForStart == 1);
    }

    public static boolean playerInstanceTrimStrategySwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.addTrimPlayerPoolStrategy == 1);
    }

    public static boolean supportMultiInsCacheSwitchOn() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.supportMultiInsCache == 1);
    }

    public static boolean addReadyStateForPlay() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.addReadyState == 1);
    }

    public static boolean needStopForReuseSwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.needStopForReuse == 1);
    }

    public static boolean addFocusInterruptSwitch() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.addFocusInterrupt == 1);
    }

    public static boolean handleAsyncLogicSrc() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.handleAsyncLogicSrc == 1);
    }

    public static boolean errorListenerReturn() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (config.errorReturnListenerOrder == 1);
    }

    /**
     * Returns the raw value, so a payload of 0 or a negative number passes straight to callers.
     */
    public static int mediaPlayerCount() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return config.mediaPlayerInstanceCount;
    }

    public static boolean preLoad() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (1 == config.preLoadDataSourcePlay);
    }

    public static boolean discardAsyncRelease() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return (1 == config.discardAsyncRelease);
    }

    /**
     * Instance helpers read the fields of this object rather than the ConfigCenter copy, so they
     * reflect a newer configuration only after update has run on this object.
     */
    public boolean needReleasePlayer() {
        return (1 == releasePlayerAfterMultiInsSwitch);
    }

    public boolean isSupportMixedPlay() {
        return (1 == supportMixedPlay);
    }

    public boolean supportBgFreeLoginAuth() {
        return (1 == backgroundFreeLoginAuth);
    }

    /**
     * Same test as the other switches: only 1 gives true.
     */
    public boolean isNeedDownloadSizeCtrl() {
        return (1 == sizeCtrl ? true : false);
    }

    public boolean useThreadPool() {
        return (1 == useThreadPool ? true : false);
    }

    public boolean checkDownloadFile() {
        return (1 == checkDownloadFile ? true : false);
    }

    public boolean checkDelCacheFile() {
        return (1 == deleteCacheFile ? true : false);
    }

    public boolean checkLastPosition() {
        return (1 == lastPosCheck ? true : false);
    }

    public boolean checkSeekPrepared() {
        return (1 == checkSeekPrepared ? true : false);
    }

    public boolean isNeedCachedProxy() {
        return (1 == needCachedProxy ? true : false);
    }

    public boolean isControllDurationSwitchON() {
        return (1 == controllDurationSwitch ? true : false);
    }

    public boolean isWaitPreSessionFinished() {
        return (1 == waitPreSessionFinishSwitch ? true : false);
    }

    public boolean isNeedVerifyPlayUrlSign() {
        return (1 == needVerifyPlayUrlSign ? true : false);
    }

    public boolean isDetainPlayerErrorSwitch() {
        return (1 == detainPlayerError ? true : false);
    }

    /**
     * Like the switch helpers it reads the ConfigCenter instance, but it returns the stored
     * number, 120000 by default.
     */
    public static int getCompletionFilterMinDuration() {
        PlayerConf playerConf = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return playerConf.completionFilterMinDuration;
    }

    public static boolean needSessionLockSwitch() {
        PlayerConf playerConf = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return playerConf.needSessionLock == 1;
    }

    public static boolean syncReleasePlayer() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return config.syncReleasePlayer == 1;
    }

    public static boolean isPauseFilterPreparing() {
        PlayerConf config = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        return config.pauseFilterPreparing == 1;
    }

    /**
     * 获取“是否需要验签”的配置项信息
     * @return true:需要验签，false：不需要验签
     */
    public static boolean needVerifyPlayUrlSign() {
        // Static form of isNeedVerifyPlayUrlSign, applied to the instance held by ConfigCenter.
        return ((PlayerConf) ConfigCenter.get().getPlayerConfig()).isNeedVerifyPlayUrlSign();
    }

    /**
     * Returns true only when the filter switch is on and completeStatus appears in
     * filterCompleteStatus. For example, status 3 with the default list and switch 1 gives true,
     * and status 5 gives false.
     */
    public static boolean inFilterCompletionStatus(int completeStatus) {
        boolean ret = false;
        boolean checkFilterSwitchON = false;
        PlayerConf playerConfig = (PlayerConf) ConfigCenter.get().getPlayerConfig();
        if (playerConfig != null) {
            checkFilterSwitchON = playerConfig.checkFilterCompleteStatusSwitchON();
        }

        // If ConfigCenter returned null, checkFilterSwitchON stays false and the method returns
        // here, before playerConfig is dereferenced below.
        if (!checkFilterSwitchON) {
            MLog.d(TAG, ">>>>>inFilterCompletionStatus switch is off");
            return ret;
        }

        // A null or empty list leaves ret false, so no status is filtered.
        int[] completionStatus = playerConfig.filterCompleteStatus;
        if (completionStatus != null && completionStatus.length > 0) {
            for (int i = 0; i < completionStatus.length; i++) {
                if (completeStatus == completionStatus[i]) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    public boolean isReadThreadFinishSwitchON() {
        return (1 == readThreadFinishSwitch ? true : false);
    }

    /**
     * Exact, case-sensitive match of business against the excluded business list. A null list, or
     * a null or empty business, gives false.
     */
    public boolean inExcludedCachedProxyBz(String business) {
        if (this.excludedCachedProxyBusiness == null
            || TextUtils.isEmpty(business)) {
            return false;
        }
        for (int i = 0; i < this.excludedCachedProxyBusiness.length; i++) {
            // Calling equals on business, which is known to be non-empty here, means null entries
            // in the array cause no exception.
            if (business.equals(this.excludedCachedProxyBusiness[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as inExcludedCachedProxyBz, applied to the excluded domain list. A domain must
     * equal an entry exactly, so there is no suffix or subdomain matching.
     */
    public boolean inExcudedCachedProxyDomain(String domain) {
        if (this.excludeCachedProxyDomain == null ||
            TextUtils.isEmpty(domain)) {
            return false;
        }
        for (int i = 0; i < this.excludeCachedProxyDomain.length; i++) {
            if (domain.equals(this.excludeCachedProxyDomain[i])) {
                return true;
            }
        }
        return false;
    }

    public boolean isPlayerMultiInsSwitchOn() {
        return playerMultiInsSwitch == 1;
    }

    /**
     * True once more than 30 minutes (1,800,000 ms) have passed since updateTime. For example, a
     * lastUpdateTime of 1,000,000 gives true at 2,800,001 and false at 2,800,000.
     */
    public boolean needUpdate() {
        long current = System.currentTimeMillis();
        // Math.abs also makes a clock that moved back by more than 30 minutes count as due for a
        // refresh.
        return (Math.abs(current - lastUpdateTime) > 30 * 60 * 1000);
    }

    /**
     * Restarts the 30-minute window checked by needUpdate.
     */
    public void updateTime() {
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Setting 0 makes the next needUpdate call return true, which forces a refresh without
     * waiting.
     */
    public void setNeedUpdate() {
        lastUpdateTime = 0;
    }

    /**
     * Returns true when errorCode is one of the codes in deleteCacheErrorCode. It returns false
     * for a null list.
     */
    public boolean checkErrorCode(int errorCode) {
        // Holds the same monitor as update, so the loop sees the array either before or after a
        // replacement, never a mix.
        synchronized (this) {
            if (deleteCacheErrorCode == null) {
                return false;
            }
            for (int code : deleteCacheErrorCode) {
                if (code == errorCode) {
                    MLog.i(TAG, "checkError return true,code=" + errorCode);
                    return true;
                }
            }
            return false;
        }

    }

    public boolean checkFilterCompleteStatusSwitchON() {
        return (1 == checkFilterCompleteStatusSwitch);
    }

    @Override
    public PlayerConf clone() {
        return null;
    }

    @Override
    public Object update(Object source) {
        // Anything other than a PlayerConf, null included, throws IllegalArgumentException before
        // any field changes. The method always returns null, so callers get no value back from it.
        if (!(source instanceof PlayerConf)) {
            throw new IllegalArgumentException("Source is not instance of PlayerConf");
        }
        if (source != null) {
            try {
                // All copying happens under this object's monitor, the one checkErrorCode takes.
                // Readers that skip the lock, such as the static helpers, can see a mix of old and
                // new values while the copy runs.
                synchronized (this) {
                    PlayerConf newConf = (PlayerConf) source;
                    // Scalar fields are copied one by one. A field added to the class takes effect
                    // on refresh only if a matching line is added here.
                    progressUpdateInterval = newConf.progressUpdateInterval;
                    transientFocus = newConf.transientFocus;
                    sizeCtrl = newConf.sizeCtrl;
                    useThreadPool = newConf.useThreadPool;
                    checkDownloadFile = newConf.checkDownloadFile;
                    deleteCacheFile = newConf.deleteCacheFile;
                    lastPosCheck = newConf.lastPosCheck;
                    checkSeekPrepared = newConf.checkSeekPrepared;
                    needCachedProxy = newConf.needCachedProxy;
                    downloadTimeoutDuration = newConf.downloadTimeoutDuration;
                    playerMultiInsSwitch = newConf.playerMultiInsSwitch;
                    controllDurationSwitch = newConf.controllDurationSwitch;
                    waitPreSessionFinishSwitch = newConf.waitPreSessionFinishSwitch;
                    readThreadFinishSwitch = newConf.readThreadFinishSwitch;
                    listenerType = newConf.listenerType;
                    checkFilterCompleteStatusSwitch = newConf.checkFilterCompleteStatusSwitch;
                    biasDurationVsCurPositionPercent = newConf.biasDurationVsCurPositionPercent;
                    needVerifyPlayUrlSign = newConf.needVerifyPlayUrlSign;
                    needSessionLock = newConf.needSessionLock;
                    pauseFilterPreparing = newConf.pauseFilterPreparing;
                    detainPlayerError = newConf.detainPlayerError;
                    completionFilterMinDuration = newConf.completionFilterMinDuration;
                    syncReleasePlayer = newConf.syncReleasePlayer;
                    backgroundFreeLoginAuth = newConf.backgroundFreeLoginAuth;
                    supportMixedPlay = newConf.supportMixedPlay;
                    releasePlayerAfterMultiInsSwitch = newConf.releasePlayerAfterMultiInsSwitch;
                    preLoadDataSourcePlay = newConf.preLoadDataSourcePlay;
                    checkPlayingForStart = newConf.checkPlayingForStart;
                    mediaPlayerInstanceCount = newConf.mediaPlayerInstanceCount;
                    addTrimPlayerPoolStrategy = newConf.addTrimPlayerPoolStrategy;
                    supportMultiInsCache = newConf.supportMultiInsCache;
                    addReadyState = newConf.addReadyState;
                    needStopForReuse = newConf.needStopForReuse;
                    addFocusInterrupt = newConf.addFocusInterrupt;
                    handleAsyncLogicSrc = newConf.handleAsyncLogicSrc;
                    errorReturnListenerOrder = newConf.errorReturnListenerOrder;
                    discardAsyncRelease = newConf.discardAsyncRelease;
                    doubleVerifyPlayStatus = newConf.doubleVerifyPlayStatus;
                    clearExternalPlayer = newConf.clearExternalPlayer;
                    updateAftsCheckRule = newConf.updateAftsCheckRule;
                    multiplySpeedSwitch = newConf.multiplySpeedSwitch;
                    trimStrageOptSwitch = newConf.trimStrageOptSwitch;
                    filterPreparedTriggerPause = newConf.filterPreparedTriggerPause;
                    checkInvalidPath = newConf.checkInvalidPath;
                    avoidManyErrorCallback = newConf.avoidManyErrorCallback;
                    dontTriggerPause = newConf.dontTriggerPause;
                    adjustInstanceSwitch = newConf.adjustInstanceSwitch;
                    gzipOutputLeaky = newConf.gzipOutputLeaky;

                    // When the source lacks these two arrays, the current values are kept. Each
                    // array is copied into a new one, so later changes to the source's arrays do
                    // not reach this object.
                    if (newConf.filterCompleteStatus != null) {
                        filterCompleteStatus = new int[newConf.filterCompleteStatus.length];
                        System.arraycopy(newConf.filterCompleteStatus, 0, filterCompleteStatus, 0,
                            newConf.filterCompleteStatus.length);
                    }
                    if (newConf.deleteCacheErrorCode != null) {
                        deleteCacheErrorCode = new int[newConf.deleteCacheErrorCode.length];
                        System.arraycopy(newConf.deleteCacheErrorCode, 0, deleteCacheErrorCode, 0,
                            newConf.deleteCacheErrorCode.length);
                    }
                    // Unlike the two arrays above, a null exclusion list in the source clears the
                    // current list. This turns off the business and domain exclusion checks.
                    if (newConf.excludedCachedProxyBusiness != null) {
                        excludedCachedProxyBusiness = new String[newConf.excludedCachedProxyBusiness.length];
                        System.arraycopy(newConf.excludedCachedProxyBusiness, 0, excludedCachedProxyBusiness, 0,
                            newConf.excludedCachedProxyBusiness.length);
                    } else {
                        excludedCachedProxyBusiness = null;
                    }
                    if (newConf.excludeCachedProxyDomain != null) {
                        excludeCachedProxyDomain = new String[newConf.excludeCachedProxyDomain.length];
                        System.arraycopy(newConf.excludeCachedProxyDomain, 0, excludeCachedProxyDomain, 0,
                            newConf.excludeCachedProxyDomain.length);
                    } else {
                        excludeCachedProxyDomain = null;
                    }
                }
                MLog.e(TAG, " update end");
            } catch (Exception e) {
                MLog.e(TAG, "init error.e=" + e.getMessage());
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
