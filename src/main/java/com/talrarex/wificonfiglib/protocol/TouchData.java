package com.talrarex.wificonfiglib.protocol;

/**
 * The raw bytes of one field (ssid, bssid or password) handed to a task.
 */
public class TouchData {
    private final byte[] mData;

    public TouchData(byte[] data) {
        // The caller's array is kept, not a copy, so later changes to it show through getData.
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }
}
