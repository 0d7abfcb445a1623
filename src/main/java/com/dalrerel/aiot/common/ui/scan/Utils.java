package com.dalrerel.aiot.common.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;

/**
 * Helpers of the scan pages.
 */
public class Utils {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Decodes a picked image, scaled down so its longer side is at most 1024 px (enough for a code
     * and light on memory). Null when it cannot be read.
     */
    public static Bitmap uri2Bitmap(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size and decodes no pixels.
            options.inJustDecodeBounds = true;
            // The stream is opened twice, because the first decode consumes it.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Power-of-two sample. Example: 4000x3000 gives 4000, 2000, 1000, so sample is 4 and
            // the decode is 1000x750. An unreadable size stays at sample 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A copy of the bitmap with every opaque pixel painted in the given color; null stays null.
     */
    public static Bitmap changeBitmapColor(Bitmap src, int color) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN takes the color but keeps the source alpha, so transparent pixels stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
