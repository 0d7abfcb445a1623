package com.alipay.multimedia.apxmmusic;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.multimedia.common.config.ConfigCenter;
import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.common.logging.MusicDownloadBehavior;
import com.alipay.multimedia.utils.CacheUtils;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.KeyUtils;
import com.alipay.multimedia.utils.MusicUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.BitSet;

/**
 * State shared by the download thread (MusicProducer) and the reader (MusicConsumer) of one music
 * request: what the server said (status, length, type), which 64 KB chunks are in the cache file
 * (a bitmap, saved beside it so a later request can resume), where each side is, and the locks they
 * wait on. The cache file is sized to the content length once that is known, so a resumed session
 * reads the length back from the file.
 */
class MusicShareData {
    private static final MLog logger = MusicUtils.getPlayLogger("MusicShareData");
    /**
     * Chunk i covers bytes i*65536 up to i*65536+65535.
     */
    private static final int CHUNK_SIZE = 65536;
    /** How many chunks the download may run ahead of the reader. */
    private static final int MAX_CHUNKS_AHEAD = 16;
    /**
     * Every wait ends after this long, even without a notify.
     */
    private static final long WAIT_MS = 1000L;
    private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

    private final String mUrl;
    private final String mFileId;
    private final String mCacheKey;
    private final MusicDownloadBehavior mBehavior;

    private final Object mInitLock = new Object();
    private final Object mReadLock = new Object();
    private final Object mDownloadLock = new Object();
    private final Object mSessionLock = new Object();

    private final BitSet mBitSet = new BitSet();
    private volatile PlayerConf mPlayerConf;
    private volatile int mHttpStatus;
    /**
     * -1 until the server or a cache gives a length.
     */
    private volatile long mContentLength = -1L;
    private volatile String mContentType;
    private volatile int mBitmapCount;
    private volatile boolean mInited;
    private volatile boolean mFinished;
    private volatile boolean mSessionRunning;
    private volatile boolean mBehaviorSubmitted;
    private volatile boolean mCacheRestored;
    private volatile File mCompleteFile;
    private volatile int mCurReadIndex;
    private volatile long mRangeStart;

    MusicShareData(String url, String fileId, long readOffset, MusicDownloadBehavior behavior) {
        mUrl = url;
        mFileId = fileId;
        mCacheKey = KeyUtils.getCacheKey(fileId, url);
        // A null behaviour gets a fresh record, so the behaviour setters never see null.
        mBehavior = behavior == null ? new MusicDownloadBehavior() : behavior;
        mRangeStart = readOffset;
        // The reader starts at the chunk holding readOffset: 200000 / 65536 gives chunk 3.
        mCurReadIndex = (int) (readOffset / CHUNK_SIZE);
    }

    String getUrl() {
        return mUrl;
    }

    String getFileId() {
        return mFileId;
    }

    String getCacheKey() {
        return mCacheKey;
    }

    String getCachePathSegment() {
        return CacheUtils.getCachePathSegment(mFileId, mUrl);
    }

    String getCachePath() {
        return CacheUtils.getCachePath(mFileId, mUrl);
    }

    String getBitmapCachePath() {
        return CacheUtils.getBitmapCachePath(mFileId, mUrl);
    }

    /** The completed file from the file cache, else this session's temp cache file. */
    File getCacheFile() {
        File complete = mCompleteFile;
        // For the temp cache a new File is built on each call.
        return complete != null ? complete : new File(getCachePath());
    }

    APFileQueryResult obtainCacheResult() {
        return CacheUtils.queryCacheResult(mCacheKey, mFileId);
    }

    void pullPlayerConf() {
        mPlayerConf = ConfigCenter.get().getPlayerConfig();
    }

    PlayerConf getPlayerConf() {
        return mPlayerConf;
    }

    boolean isEncrpted() {
        return MusicUtils.isEncrptedMusic(mFileId);
    }

    // ---- what the server said ----

