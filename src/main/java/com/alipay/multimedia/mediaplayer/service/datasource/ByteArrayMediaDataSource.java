/*
 * Serves an in-memory byte array through Android's MediaDataSource interface, copying each
 * requested range out of the array and reporting the array length as the size.
 */
package com.alipay.multimedia.mediaplayer.service.datasource;

import android.media.MediaDataSource;

import com.alipay.multimedia.common.logging.MLog;

public class ByteArrayMediaDataSource extends MediaDataSource {

    private byte[] mMusicData;

    public ByteArrayMediaDataSource(byte[] musicData){
        this.mMusicData = musicData;
    }

    /**
     * A read that runs past the end is clipped: with 100 bytes, position 90 and size 20, size
     * drops to 10 and 10 bytes are copied and returned.
     */
    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) {
        if (position > mMusicData.length) {
            return -1;
        }
        if (position + size > mMusicData.length) {
            size -= (position + size) - mMusicData.length;
        }
        System.arraycopy(mMusicData, (int)position, buffer, offset, size);
        return size;
    }

    @Override
    public synchronized long getSize() {
        return (mMusicData == null ? 0 : mMusicData.length);
    }

    @Override
    public synchronized void close() {
        MLog.d("ByteArrayMediaDataSource", " trigger close");
    }
}
