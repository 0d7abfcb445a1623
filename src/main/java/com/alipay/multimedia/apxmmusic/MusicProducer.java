/*
 * Downloads a music resource in fixed 64 KiB ranged HTTP pieces into a random-access cache file,
 * coordinating with readers through the shared MusicShareData object. run() first calls prepare(),
 * which tries a finished cached file, then a partial cache with its saved piece bitmap, and only
 * then a HEAD request for length and type. The download loop takes the next piece index from the
 * shared data, may wait until that piece is within the allowed range, then fetches and writes
 * uncached pieces, marks them cached and notifies readers. On exit it saves the bitmap, hands a
 * complete file to the cache, closes the file and marks the session finished.
 */
package com.alipay.multimedia.apxmmusic;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.framework.service.ext.security.AuthService;
import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.network.HttpResponseProxy;
import com.alipay.multimedia.network.NetDownloader;
import com.alipay.multimedia.utils.CacheUtils;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.MusicUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.util.BitSet;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

class MusicProducer implements Runnable {
    private static final String TAG = "MusicProducer";
    private static final MLog logger = MusicUtils.getPlayLogger(TAG);
    /**
     * Piece size in bytes: piece i covers bytes i*65536 through i*65536+65535, and the same value
     * sizes the reusable read buffer.
     */
    private static final int DEFAULT_CHUNK_SIZE = 65536;
    /**
     * 300000 ms is five minutes, the minimum gap between two session refreshes as checked by
     * canRefreshSession.
     */
    private static final long CLIENT_REFRESH_INTERVAL = 300000L;
    private final MusicShareData mMusicShareData;
    private RandomAccessFile mDownloadRandomFile;
    /**
     * Location value from a 301/302 HEAD response; once set, every piece request uses it instead
     * of the shared data's URL.
     */
    private String mRedirectUrl;

    /**
     * Created lazily by createDownloader and then reused for the HEAD requests and every range
     * request.
     */
    private NetDownloader mDownloader = null;
    /**
     * Reused for every piece, so each piece's bytes must be written to the file before the next
     * download refills it.
     */
    private final byte[] mDownloadBuffer = new byte[DEFAULT_CHUNK_SIZE];

    /**
     * Zero means no refresh has happened yet, so the first 401 can always refresh because the
     * elapsed time exceeds the interval.
     */
    private long mRefreshSessionTime = 0L;

    public MusicProducer(MusicShareData mMusicShareData) {
        this.mMusicShareData = mMusicShareData;
    }

    /**
     * Any throwable during init sets status 500, which makes tryVisitNetFailed end run(). The
     * finally block always calls initBitmapCount and notifyInit, so waiting readers are released
     * even when init fails.
     */
    private void prepare() {
        try {
            mMusicShareData.markSessionInit();
            mMusicShareData.pullPlayerConf();
            init();
        } catch (Throwable e) {
            logger.e("init error.e=" + e.getMessage());
            mMusicShareData.refreshHttpStatus(500);
        } finally {
            mMusicShareData.initBitmapCount();
            mMusicShareData.notifyInit();
        }
    }

    /**
     * True when the server was not reached successfully or no positive content length is known,
     * because without a length the pieces have no end.
     */
    private boolean tryVisitNetFailed() {
        return !mMusicShareData.visitServerSuccess() || !mMusicShareData.gtZeroContentLength();
    }

