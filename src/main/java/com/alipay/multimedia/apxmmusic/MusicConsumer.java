/*
 * Reads a cached, possibly encrypted music file in 65536-byte pieces for a player, while a
 * separate downloader fills the file, coordinating through the shared MusicShareData. Each read
 * maps the current offset to a piece index, publishes that index, wakes the downloader and blocks
 * until the piece is cached. It then loads the whole piece, decrypts it if needed and copies out
 * the part from the offset to the piece end. End of data, a decrypt failure or a file error calls
 * finish, which marks the shared data finished and wakes every waiter.
 */
package com.alipay.multimedia.apxmmusic;

import android.os.Looper;
import android.text.TextUtils;

import com.alipay.multimedia.common.config.ConfigCenter;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.MusicUtils;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Description :音乐播放中：从缓存文件读数据
 */
class MusicConsumer {

    private static final MLog logger = MusicUtils.getPlayLogger(MusicConsumer.class.getSimpleName());
    private static final String TAG = "MusicConsumer";

    /**
     * Absolute byte position in the content; only a successful copy advances it.
     */
    private long mCurrentOffset;//当前读取位置
    private final MusicShareData mMusicShareData;//数据

    private long mReadStartTime = 0L;
    private int mAlreadyReadBytes = 0;
    private static final int READ_SPEED = 64 * 1024 * 10;//读速率
    /**
     * Holds one whole piece and is reused on every call, so one consumer must not be read from two
     * threads.
     */
    private final byte[] mReadBuffer = new byte[65536]; //循环读取buffer
    /**
     * Monitor used only for the timed throttle wait and the notifyAll in notifyWait.
     */
    private final byte[] mReadSpeedLock = new byte[0];

    /**
     * Opened lazily on the first read and kept open across calls until finish closes it.
     */
    private RandomAccessFile mReadRandomFile;

    public MusicConsumer(MusicShareData musicData, long readOffset) {
        this.mMusicShareData = musicData;
        this.mCurrentOffset = readOffset;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (mReadStartTime == 0L) {
            mReadStartTime = System.currentTimeMillis();
        }

        long curTime = System.currentTimeMillis();
        // If the clock moved backwards, the start time is reset instead of measuring a negative
        // elapsed time.
        if (curTime >= mReadStartTime) {
            limitReadSpeed(curTime);
        } else {
            mReadStartTime = curTime;
        }

        // Example: offset 150000 gives index 2 (150000 / 65536).
        int index = (int) (mCurrentOffset / 65536L);

        // When gteBitCount holds for this index, the stream reports end of data with -1 and
        // finishes.
        if (mMusicShareData.gteBitCount(index)) {
            logger.i("read music data.index=" + index + ",return -1,totalPieces=" + mMusicShareData.getBitmapCount() + this);
            finish();
            return -1;
        }

        // If the other side already finished and the switch is on, the read fails with an
        // exception instead of returning -1.
        if (mMusicShareData.isFinished() && ConfigCenter.get().getPlayerConfig().isReadThreadFinishSwitchON()) {
            finish();
            throw new IOException("read is finished.");
        }

        // The needed piece is published and the downloader woken before waitForCache blocks on it.
        mMusicShareData.setCurReadIndex(index);
        mMusicShareData.notifyDownloader();

        waitForCache(index);


        // For index 2 this is 131072, so offset 150000 gives a bufOffset of 18928 into the piece.
        long beginOffset = index * 65536;
        int read = 0;

        try {
            int bufOffset = (int) (mCurrentOffset - beginOffset);

            if (mReadRandomFile == null) {
                mReadRandomFile = new RandomAccessFile(mMusicShareData.getCacheFile(), "rw");
            }

            mReadRandomFile.seek(beginOffset);
            int chunkLen = 0;
            // RandomAccessFile.read may return fewer bytes than asked, so the loop fills the piece
            // until it is full or end of file.
            while (chunkLen < 65536) {
                int readLen = mReadRandomFile.read(mReadBuffer, chunkLen, 65536 - chunkLen);
                if (readLen == -1) {
                    break;
                }
                chunkLen += readLen;
            }

            //完整判断
            if (chunkLen == 65536 || beginOffset + chunkLen == mMusicShareData.getInnerContentLength()) {
                byte[] data;
                if (mMusicShareData.isEncrpted()) {//解密
                    mMusicShareData.markEncryptBehavior();
                    // The decrypted length can differ from the stored length, so chunkLen is reset
                    // to bound the copy by the plaintext.
                    data = decrypt(mReadBuffer, chunkLen);
                    if (data != null) {
                        chunkLen = data.length;
                    }
                } else {
                    data = mReadBuffer;
                }
                if (data == null) {
                    logger.e("read music data." + "index=" + index + " data is null" + " decrypt fail");
                    mMusicShareData.setBehaviorResult(9);
                    finish();
                    throw new IOException("decrypt fail.");
                }

                if (bufOffset >= chunkLen) {
                    logger.e("read music data from file.index=" + index + ",return -1,bufOffset=" + bufOffset + ",data.length=" + data.length + this);
                    finish();
                    return -1;
                }
                int srcLength = chunkLen - bufOffset;

                // A read never crosses a piece end. In the example, 46608 bytes remain in the
                // piece, so a len of 8192 copies 8192 and the caller must call again for more.
                read = Math.min(srcLength, len);

                System.arraycopy(data, bufOffset, b, off, read);

                mCurrentOffset += read;

                logger.i( "read music data from file.index=" + index + this);
            } else {
                logger.e( "read music data error." + "len=" + chunkLen);
                finish();
                throw new IOException("data len is wrong.");
            }

        } catch (FileNotFoundException e) {
            logger.e("file io FileNotFoundException." + "exp=" + e.getMessage());
            finish();
            throw new IOException("FileNotFoundException.");
        } catch (IOException e) {
            logger.e("file io IOException." + "exp=" + e.getMessage());
            finish();
            throw new IOException("IOException.");
        }
        return read;
    }

