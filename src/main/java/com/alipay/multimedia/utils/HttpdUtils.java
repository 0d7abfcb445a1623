/*
 * Static helpers for a local music HTTP layer. They build and parse key/value segments of URL
 * strings, with values usually Base64-encoded and optionally followed by a sign entry from
 * MusicUtils.sign. They also recover an encoded realurl parameter and classify paths as file IDs,
 * rtmp URIs or local files. Builders append key, value and endStr in that order, so parseValue and
 * decodeValue can later cut a value out between key and endStr. Every context and service lookup
 * goes through the launcher's MicroApplicationContext, and the class holds no state besides its
 * logger.
 */
package com.alipay.multimedia.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.framework.service.ext.security.AuthService;
import com.alipay.multimedia.common.logging.MLog;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Music资源工具类
 */
public class HttpdUtils {
    private static final String TAG = "HttpdUtils";

    private static final MLog logger = MusicUtils.getPlayLogger(TAG);

    /**
     * Exact length isFileId demands; a path of any other length is never treated as a file ID.
     */
    private static final int DJANGO_ID_LEN = 32;


    /**
     * The class only holds static helpers, so instantiation is blocked.
     */
    private HttpdUtils() {
    }

    /**
     * 取 key 之后到 endStr 之前的值，无 endStr 时取到末尾
     */
    public static String parseValue(String key, String path, String endStr) {
        logger.d("parseValue key:" + key + " endSign:" + endStr);

        // An empty endStr also returns null here, so callers must always pass a terminator even
        // when the value is last.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path) || TextUtils.isEmpty(endStr)) {
            return null;
        }