    void initDownloadInfo(int status, long contentLength, String contentType) {
        mHttpStatus = status;
        mContentLength = contentLength;
        mContentType = contentType;
    }

    /** The whole track is in the file cache. */
    void refreshDownloadInfo(File completeFile, int status) {
        mCompleteFile = completeFile;
        // Marks cached data as taken, so isEmptyCacheFile reports false.
        mCacheRestored = true;
        // Length comes from the file; the type is left null, so getContentType gives the default.
        initDownloadInfo(status, completeFile.length(), null);
    }

    /** A temp cache of an earlier session is resumed: its chunks and its length. */
    void refreshDownloadInfo(BitSet bitSet, File cacheFile, int status) {
        // Replaced under the bitmap lock so no reader sees a half-copied set.
        synchronized (mBitSet) {
            mBitSet.clear();
            mBitSet.or(bitSet);
        }
        mCacheRestored = true;
        // The temp file was sized to the content length, so its length is the content length.
        initDownloadInfo(status, cacheFile.length(), null);
    }

    /** No cached data was taken into this session. */
    boolean isEmptyCacheFile() {
        return !mCacheRestored;
    }

    void refreshHttpStatus(int status) {
        mHttpStatus = status;
    }

    int getHttpStatus() {
        return mHttpStatus;
    }

    boolean checkHttpStatus(int status) {
        return mHttpStatus == status;
    }

    boolean visitServerSuccess() {
        return HttpdUtils.isRequestSuccess(mHttpStatus);
    }

    /** An error status was set (0 means none yet). */
    boolean errHappen() {
        // 0 counts as no error, so a session with no status yet does not read as failed.
        return mHttpStatus != 0 && !visitServerSuccess();
    }

    long getInnerContentLength() {
        return mContentLength;
    }

    boolean gtZeroContentLength() {
        return mContentLength > 0;
    }

    /** Waits for the session to start up. */
    long getContentLength() {
        waitForInit();
        return mContentLength;
    }

    String getContentType() {
        waitForInit();
        // A missing or empty type falls back to octet-stream.
        return TextUtils.isEmpty(mContentType) ? DEFAULT_CONTENT_TYPE : mContentType;
    }

    int getStatus() {
        waitForInit();
        return mHttpStatus;
    }

    // ---- chunks ----

    /** Counts the chunks of the content; a complete file has them all. Marks init done. */
    void initBitmapCount() {
        long length = mContentLength;
        // Rounds up: 200000 bytes give (200000 + 65535) / 65536 = 4 chunks; no known length gives
        // 0.
        mBitmapCount = length > 0 ? (int) ((length + CHUNK_SIZE - 1) / CHUNK_SIZE) : 0;
        if (mCompleteFile != null) {
            synchronized (mBitSet) {
                // A complete file has every chunk cached.
                mBitSet.set(0, mBitmapCount);
            }
        } else if (length > 0 && visitServerSuccess()) {
            // Only for a fresh, successful download: the file is grown to full length so a resumed
            // session reads the length back.
            sizeCacheFile(length);
        }
        // Set last, so a thread that sees init done also sees the count and bitmap.
        mInited = true;
    }

