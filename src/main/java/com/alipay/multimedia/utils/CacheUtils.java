/*
 * Helpers for the on-disk music cache, built on MultimediaFileService. They query cached files,
 * and for encrypted music they accept an entry only when its stored sign decrypts to the cache
 * key. They also build cache file paths, write bytes to a cache file and register it, and delete
 * cache files. Keys of encrypted music are mapped through KeyUtils.getEncryptedCacheKey before
 * they are used as a path segment or a cloud id. sCacheLock serializes the file registration and
 * deletion done in saveToCache and deleteAllCacheFileIncludeKey.
 */
package com.alipay.multimedia.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheRecord;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.multimedia.common.logging.MLog;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CacheUtils {
    private CacheUtils() {
    }

    private static final String TAG = "CacheUtils";

    /**
     * This zero-length array is used only as a monitor object.
     */
    private static final byte[] sCacheLock = new byte[0];

    private static final MLog logger = MusicUtils.getPlayLogger(TAG);

    /**
     * 判断本地是否有缓存
     *
     * @param key
     * @param url
     * @return
     */
    public static APFileQueryResult queryCacheResult(String key, String url) {
        MultimediaFileService fileService = HttpdUtils.findServiceByInterface(MultimediaFileService.class.getName());
        // An empty key returns null. The service is still looked up before this check.
        if (TextUtils.isEmpty(key)) {
            return null;
        } else {
            APFileQueryResult fileQueryResult = fileService.queryCacheFile(key);
            // The sign is checked only when the service found a cached file; if the check fails,
            // the hit is reported as null.
            if (fileQueryResult != null && !verifySign(fileService, key, url)) {
                return null;
            }
            return fileQueryResult;
        }
    }

    /**
     * 签名
     *
     * @param fileService
     * @param key
     * @param url
     * @return
     */
    private static boolean verifySign(MultimediaFileService fileService, String key, String url) {
        // Non-encrypted URLs always pass. Encrypted ones pass only when the cache record's extra
        // JSON holds a "sign" that verify accepts. A missing record, empty extra, unparsable JSON
        // or missing sign all give false.
        if (MusicUtils.isEncrptedMusic(url)) {
            APCacheRecord cacheRecord = fileService.queryCacheRecord(key);
            if (cacheRecord != null) {
                String extra = cacheRecord.extra;
                if (!TextUtils.isEmpty(extra)) {
                    String sign = null;
                    try {
                        sign = JSON.parseObject(extra).getString("sign");
                    } catch (Throwable e) {
                        logger.e("parse json failed." + "extra=" + extra);
                    }
                    if (!TextUtils.isEmpty(sign) && verify(sign, key)) {
                        return true;
                    } else {
                        logger.e("local verify failed." + "sign=" + sign);
                    }
                }
            }
            return false;
        }
        return true;
    }

    private static boolean verify(String sign, String key) {
        // The "mdaeskey" entry is read from the security guard's static data store, and the sign
        // is decrypted with it through AESUtils. The result passes only when it equals the key; a
        // null at any step gives false.
        SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(HttpdUtils.getApplicationContext());
        IStaticDataStoreComponent compt = securityGuardManager == null ? null : securityGuardManager.getStaticDataStoreComp();
        String mdaeskey = compt == null ? null : compt.getExtraData("mdaeskey");
        if (!TextUtils.isEmpty(mdaeskey)) {
            String srcKey = AESUtils.decryptStr(mdaeskey, sign);
            if (srcKey != null && srcKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取bitmap文件缓冲
     *
     * @param key
     * @param url
     * @return
     */
    public static String getBitmapCachePath(String key, String url) {
        // The bitmap file sits next to the data file, for example "<cacheDir>/abc_65536.bitmap".
        return getCachePath(key, url) + ".bitmap";
    }

    /**
     * 构造缓冲文件绝对路径
     *
     * @param key
     * @param url
     * @return 格式为 "/缓存目录/路径段_65536"
     */
    public static String getCachePath(String key, String url) {
        // For example, segment "abc" gives "<cacheDir>/abc_65536".
        String segment = getCachePathSegment(key, url);
        return HttpdUtils.getCacheDir() + File.separator + segment + "_65536";
    }

    /**
     * 获取缓冲路径段文件
     *
     * @param key
     * @param url
     * @return
     */
    public static String getCachePathSegment(String key, String url) {
        // An encrypted key is replaced by its mapped cache key. If the result is empty, the MD5 of
        // the url is used as the segment instead.
        if (MusicUtils.isEncrptedMusic(key)) {
            key = KeyUtils.getEncryptedCacheKey(key);
        }
        return TextUtils.isEmpty(key) ? MD5Util.getMD5String(url) : key;
    }

    /**
     * 删除缓冲文件
     *
     * @param key
     */
    public static void deleteCacheFile(String key) {
        // All failures, including a failed service lookup, are logged and swallowed. The success
        // log line is written even when the key is empty and nothing was deleted.
        try {
            MultimediaFileService fileService = HttpdUtils.findServiceByInterface(MultimediaFileService.class.getName());
            if (!TextUtils.isEmpty(key)) {
                fileService.deleteFileCache(key);
            }
            logger.i("onError but code is 200 or 206, so delete cache, key=" + key);
        } catch (Throwable e) {
            logger.i("deleteCacheFile exp=" + key);
        }
    }

    public static void saveToCache(String key, File file, boolean isDownloadFinish) {
        MultimediaFileService fileService = HttpdUtils.findServiceByInterface(MultimediaFileService.class.getName());
        APCacheReq cacheReq = new APCacheReq();
        // When an encrypted key maps to an empty cache key, the method returns without registering
        // or deleting the file.
        if (MusicUtils.isEncrptedMusic(key)) {
            String cacheKey = KeyUtils.getEncryptedCacheKey(key);
            if (TextUtils.isEmpty(cacheKey)) {
                return;
            }
            cacheReq.cloudId = cacheKey;
            HttpdUtils.saveSignData(cacheKey, cacheReq);
        } else {
            cacheReq.cloudId = key;
        }
        cacheReq.srcPath = file.getPath();
        cacheReq.businessId = "mmmusic";
        synchronized (sCacheLock) {
            // A finished download is registered with the service under businessId "mmmusic"; an
            // unfinished one has its file deleted instead.
            if (isDownloadFinish) {
                logger.i("saveToCache.fileId=" + cacheReq.cloudId + ",path=" + cacheReq.srcPath);
                fileService.saveToCache(cacheReq);
            } else {
                file.delete();
                logger.i("check download fail and delete cache fileId=" + cacheReq.cloudId + ",path=" + cacheReq.srcPath);
            }
        }
    }

    /**
     * 删除名称中不含excludeFile的缓冲文件
     *
     * @param excludeFile
     * @param dir
     */
    public static void deleteAllCacheFileIncludeKey(String excludeFile, File dir) {
        // Every file whose name does not contain excludeFile is deleted. When listFiles returns
        // null, for example because dir is not a directory, nothing happens.
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            synchronized (sCacheLock) {
                for (File file : listFiles) {
                    String name = file.getName();
                    if (!TextUtils.isEmpty(name) && !name.contains(excludeFile)) {
                        file.delete();
                    }
                }
            }
        }
    }

    public static boolean availableFile(String path) {
        // True only for an existing regular file longer than 0 bytes.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                return file.length() > 0;
            }
        }
        return false;
    }

    /**
     * 保存缓冲文件
     *
     * @param data
     * @return
     */
    public static String saveFile(byte data[], String url, String key) {
        File mFile;
        String cachePath = getCachePath(key, url);
        // An existing non-empty cache file is returned as-is, without being rewritten or
        // registered again.
        if (availableFile(cachePath)) {
            return cachePath;
        }
        mFile = new File(cachePath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(mFile);
            out.write(data);
            // The file is registered as a finished download right after the write. If an exception
            // occurs, it is only printed, and the path is still returned below.
            saveToCache(key, mFile, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
        return mFile.getAbsolutePath();
    }

    public static interface ISaveBytes {
        /**
         * 保存完成回调
         *
         * @param path 保存的绝对文件地址
         */
        void onSaveFinished(String path);
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and an IOException from close is swallowed.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }
}
