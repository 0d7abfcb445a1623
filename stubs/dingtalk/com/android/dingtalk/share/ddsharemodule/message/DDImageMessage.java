// Stand-in for the DingTalk share SDK's DDImageMessage (closed vendor SDK, not served).
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public String mImagePath;
    public String mImageUrl;
    public byte[] mImageData;

    public DDImageMessage() {
    }

    /** Copies the bitmap out as PNG bytes, so the caller may recycle it afterwards. */
    public DDImageMessage(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            mImageData = out.toByteArray();
        }
    }
}