    @Override
    public void run() {
        // Prepare it before downloading
        prepare();

        try {
            // The outer do/while(false) runs once. Its early returns skip the inner finally but
            // still reach the outer finally, which notifies readers and marks the session
            // finished.
            do {
                if (mMusicShareData.finishDownloadAllChunk()) {
                    logger.d(" all data chunk have already cached before downloading");
                    return;
                }
                if (mMusicShareData.isFinished()) {
                    logger.d(" finished 1");
                    return;
                }
                if (tryVisitNetFailed()) {
                    logger.e("state wrong.mStatus=" + mMusicShareData.getHttpStatus() + ", mContentLength=" + mMusicShareData.getInnerContentLength() + this);
                    return;
                }
                try {
                    // Each iteration handles one piece. The loop ends when no piece remains, when
                    // the session is finished, on an error, or on any failed download or write.
                    do {
                        if (!mMusicShareData.hasChunk()) {
                            break;
                        }
                        if (mMusicShareData.isFinished()) {
                            logger.d(" finished 2");
                            break;
                        }
                        final int pieceIndex = mMusicShareData.getDownloadChunkIndex();

                        // With a conf that turns size control off, the producer runs ahead and
                        // stops only on an error. Otherwise, including a null conf, it blocks in
                        // waitForDownload while the piece lies above the allowed range.
                        if (mMusicShareData.getPlayerConf() != null && !mMusicShareData.getPlayerConf().isNeedDownloadSizeCtrl()) {
                            if (mMusicShareData.errHappen()) {
                                break;
                            }
                        } else {
                            while (mMusicShareData.aboveDownloadChunkRange(pieceIndex) && !mMusicShareData.isFinished() && !mMusicShareData.errHappen()) {
                                mMusicShareData.waitForDownload();
                            }
                        }
                        if (mMusicShareData.isFinished()) {
                            logger.d(" finished 3");
                            break;
                        }
                        // Byte offset of the piece. For example, index 3 gives start 196608.
                        long start = pieceIndex * DEFAULT_CHUNK_SIZE;
                        //如果没有缓存
                        if (!mMusicShareData.isCached(pieceIndex)) {
                            String useUrl = mMusicShareData.getUrl();
                            if (!TextUtils.isEmpty(mRedirectUrl)) {
                                useUrl = mRedirectUrl;
                            }
                            createDownloader();
                            // The end is inclusive and clamped to the last byte. With content
                            // length 200000, piece 3 spans 196608 to 199999, which is 3392 bytes.
                            long end = start + DEFAULT_CHUNK_SIZE - 1;
                            if (end > mMusicShareData.getInnerContentLength() - 1) {
                                end = mMusicShareData.getInnerContentLength() - 1;
                            }
                            long startTime = System.currentTimeMillis();
                            long downloadCost = 0L;
                            //获取下载的结果 走http
                            HttpResponseProxy proxy = mDownloader.download(useUrl, start, end);
                            HttpResponse response = proxy.httpResponse;
                            // A missing response or status line yields -500.
                            int downloadStatus = response != null && response.getStatusLine() != null ? response.getStatusLine().getStatusCode() : -500;
                            //成功获取数据
                            if (HttpdUtils.isRequestSuccess(downloadStatus)) {
                                try {
                                    InputStream entityStream = response.getEntity().getContent();
                                    int totalReadedLen = 0;
                                    int readedLen;
                                    // Reads into the buffer at the running offset, asking only for
                                    // the space left. Once the buffer is full the requested length
                                    // is 0, and InputStream.read returns 0 rather than -1 for a
                                    // zero length, so the check below ends the loop.
                                    while ((readedLen = entityStream.read(mDownloadBuffer, totalReadedLen, DEFAULT_CHUNK_SIZE - totalReadedLen)) != -1) {
                                        if (totalReadedLen >= DEFAULT_CHUNK_SIZE) {
                                            break;
                                        }
                                        totalReadedLen += readedLen;
                                    }
                                    long endTime = System.currentTimeMillis();
                                    downloadCost = endTime - startTime;
                                    // A piece is accepted only when it is a full 64 KiB or ends
                                    // exactly at the content length. A short read of a middle
                                    // piece ends the download loop.
                                    if (totalReadedLen == DEFAULT_CHUNK_SIZE || totalReadedLen + start == mMusicShareData.getInnerContentLength()) {
                                        // offset is how far the shared range start lies past this
                                        // piece's start. With range start 200000, piece start
                                        // 196608 and 65536 bytes read, offset is 3392 and 62144 is
                                        // passed on.
                                        int offset = (int) (mMusicShareData.getRangeStart() - start);
                                        // 记录start位置
                                        mMusicShareData.incrRangeStart(totalReadedLen - offset);

                                        if (mMusicShareData.isFinished()) {
                                            logger.d(" finished 4");
                                            break;
                                        }
                                        // 写入文件当前所在位置
                                        try {
                                            // Opened in "rw" mode on first use and kept open
                                            // across pieces until closeDownloadFile.
                                            if (mDownloadRandomFile == null) {
                                                mDownloadRandomFile = new RandomAccessFile(mMusicShareData.getCacheFile(), "rw");
                                            }
                                            // Seeking to the piece's own offset places each piece
                                            // correctly in the file regardless of the order in
                                            // which pieces arrive.
                                            mDownloadRandomFile.seek(start);
                                            if (mMusicShareData.isFinished()) {
                                                logger.d(" finished 5");
                                                break;
                                            }
                                            // 写入文件
                                            mDownloadRandomFile.write(mDownloadBuffer, 0, totalReadedLen);
                                            // 下载完成标记置true
                                            mMusicShareData.setCache(pieceIndex);
                                        } catch (Throwable e) {
                                            // A failed write records status 500 and leaves the
                                            // piece unmarked in the bitmap.
                                            mMusicShareData.refreshHttpStatus(500);
                                            logger.e("write file exp=" + e.getMessage());
                                            break;
                                        }
                                    } else {
                                        logger.e("get music data error.len=" + totalReadedLen);
                                        break;
                                    }
                                } catch (IOException exp) {
                                    mMusicShareData.refreshHttpStatus(500);
                                    logger.e("download io exp=" + exp.getMessage());
                                    break;
                                }
                            } else {
                                // A 401 refreshes the session at most once per
                                // CLIENT_REFRESH_INTERVAL (five minutes). After a refresh the loop
                                // retries the same piece, because pieceIndex is read again and the
                                // piece is still not cached.
                                if (downloadStatus == 401 && canRefreshSession()) {
                                    refreshSession();
                                } else {
                                    // A null response with proxy status 504 is reported as
                                    // behavior result 11 and status 11. Every other failure
                                    // reports result 8 with the HTTP status.
                                    if (response == null && proxy.statusCode == 504) {
                                        downloadStatus = 11;
                                        mMusicShareData.setBehaviorResult(11);
                                    } else {
                                        mMusicShareData.setBehaviorResult(8);
                                    }
                                    mMusicShareData.setBehaviorStatus(downloadStatus);
                                    mMusicShareData.refreshHttpStatus(downloadStatus);
                                    logger.e("piece " + pieceIndex + " status=" + downloadStatus);
                                    break;
                                }
                            }
                            logger.i("download music data.index=" + pieceIndex + ",downloadTime=" + downloadCost + ", totalPieces=" + mMusicShareData.getBitmapCount() + this);
                            // Readers are woken after each downloaded piece and also after a
                            // session refresh.
                            mMusicShareData.notifyRead();
                        } else {
                            // A cached piece needs no request, but the range start still advances
                            // by a full chunk.
                            mMusicShareData.incrRangeStart(DEFAULT_CHUNK_SIZE);
                            logger.i("download music data.index=" + pieceIndex + " cached. totalPieces=" + mMusicShareData.getBitmapCount() + this);
                        }
                    } while (true);
                } finally {
                    // Runs on every exit from the piece loop, including exceptions. The bitmap and
                    // cache are saved before the file is closed.
                    mMusicShareData.notifyRead();
                    saveDownloadEnv();
                    closeDownloadFile();
                }
            } while (false);
        } catch (Throwable e) {
            // Any uncaught throwable is reported as status 500.
            mMusicShareData.refreshHttpStatus(500);
            logger.e("exp happen exp=" + e.getMessage());
        } finally {
            // Runs on every path out of run(), including the early returns, so readers never wait
            // on a finished producer.
            mMusicShareData.notifyRead();
            mMusicShareData.markSessionFinished();
        }
        logger.i("download thread end....");
    }