        String resultValue = null;
        // Only the first occurrence of key counts.
        int startIndex = path.indexOf(key);
        if (startIndex < 0) {
            logger.e("parseValue startIndex < 0");
            return resultValue;
        }
        // Example: key "id=", path "a?id=xyz&b=1", endStr "&" gives startIndex 2 and endIndex 8,
        // so the result is substring(5, 8), which is "xyz".
        int endIndex = path.indexOf(endStr, startIndex);
        int keyLen = key.length();
        // indexOf returns -1 when no terminator follows, and the value then runs to the end of
        // path.
        if (0 < endIndex) {
            resultValue = path.substring(startIndex + keyLen, endIndex);
        } else {
            resultValue = path.substring(startIndex + keyLen);
        }
        return resultValue;
    }

    public static String decodeValue(String key, String path, String endStr) {
        String value = parseValue(key, path, endStr);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // NO_WRAP and the default charset mirror how addBase64EncodeUrlKV encodes, so a value
        // written there decodes back to the same string here.
        byte[] decode = Base64.decode(value, Base64.NO_WRAP);
        String realkey = new String(decode);
        return realkey;
    }

    /**
     * URL参数形式
     */
    public static void addBase64EncodeUrlKVWithSign(StringBuilder path, String key, String value,
                                                    String endStr) {
        addBase64EncodeUrlKV(path, key, value, endStr, true);
    }

    public static void addBase64EncodeUrlKV(StringBuilder path, String key, String value,
                                            String endStr) {
        addBase64EncodeUrlKV(path, key, value, endStr, false);
    }

    private static void addBase64EncodeUrlKV(StringBuilder path, String key, String value,
                                             String endStr, boolean addSign) {
        if (path == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        // NO_WRAP keeps line breaks out of the URL; the encoding uses the platform default
        // charset.
        value = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
        path.append(key).append(value).append(endStr);
        if (addSign) {
            // The sign is computed over the encoded value and written as its own entry. Example:
            // key "id=", value "ab", endStr "&" gives "id=YWI=&sign=<sign>&".
            path.append("sign=").append(MusicUtils.sign(value)).append(endStr);
        }
    }

    /**
     * 直接value即是典型的URL参数形式
     */
    public static void addUrlKV(StringBuilder path, String key, String value, String endStr) {
        // An empty value drops the pair entirely, so the key is absent rather than present with an
        // empty value.
        if (path == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        path.append(key).append(value).append(endStr);
    }

    /**
     * 从URL中获取最原始的URL地址
     */
    public static String getRealUrl(String locaPath) {
        if (TextUtils.isEmpty(locaPath)) {
            return locaPath;
        }
        // Non-HTTP paths come back unchanged, while HTTP paths lacking the parameter yield null.
        if (!MusicUtils.isHttp(locaPath)) {
            return locaPath;
        }
        String key = "realurl=";
        String realurl = null;

        int startIndex = locaPath.indexOf(key);
        // A match at index 0 cannot happen in an http URL because the scheme comes first, so this
        // check rejects a missing key.
        if (startIndex <= 0) {
            return realurl;
        }

        int endIndex = locaPath.indexOf("&", startIndex);
        String value;
        if (endIndex <= 0) {
            value = locaPath.substring(startIndex + key.length());
            byte[] decode = Base64.decode(value, Base64.NO_WRAP);
            realurl = new String(decode);
        } else {
            value = locaPath.substring(startIndex + key.length(), endIndex);
            byte[] decode = Base64.decode(value, Base64.NO_WRAP);
            realurl = new String(decode);
        }

        logger.i("getRealUrl.localUrl=" + locaPath + ",value=" + value + ",realUrl=" + realurl);

        return realurl;
    }

    /**
     * Close errors are logged and swallowed, so a call from a finally block cannot raise a second
     * exception.
     */
    public static void safeCloseFile(RandomAccessFile cacheFile) {
        if (cacheFile != null) {
            try {
                cacheFile.close();
            } catch (IOException e) {
                logger.e("close read random file fail.e=" + e.getMessage());
            }
        }
    }

    public static Context getApplicationContext() {
        return getMicroApplicationContext().getApplicationContext();
    }

    public static MicroApplicationContext getMicroApplicationContext() {
        LauncherApplicationAgent instance = LauncherApplicationAgent.getInstance();
        return instance.getMicroApplicationContext();
    }

    /**
     * The unchecked generic lets the caller's target type decide the cast, so a wrong type shows
     * up as a ClassCastException at the call site.
     */
    public static <T> T findServiceByInterface(String clazz) {
        return getMicroApplicationContext().findServiceByInterface(clazz);
    }

    public static String getUid() {
        AuthService authService = findServiceByInterface(AuthService.class.getName());
        String uid = null;
        // The result is null when the auth service or its user info is unavailable.
        if (null != authService && null != authService.getUserInfo()) {
            uid = authService.getUserInfo().getUserId();
        }
        return uid;
    }

    /**
     * 用安全存储中的 mdaeskey 加密数据，写入请求的 extra
     */
    public static void saveSignData(String sb, APCacheReq req) {
        // If the manager, the data store component or the mdaeskey entry is missing, req.extra is
        // left untouched.
        SecurityGuardManager sgm = SecurityGuardManager.getInstance(HttpdUtils
                .getApplicationContext());
        String signStr = null;
        if (null != sgm) {
            IStaticDataStoreComponent privilegeComp = sgm.getStaticDataStoreComp();
            if (null != privilegeComp) {
                signStr = privilegeComp.getExtraData("mdaeskey");
            }
        }
        if (!TextUtils.isEmpty(signStr)) {
            // When the key is found, extra is overwritten with a JSON object holding only sign. If
            // encryption yields an empty string, extra becomes "{}".
            signStr = AESUtils.encryptStr(signStr, sb);
            JSONObject mjo = new JSONObject();
            if (!TextUtils.isEmpty(signStr)) {
                mjo.put("sign", signStr);
            }
            req.extra = mjo.toJSONString();
        }
    }


    /**
     * 缓存目录，不存在时创建
     */
    public static String getCacheDir() {
        StringBuilder sb = new StringBuilder();
        Context context = HttpdUtils.getApplicationContext();
        File cacheDir = context.getCacheDir();
        // The result is <app cache dir>/mmmusic.
        sb.append(cacheDir.getPath()).append(File.separator).append("mmmusic");
        File musicDir = new File(sb.toString());
        if (!musicDir.exists()) {
            // The mkdir result is ignored, so the same path string is returned whether or not
            // creation succeeded.
            musicDir.mkdir();
        }
        return sb.toString();
    }

    public static String convertUrlByFileId(String fileId) {
        try {
            if (TextUtils.isEmpty(fileId)) {
                logger.d("convertUrlByFileId fileId is null~~");
                return null;
            }
            MultimediaFileService fileService = HttpdUtils.
                    findServiceByInterface(MultimediaFileService.class.getName());
            // Any failure, including a missing service, is caught below and yields null.
            String url = fileService.buildUrl(fileId, null);
            logger.d("convertUrlByFileId fileId:" + fileId + " url:" + url);
            return url;
        } catch (Exception e) {
            logger.e("convertUrlByFileId", e);
        }
        return null;
    }

    public static boolean isInMainLooper() {
        // True only on the thread running the main looper.
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    /**
     * FileId规则：32位
     * 以 /、file、http 开头的路径都不认为是fileid
     */
    public static boolean isFileId(String filePath) {
        // The file, http and separator prefix checks exclude 32-character local paths and URLs
        // that happen to share the ID length.
        if (!TextUtils.isEmpty(filePath) && DJANGO_ID_LEN == filePath.length()
                && !filePath.startsWith(File.separator) && !filePath.startsWith("file") && !filePath.startsWith("http")) {
            return true;
        }
        return false;
    }

    public static String extractDomain(String path) {
        try {
            // Uri.parse throws on a null path, which lands in the catch and yields null.
            Uri uri = Uri.parse(path);
            return uri.getHost();
        } catch (Exception e) {
            logger.e("extractDomain error, path: " + path, e);
        }
        return null;
    }

    public static void asyncExcuteTask(TaskScheduleService.ScheduleType scheduleType, Runnable runnable) {
        // The runnable is queued on the executor chosen for scheduleType, and the call returns
        // without waiting for it.
        HttpdUtils.<TaskScheduleService>findServiceByInterface(TaskScheduleService.class.getName())
                .acquireExecutor(scheduleType).execute(runnable);
    }

    public static boolean isRtmp(String path) {
        // This requires the rtmp scheme in any letter case plus a non-empty host.
        return !TextUtils.isEmpty(path) && isRtmp(Uri.parse(path));
    }

    public static boolean isRtmp(Uri voiceUri) {
        if (voiceUri == null) {
            return false;
        }
        if ("rtmp".equalsIgnoreCase(voiceUri.getScheme())) {
            return hasHost(voiceUri);
        }
        return false;
    }

    public static boolean hasHost(final Uri voiceUri) {
        final String host = voiceUri.getHost();
        return host != null && !"".equals(host);
    }

    public static boolean isLocalFile(final String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("/") || isLocalFile(Uri.parse(path)));
    }

    public static boolean isLocalFile(final Uri voiceUri) {
        if (voiceUri == null) {
            return false;
        }
        if ("file".equalsIgnoreCase(voiceUri.getScheme())) {
            return !hasHost(voiceUri);
        }
        return false;
    }

    public static boolean isRequestSuccess(int code) {
        // 206 Partial Content is accepted alongside 200, so ranged responses count as success.
        return code == 200 || code == 206;
    }
}
