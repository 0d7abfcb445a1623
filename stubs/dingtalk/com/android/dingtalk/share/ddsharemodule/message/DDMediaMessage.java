// Stand-in for the DingTalk share SDK's DDMediaMessage (closed vendor SDK, not served).
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class DDMediaMessage {
    /** Content of a share message: text, web page, image or Alipay contact. */
    public interface IMediaObject {
    }

    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public byte[] mThumbData;
    public IMediaObject mMediaObject;

    /** Keeps the thumbnail as PNG bytes; a null bitmap clears it. */
    public void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) {
            mThumbData = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        mThumbData = out.toByteArray();
    }
}