    /**
     * Always writes the bitmap. When all pieces are present it saves the file to the cache under
     * the fileId, or under the cache key when fileId is empty, together with the result of the
     * length check.
     */
    private void saveDownloadEnv() {
        logger.d("saveDownloadEnv~~~");
        mMusicShareData.updateBitmapFile();

        if (mMusicShareData.finishDownloadAllChunk()) {
            // save to local
            CacheUtils.saveToCache(TextUtils.isEmpty(mMusicShareData.getFileId()) ?
                    mMusicShareData.getCacheKey() : mMusicShareData.getFileId(), mMusicShareData.getCacheFile(), checkDownloadFile());
        }
    }

    private void closeDownloadFile() {
        // Clearing the field means a later write reopens the file.
        HttpdUtils.safeCloseFile(mDownloadRandomFile);
        mDownloadRandomFile = null;
    }

    /**
     * A successful cache query with a non-empty path is used directly with status 200 and skips
     * the network. Otherwise a partial cache is tried, and its exceptions are only logged so that
     * tryVisitNet still runs.
     */
    private void init() {
        APFileQueryResult result = mMusicShareData.obtainCacheResult();
        logger.i("query file cache result=" + result + this);
        if (result != null && result.success && !TextUtils.isEmpty(result.path)) {
            mMusicShareData.refreshDownloadInfo(new File(result.path), 200);
            return;
        }
        try {
            tryInitFromCache();
        } catch (Exception e) {
            logger.e("tryInitFromCache.exp=" + e);
        }
        tryVisitNet();
    }

