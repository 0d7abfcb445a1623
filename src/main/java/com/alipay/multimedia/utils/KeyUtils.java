package com.alipay.multimedia.utils;

import android.text.TextUtils;

import com.alipay.mobile.common.utils.MD5Util;

/**
 * Keys of the music file cache.
 */
public class KeyUtils {
    /** The file id when there is one, else the MD5 of the url. */
    public static String getCacheKey(String fileId, String url) {
        if (!TextUtils.isEmpty(fileId)) {
            return fileId;
        }
        return TextUtils.isEmpty(url) ? null : MD5Util.getMD5String(url);
    }

    /** The cache key of an encrypted track: the MD5 of its id, so the id is not in file names. */
    public static String getEncryptedCacheKey(String key) {
        return TextUtils.isEmpty(key) ? null : MD5Util.getMD5String("mmmusic_" + key);
    }
}
