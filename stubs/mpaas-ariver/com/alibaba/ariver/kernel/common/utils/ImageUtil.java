// Stand-in for the Ariver kernel's ImageUtil (closed mPaaS SDK): decodes base64 image data.
package com.alibaba.ariver.kernel.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class ImageUtil {
    private ImageUtil() {
    }

    /** The image of the base64 text, or null when it does not decode. */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
