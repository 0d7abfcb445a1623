/*
 * Keeps one process-wide map from a key to the MusicFile currently serving it, so that later
 * error, release or lookup calls can find and finish that download. The key is the file id when
 * one is given and otherwise the real URL. Every read and write of the map synchronizes on the map
 * itself. addUrlPlayerCache creates entries, getUrlPlayerCache reads them, and
 * releaseUrlPlayerCache and release take them out again.
 */
package com.alipay.multimedia.network.multicache;

import android.text.TextUtils;

import com.alipay.multimedia.apxmmusic.MusicFile;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.common.logging.MusicDownloadBehavior;
import com.alipay.multimedia.utils.MusicUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理并发网络请求加载音乐文件
 */
public enum MultiCacheController {

    /**
     * The single constant makes this a singleton, so every handler shares the same map.
     */
    INS;

    private MLog logger = MusicUtils.getPlayLogger("MultiCacheController");

    /**
     * HashMap is not thread-safe, so every access below is wrapped in synchronized (mMultiCache).
     */
    private Map<String, MusicFile> mMultiCache = new HashMap<String, MusicFile>();

    /**
     * 针对音乐播放器缓存请求的文件
     *
     * @param realUrl
     * @param fileId    对应文件id
     * @param startDown
     * @return
     */
    public final MusicFile addUrlPlayerCache(String realUrl, String fileId, long startDown, MusicDownloadBehavior behavior) {
        logger.d("addUrlPlayerCache url:" + realUrl + ",fileId:" + fileId);
        // Any entry already stored under the same key (fileId when given, else realUrl) is removed
        // and finished before a new MusicFile is made, so two live entries never share that key.
        MusicFile musicFile = removeUrlPlayerCache(TextUtils.isEmpty(fileId) || TextUtils.isEmpty(realUrl) ? realUrl : fileId);
        if (musicFile != null) {
            musicFile.finish();
            musicFile = null;
        }

        // When realUrl is empty, nothing is stored and null is returned, even after an older entry
        // was finished above.
        if (!TextUtils.isEmpty(realUrl)) {
            synchronized (mMultiCache) {
                musicFile = new MusicFile(realUrl, fileId, startDown, behavior);
                if (TextUtils.isEmpty(fileId)) {
                    mMultiCache.put(realUrl, musicFile);
                } else {
                    mMultiCache.put(fileId, musicFile);
                }
            }
        }
        return musicFile;
    }

    /**
     * The argument is used as the key exactly as given, so an entry stored under a file id is
     * found only when that id is passed.
     */
    public final MusicFile getUrlPlayerCache(String realUrl) {
        MusicFile musicFile = null;
        synchronized (mMultiCache) {
            musicFile = mMultiCache.get(realUrl);
        }
        return musicFile;
    }

    /**
     * Returns the removed entry without finishing it; the caller must call finish. An empty or
     * null key returns null without touching the map.
     */
    private MusicFile removeUrlPlayerCache(String element) {
        MusicFile musicFile = null;
        if (!TextUtils.isEmpty(element)) {
            synchronized (mMultiCache) {
                if (mMultiCache.containsKey(element)) {
                    logger.d("removeUrlPlayerCache >" + element);
                    musicFile = mMultiCache.remove(element);
                }
            }
        }
        return musicFile;
    }

    /**
     * 释放本次请求资源
     *
     * @param realUrl
     */
    public final MusicFile releaseUrlPlayerCache(String realUrl) {
        if (TextUtils.isEmpty(realUrl)) {
            logger.d("releaseUrlPlayerCache url empty");
            return null;
        }
        logger.d("releaseUrlPlayerCache " + realUrl);
        return removeUrlPlayerCache(realUrl);
    }

    /**
     * Entries are dropped here without finish being called on them.
     */
    public final void release() {
        synchronized (mMultiCache) {
            mMultiCache.clear();
        }
    }
}