    private void tryVisitNet() {
        // A HEAD request is sent only when no temporary cache file exists. A 401 is retried once
        // after a session refresh, subject to the five-minute limit.
        if (mMusicShareData.isEmptyCacheFile()) {
            logger.i("temp cache also not exist.");
            createDownloader();
            getFileInfoFromNet();
            if (mMusicShareData.checkHttpStatus(401) && canRefreshSession()) {
                refreshSession();
                getFileInfoFromNet();
            }
        } else {
            logger.i("init from temp cache.");
        }
    }

    private void tryInitFromCache() {
        String cacheKey = mMusicShareData.getCachePathSegment();
        String cacheDir = HttpdUtils.getCacheDir();
        CacheUtils.deleteAllCacheFileIncludeKey(cacheKey, new File(cacheDir));

        String cachePath = mMusicShareData.getCachePath();
        String bmpPath = mMusicShareData.getBitmapCachePath();
        File cacheFile = new File(cachePath);
        File bmpFile = new File(bmpPath);
        // The data file and the bitmap file are only usable together, so if either is missing both
        // are deleted.
        if (!cacheFile.exists() || !bmpFile.exists()) {
            handleInvalidCache(cacheFile, bmpFile);
        } else {
            handleValidCache(cacheFile, bmpFile);
        }
    }

    private void handleInvalidCache(File cacheFile, File bmpFile) {
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        if (bmpFile.exists()) {
            bmpFile.delete();
        }
    }

