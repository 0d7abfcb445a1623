// Stand-in for the Alipay share SDK's APImageObject (closed vendor SDK, not served).
package com.alipay.share.sdk.openapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class APImageObject implements APMediaMessage.IMediaObject {
    public byte[] imageData;

    /** Copies the bitmap out as PNG bytes, so the caller may recycle it afterwards. */
    public APImageObject(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            imageData = out.toByteArray();
        }
    }
}
