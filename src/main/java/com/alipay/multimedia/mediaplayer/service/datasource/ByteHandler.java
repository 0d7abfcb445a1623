package com.alipay.multimedia.mediaplayer.service.datasource;

/**
 * Music given as bytes rather than a url: either saved to a cache file and played from it, or
 * played from memory through a media data source.
 */
public class ByteHandler {
    private final byte[] bytes;
    private final boolean saveFile;

    public ByteHandler(byte[] bytes, boolean saveFile) {
        this.bytes = bytes;
        this.saveFile = saveFile;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /** The bytes are to be saved to a cache file first. */
    public boolean needSaveFile() {
        return saveFile && bytes != null && bytes.length > 0;
    }

    /** The bytes are played from memory, so no cached file applies. */
    public static boolean mediaSourceMode(ByteHandler handler) {
        return handler != null && handler.bytes != null && !handler.saveFile;
    }
}