    private void handleValidCache(File cacheFile, File bmpFile) {
        FileInputStream inputStream = null;
        ObjectInputStream objInputStream = null;
        try {
            inputStream = new FileInputStream(bmpFile);
            objInputStream = new ObjectInputStream(inputStream);
            BitSet bitSet = (BitSet) objInputStream.readObject();
            // BitSet.length() is the highest set index plus one, so the check requires the start
            // of the last cached piece to lie within the file. Bits up to index 4 need a file of
            // at least 262144 bytes. An empty set gives -65536 and always passes.
            if (bitSet != null && (bitSet.length() - 1) * DEFAULT_CHUNK_SIZE <= cacheFile.length()) {
                mMusicShareData.refreshDownloadInfo(bitSet, cacheFile, 200);
            } else {
                handleInvalidCache(cacheFile, bmpFile);
            }
        } catch (Throwable throwable) {
            // A read or deserialization failure is only logged: both files stay on disk and no
            // download info is set from them.
            logger.e("init from cache exp=" + throwable);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (objInputStream != null) {
                    objInputStream.close();
                }
            } catch (Throwable throwable) {
                logger.e("close inputstream exp=" + throwable);
            }
        }
    }

    private void createDownloader() {
        // The downloader is built once from the shared data's URL and fileId. Redirect URLs are
        // passed per call instead.
        if (mDownloader == null) {
            mDownloader = new NetDownloader(mMusicShareData.getUrl(), mMusicShareData.getFileId());
        }
    }

    private boolean canRefreshSession() {
        // Refresh is allowed only when strictly more than five minutes have passed since the last
        // one.
        return (System.currentTimeMillis() - mRefreshSessionTime > CLIENT_REFRESH_INTERVAL);
    }

    private void refreshSession() {

        ReadSettingServerUrl readSettingServerUrl = ReadSettingServerUrl.getInstance();
        // Cookies for the gateway host are read before and after the auth call only to log whether
        // one exists.
        String host = readSettingServerUrl.getGWFURL(HttpdUtils.getApplicationContext());

        CookieManager mCookieManager = CookieManager.getInstance();
        String oldCookie = mCookieManager.getCookie(host);

        logger.i("before refreshSession.fileId=" + mMusicShareData.getFileId() + ",hasCookie=" + !TextUtils.isEmpty(oldCookie));
        rpcAuth();
        // The timestamp is set after rpcAuth returns, whatever its outcome, which rate-limits the
        // next refresh.
        mRefreshSessionTime = System.currentTimeMillis();
        String newCookie = mCookieManager.getCookie(host);
        logger.i("after refreshSession.fileId=" + mMusicShareData.getFileId() + ",hasCookie=" + !TextUtils.isEmpty(newCookie));
    }

    private void rpcAuth() {
        final AuthService authService = (AuthService) HttpdUtils.findServiceByInterface(AuthService.class.getName());
        // When background free login is supported, the auth call gets directAuth set to true and a
        // LoginSource. Otherwise the plain rpcAuth is used.
        if (mMusicShareData.getPlayerConf().supportBgFreeLoginAuth()) {
            logger.d("rpcAuth> free login");
            Bundle options = new Bundle();
            options.putBoolean("directAuth", true);
            options.putString("LoginSource", "APMultiMedia");
            authService.rpcAuth(options);
        } else {
            authService.rpcAuth();
        }
    }

    /**
     * Returns false only when the conf enables the check, the content length is positive, the file
     * exists and its length differs from the content length. Every other case returns true.
     */
    private boolean checkDownloadFile() {
        File normalFile = mMusicShareData.getCacheFile();
        PlayerConf conf = mMusicShareData.getPlayerConf();
        if (conf != null && conf.checkDownloadFile() && mMusicShareData.gtZeroContentLength() && normalFile != null && normalFile.exists()) {
            return mMusicShareData.getInnerContentLength() == normalFile.length();
        }
        return true;
    }

    private void getFileInfoFromNet() {

        long longStartTime = System.currentTimeMillis();
        HttpResponse response = mDownloader.getHead();
        // A missing response or status line counts as 500.
        int status = response != null && response.getStatusLine() != null ? response.getStatusLine().getStatusCode() : 500;
        Header[] headers = null;
        long contentLen = -1L;
        String contentType = null;
        //移动永久或临时移动,跳转到其他
        if (status == 301 || status == 302) {
            headers = response.getAllHeaders();
            logger.i("getFileInfoFromNet redirect.headers=" + headers);
            if (headers != null) {
                for (Header header : headers) {
                    if ("Location".equalsIgnoreCase(header.getName())) {
                        mRedirectUrl = header.getValue();
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(mRedirectUrl)) {
                response = mDownloader.getHead(mRedirectUrl);
                if (response != null && response.getStatusLine() != null) {
                    status = response.getStatusLine().getStatusCode();
                }
            }
        }
        if (HttpdUtils.isRequestSuccess(status)) {
            headers = response.getAllHeaders();
            if (headers != null) {
                for (Header header : headers) {
                    logger.i("getFileInfoFromNet.headers.key=" + header.getName() + ",value=" + header.getValue());
                    // The total length is the part after the slash, so "bytes 0-1/3456789" gives
                    // 3456789. A value such as "*" fails to parse and leaves -1. Content-Length is
                    // not read, so without Content-Range the length stays -1.
                    if ("Content-Range".equalsIgnoreCase(header.getName())) {
                        String contentRangeInfo = header.getValue();
                        if (!TextUtils.isEmpty(contentRangeInfo)) {
                            String[] infoArg = contentRangeInfo.split("/");
                            if (infoArg.length > 1) {
                                try {
                                    contentLen = Long.parseLong(infoArg[1]);
                                } catch (Throwable e) {
                                    logger.e("parse contentLength error.e=" + e + ",value=" + contentRangeInfo);
                                }
                            }
                        }
                    } else if ("Content-Type".equalsIgnoreCase(header.getName())) {
                        contentType = header.getValue();
                    }
                }
            }
        }
        long costTime = System.currentTimeMillis() - longStartTime;
        logger.i("getFileInfoFromNet.status=" + status + ",contentLength=" + contentLen + ",contentType=" + contentType
                + ",costTime=" + costTime + this);
        // These values feed visitServerSuccess and gtZeroContentLength, which decide whether run()
        // downloads at all.
        mMusicShareData.initDownloadInfo(status, contentLen, contentType);
    }
}
