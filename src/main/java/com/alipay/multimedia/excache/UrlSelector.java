/*
 * Chooses the address a player should open for a media source and reports it once through
 * IUrlSelector.onUrlSelected, together with whether the stream should be cached and whether a
 * cached copy exists. excuteSelectUrl tries these in turn: writing in-memory bytes to a file, a
 * local file path, an existing cache entry, the caller's filter and the cache-proxy switch. Only
 * when all of them fall through does it build a local proxy URL with UrlBuilder. Work that may
 * block (saving bytes, the range check) is moved off the main looper with AppUtils.execute, and
 * the result is posted back through the main-looper handler when the call began there.
 */
package com.alipay.multimedia.excache;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.multimedia.common.config.ConfigCenter;
import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.excache.interf.ICacheFilter;
import com.alipay.multimedia.excache.interf.IUrlSelector;
import com.alipay.multimedia.excache.url.UrlBuilder;
import com.alipay.multimedia.excache.url.UrlUtils;
import com.alipay.multimedia.mediaplayer.service.datasource.ByteHandler;
import com.alipay.multimedia.network.NetDownloader;
import com.alipay.multimedia.utils.AppUtils;
import com.alipay.multimedia.utils.CacheUtils;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.KeyUtils;
import com.alipay.multimedia.utils.MusicUtils;

public class UrlSelector {
    private static final MLog logger = MusicUtils.getPlayLogger("UrlSelector");
    /**
     * Bound to the main looper; results of work moved to a background executor are posted back
     * through it when the call started on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UrlSelector() {

    }

    public static UrlSelector getIns() {
        return InnerClass.mIns;
    }

    /**
     * Every path of the selector reports through here; a realPlayUrl that HttpdUtils recognises as
     * a file id is converted to a URL before delivery. A null listener drops the result silently.
     */
    private void onExcuteCallback(IUrlSelector listener, String url, String realPlayUrl, boolean needCacheStream, boolean hasCache){

        if(listener != null){
            logger.i(" onExcuteCallback url:" + realPlayUrl);
            listener.onUrlSelected(url, HttpdUtils.isFileId(realPlayUrl) ? HttpdUtils.convertUrlByFileId(realPlayUrl) : realPlayUrl, needCacheStream, hasCache);
        }
    }

    /**
     * Each path below ends in one onExcuteCallback call, either directly or later from a
     * background or main-thread task.
     */
    public void excuteSelectUrl(ByteHandler byteHandler, final String url, final String fileId, final String jsonExtra, final ICacheFilter filter, final IUrlSelector listener) {
        boolean hasCache = false;
        // Bytes held by the handler are written to a file and the saved path is reported as
        // cached, with no stream caching; this returns at once and the callback arrives later when
        // the save was moved off the main looper.
        if (byteHandler != null && byteHandler.needSaveFile()){
            saveBytes(byteHandler.getBytes(), url, fileId, new CacheUtils.ISaveBytes(){
                @Override
                public void onSaveFinished(String path) {
                    onExcuteCallback(listener, url, path, false, true);
                }
            });
            logger.d(" handle bytes~~~");
            return;

        }else if(byteHandler == null || ! ByteHandler.mediaSourceMode(byteHandler)){
            // 非 MediaSource 模式下先检查本地文件和缓存
            logger.d("check local path");
            if(HttpdUtils.isLocalFile(url)){
                logger.d(" isLocalFile~~~ path:" + url);
                onExcuteCallback(listener, url, url, false, true);
                return;
            }

            // Null unless the cache query succeeds with a non-empty path. hasCache stays true even
            // when checkCache declines an encrypted entry, so buildUrl then skips the server range
            // check.
            String cachePath = returnCachePath(url, fileId);
            hasCache = CacheUtils.availableFile(cachePath);
            if(hasCache && checkCache(url, cachePath, fileId, listener)) {
                return;
            }

        }

        // When the filter's onFilterSupportCache returns true, the direct address (converted from
        // a file id if needed) is reported with no proxy and no caching.
        if(filterProxy(url, fileId, filter)){
            logger.d(" filterProxy~~~");
            onExcuteCallback(listener, url, HttpdUtils.isFileId(url)? HttpdUtils.convertUrlByFileId(url):url, false, false);
            return;
        }
        
        // With caching off for this source, an empty conversion result falls back to the raw url
        // rather than being reported.
        if(!cacheSwitch(url, fileId)){
            logger.d(" fileId == null or needn't cache");
            boolean isFileId = HttpdUtils.isFileId(url);
            String    convertedUrl = null;
            if (isFileId) {
                convertedUrl = HttpdUtils.convertUrlByFileId(url);
            }
            onExcuteCallback(listener, url, !TextUtils.isEmpty(convertedUrl) ? convertedUrl : url, false, false);
            return;
        }
        // buildUrl may call NetDownloader.checkRange, so on the main looper it runs on the
        // executor and is told to post its result back to the main thread.
        if (HttpdUtils.isInMainLooper()) {
            asyncBuildUrl(url, url, fileId, jsonExtra, listener, hasCache);
        } else {
            buildUrl(url, url, fileId, jsonExtra, listener, false, hasCache);
        }
    }