    /**
     * Always returns 0 and never advances the offset.
     */
    public int read() {
        return 0;
    }

    private byte[] decrypt(byte[] encData, int len) {
        // The key is fetched once and cached in mKey. A null at any step returns null, which read
        // turns into behavior result 9 and an IOException.
        if (TextUtils.isEmpty(mKey)) {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(HttpdUtils.getApplicationContext());
            if (securityGuardManager == null) {
                return null;
            }
            IStaticDataStoreComponent libDataStoreComp = securityGuardManager.getStaticDataStoreComp();
            if (libDataStoreComp == null) {
                return null;
            }
            String sKey = libDataStoreComp.getExtraData("mmmusic");
            if (sKey == null) {
                return null;
            }
            mKey = sKey;
        }

        byte[] enc = encData;
        // The last piece can be shorter than the buffer, so only its real bytes are copied out for
        // decryption.
        if (encData.length != len) {
            enc = new byte[len];
            System.arraycopy(encData, 0, enc, 0, len);
        }
        return MusicUtils.decryptData(enc, mKey, true);
    }

    private String mKey;

    /**
     * 读取速率控制
     *
     * @param curTimeMillis
     */
    private void limitReadSpeed(long curTimeMillis) {
        final long elapsedTime = curTimeMillis - mReadStartTime;
        // With zero elapsed time, the double division yields NaN or Infinity rather than throwing,
        // and a NaN comparison is false.
        double readSpeed = mAlreadyReadBytes * 1.0 / elapsedTime;

        if (readSpeed > READ_SPEED) {
            synchronized (mReadSpeedLock) {
                try {
                    // Waits at most one second; notifyWait cuts the wait short when the read is
                    // finished.
                    mReadSpeedLock.wait(1000);
                } catch (InterruptedException e) {
                    logger.e("read speed lock exp=" + e.getMessage());
                }
            }
        }
    }

    private void closeReadFile() {
        // 非主线程才关闭
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            logger.i("close read random file..");
            HttpdUtils.safeCloseFile(mReadRandomFile);
            mReadRandomFile = null;
        }
    }

    private void waitForCache(int index) throws IOException {
        // The loop rechecks after every wake, so spurious or unrelated notifications just cause
        // another wait.
        while (!mMusicShareData.isCached(index)) {
            if (mMusicShareData.isFinished() || mMusicShareData.errHappen()) {
                logger.i("task is end.");
                finish();
                throw new IOException("task is end..");
            } else {
                mMusicShareData.waitForRead();
            }
        }
    }

    public void finish() {
        logger.i("finish...." + this);
        // A repeat call only closes the file, so finish is safe to call from several failure
        // paths.
        if (mMusicShareData.isFinished()) {
            logger.i("already finished...");
            closeReadFile();
        } else {
            //标记完成
            mMusicShareData.markFinished();
            notifyWait();
            closeReadFile();
            mMusicShareData.submitBehavior();
            mMusicShareData.waitForSyncSession();
        }
    }

    private void notifyWait() {
        //唤醒所有等待
        mMusicShareData.notifyInit();

        synchronized (mReadSpeedLock) {
            mReadSpeedLock.notifyAll();
        }

        mMusicShareData.notifyRead();
        mMusicShareData.notifyDownloader();
    }
}