    private void sizeCacheFile(long length) {
        File file = getCacheFile();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Left alone when already the right length, so a resumed file keeps its size.
            if (raf.length() != length) {
                raf.setLength(length);
            }
        } catch (Exception e) {
            logger.e("size cache file fail:" + file, e);
        }
    }

    int getBitmapCount() {
        return mBitmapCount;
    }

    /** index is past the last chunk. */
    boolean gteBitCount(int index) {
        // False before init, so no index reads as past the end while the count is unknown.
        return mInited && index >= mBitmapCount;
    }

    boolean isCached(int index) {
        synchronized (mBitSet) {
            return mBitSet.get(index);
        }
    }

    void setCache(int index) {
        synchronized (mBitSet) {
            mBitSet.set(index);
        }
    }

    boolean finishDownloadAllChunk() {
        synchronized (mBitSet) {
            // Needs at least one chunk, so an unknown or zero length never counts as finished.
            return mBitmapCount > 0 && mBitSet.cardinality() >= mBitmapCount;
        }
    }

    /** Saves the chunk bitmap beside the temp cache file, for a later resume. */
    void updateBitmapFile() {
        // A complete file needs no bitmap, so none is written.
        if (mCompleteFile != null) {
            return;
        }
        BitSet copy;
        synchronized (mBitSet) {
            // Cloned under the lock and written outside it, so the file write does not block
            // setCache or isCached.
            copy = (BitSet) mBitSet.clone();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getBitmapCachePath()))) {
            out.writeObject(copy);
        } catch (Exception e) {
            logger.e("save bitmap fail", e);
        }
    }

    // ---- positions ----

    long getRangeStart() {
        return mRangeStart;
    }

    void incrRangeStart(long bytes) {
        // Read and write are separate steps, so only one thread may advance it at a time.
        mRangeStart += bytes;
    }

    /** The chunk the download is at. */
    int getDownloadChunkIndex() {
        // The download's position in chunks: 131072 is chunk 2.
        return (int) (mRangeStart / CHUNK_SIZE);
    }

    boolean hasChunk() {
        // Always false while the count is 0.
        return getDownloadChunkIndex() < mBitmapCount;
    }

    void setCurReadIndex(int index) {
        mCurReadIndex = index;
    }

    /** The download is too far ahead of the reader at chunk index. */
    boolean aboveDownloadChunkRange(int index) {
        // With the reader at chunk 3, the download may reach chunk 19; chunk 20 is too far.
        return index - mCurReadIndex > MAX_CHUNKS_AHEAD;
    }

    // ---- lifecycle and waiting ----

    boolean isFinished() {
        return mFinished;
    }

    void markFinished() {
        mFinished = true;
    }

    void markSessionInit() {
        synchronized (mSessionLock) {
            mSessionRunning = true;
        }
    }

    void markSessionFinished() {
        synchronized (mSessionLock) {
            mSessionRunning = false;
            mSessionLock.notifyAll();
        }
    }

    /** Waits (a bounded time) for the download thread to end, so the next session starts clean. */
    void waitForSyncSession() {
        synchronized (mSessionLock) {
            // One bounded wait, not a loop: it returns after WAIT_MS even if the session still
            // runs.
            if (mSessionRunning) {
                waitOn(mSessionLock);
            }
        }
    }

    private void waitForInit() {
        synchronized (mInitLock) {
            // Rechecked after every wake, timed out or not, and stops on finish so getters do not
            // wait on a failed session forever.
            while (!mInited && !mFinished) {
                waitOn(mInitLock);
            }
        }
    }

    void notifyInit() {
        synchronized (mInitLock) {
            mInitLock.notifyAll();
        }
    }

    void waitForRead() {
        synchronized (mReadLock) {
            // Returns on a notify or after WAIT_MS, whichever comes first; it checks no state
            // itself.
            waitOn(mReadLock);
        }
    }

    void notifyRead() {
        synchronized (mReadLock) {
            mReadLock.notifyAll();
        }
    }

    void waitForDownload() {
        synchronized (mDownloadLock) {
            waitOn(mDownloadLock);
        }
    }

    void notifyDownloader() {
        synchronized (mDownloadLock) {
            mDownloadLock.notifyAll();
        }
    }

    private static void waitOn(Object lock) {
        try {
            lock.wait(WAIT_MS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it, so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    // ---- behaviour log ----

    void setBehaviorResult(int result) {
        mBehavior.result = result;
    }

    void setBehaviorStatus(int status) {
        mBehavior.status = status;
    }

    void markEncryptBehavior() {
        mBehavior.encrypted = true;
    }

    /** Sends the behaviour record once. */
    void submitBehavior() {
        // The flag stops repeated calls on one thread from sending again.
        if (mBehaviorSubmitted) {
            return;
        }
        mBehaviorSubmitted = true;
        mBehavior.submit();
    }
}