    private boolean filterProxy(String originUrl, String fileId, final ICacheFilter filter){
        if(filter != null){
            return filter.onFilterSupportCache(originUrl, fileId);
        }
        return false;
    }
    
    /**
     * Encrypted music always goes through the proxy whatever the config says. Otherwise the player
     * config must enable the cached proxy, and neither the url's bz value nor its domain may be on
     * the exclusion lists.
     */
    private boolean cacheSwitch(final String originUrl, final String fileId){
        
        if(MusicUtils.isEncrptedMusic(fileId)){
            return true;
        }
        PlayerConf conf = ConfigCenter.get().getPlayerConfig();
        if(!conf.isNeedCachedProxy()){
            logger.d("cacheSwitch is off");
        }else if(conf.inExcludedCachedProxyBz(parseBz(originUrl))){
            logger.d("cacheSwitch is on,bz needn't cache ");
        }else if(conf.inExcudedCachedProxyDomain(HttpdUtils.extractDomain(originUrl))){
            logger.d("cacheSwitch is on, domain needn't cache");
        }else{
            return true;
        }
        return false;
    }
    
    private static String parseBz(String originUrl){
        
        // A null or empty url is returned unchanged and is what the bz exclusion check then
        // receives.
        if(TextUtils.isEmpty(originUrl)){
            return originUrl;
        }
        
        final String key =  HttpdUtils.parseValue("bz=", originUrl, "&"); 
        logger.d("parseBz = " + key);
        return key;
    }
    
    private void asyncBuildUrl(final String originUrl,final String url, final String fileId, final String jsonExtra, final IUrlSelector listener, final boolean hasCache) {
        AppUtils.execute(new Runnable() {
            @Override
            public void run() {
                buildUrl(originUrl, url, fileId, jsonExtra, listener, true, hasCache);
            }
        });
    }

    /**
     * Returns true only after it has reported the cached path itself. For an empty path or
     * encrypted music it returns false and the caller goes on to the filter, switch and proxy
     * steps.
     */
    private boolean checkCache(final String url, String path, final String fileId, final IUrlSelector selector) {
        if (TextUtils.isEmpty(path)) {
            logger.d(" checkCache url = null");
            return false;
        }
        if(MusicUtils.isEncrptedMusic(fileId)){
            logger.d("checkCache > isEncrpted ,can't return cached path");
            return false;
        }
        
        logger.d("checkCache enter local Path> result.path:" + path);
        onExcuteCallback(selector, url, path, false, true);
        return true;
    }

    private String returnCachePath(String origUrl, String fid) {
        // The cache is looked up by a key built from both the file id and the original url.
        final APFileQueryResult result = CacheUtils.queryCacheResult(KeyUtils.getCacheKey(fid, origUrl), fid);
        return result != null && result.success && !TextUtils.isEmpty(result.path) ? result.path : null;
    }

    /**
     * isMain tells whether the caller started on the main looper, so the final step must be posted
     * back there.
     */
    private void buildUrl(final String originUrl, String url, final String fileId, final String jsonExtra, final IUrlSelector listener, final boolean isMain, final boolean hasCache) {

        final boolean isFileId = HttpdUtils.isFileId(url);

        logger.d("buildUrl fileId:" + fileId + " isMain:" + isMain + " hasCache:" + hasCache+ " url:" + url + " jsonExtra:"+jsonExtra);
        if (isFileId) {    // 如果是fileId
            // Converts the url, which is itself the fileId. If that gives nothing, the empty URL is
            // reported and no proxy is built.
            url = HttpdUtils.convertUrlByFileId(url);
            if (TextUtils.isEmpty(url)) {
                onExcuteCallback(listener, originUrl, url, false, hasCache);
                return;
            }
        }

        // 有缓存时直接视为支持Range，否则检测服务器端是否支持Range
        final boolean supportRange = hasCache || NetDownloader.checkRange(url, fileId);

        // url is reassigned above, so a final copy is needed for the anonymous Runnable.
        final String finalConvertUrl = url;
        if (isMain) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    obtainUrl(supportRange, originUrl, finalConvertUrl, fileId, jsonExtra, isFileId, listener, hasCache);
                }
            });
        } else {
            obtainUrl(supportRange, originUrl, finalConvertUrl, fileId, jsonExtra, isFileId, listener, hasCache);
        }
    }

    /**
     * A local proxy URL is built only when range requests work or the music is encrypted;
     * otherwise the converted url is reported as is. If UrlBuilder throws, the error is logged and
     * the unproxied url is reported, with needCacheStream still set from supportRange or
     * isEncrypt.
     */
    private void obtainUrl(final boolean supportRange, final String originUrl, String url, final String fileId,
                           final String jsonExtra, final boolean isFileId, final IUrlSelector listener, boolean hasCache) {
        String realPlayUrl = url;
        final boolean isEncrypt = MusicUtils.isEncrptedMusic(fileId);
        
        logger.d(new StringBuilder("obtainUrl supportRange:").append(supportRange).append(" isFileId:").append(isFileId).append(" isEncrypt:").append(isEncrypt).append(" listener =null?")
                .append(listener == null).toString());
        try {
            if (supportRange || isEncrypt) {// 如果支持断点或者是加密音乐
                // The builder type follows from the two flags; for example, a file id that is not
                // encrypted gives type 3.
                UrlBuilder urlBuilder = UrlBuilder.create(UrlUtils.obtainUrlType(isFileId, isEncrypt));
                realPlayUrl = urlBuilder.buildLocalUrl(realPlayUrl, fileId, jsonExtra);
            }
            logger.i("obtainUrl proxyUrl:" + realPlayUrl);
        } catch (Exception e) {
            logger.e("obtainUrl:" + e.getMessage(), e);
        }
        onExcuteCallback(listener, originUrl, realPlayUrl, supportRange || isEncrypt, hasCache);
    }

    /**
     * The file write runs off the main looper; when called on it, the save goes to the executor
     * and the path is posted back to the main thread.
     */
    private void saveBytes(final byte[] source, final String fileId, final String md5, final CacheUtils.ISaveBytes listener) {

        if (HttpdUtils.isInMainLooper()) {
            AppUtils.execute(new Runnable() {
                @Override
                public void run() {
                    saveBytes(source, fileId, md5, true, listener);
                }
            });
        } else {
            saveBytes(source, fileId, md5, false, listener);
        }

    }

    private void saveBytes(final byte[] bs, final String fileId, final String md5, final boolean isMain, final CacheUtils.ISaveBytes listener){
        final String path = CacheUtils.saveFile(bs, fileId, md5);
        if (isMain) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback(path, listener);
                }
            });
        } else {
            callback(path, listener);
        }
    }

    /**
     * A null listener is ignored, so a finished save with no listener reports nothing.
     */
    private static void callback(String path, CacheUtils.ISaveBytes listener) {
        if (listener != null) {
            listener.onSaveFinished(path);
        }
    }

    /**
     * Public hook for other code to run a task on the main thread; a null runnable is ignored.
     */
    public void postMainThread(Runnable runnable) {
        if (runnable != null) {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Holder idiom: the JVM creates the single instance when InnerClass is first initialised, on
     * the first getIns call, without explicit locking.
     */
    private static class InnerClass {
        private static UrlSelector mIns = new UrlSelector();
    }

}
