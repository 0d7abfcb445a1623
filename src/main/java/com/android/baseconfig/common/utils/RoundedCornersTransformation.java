/*
 * A Glide transformation that paints the source bitmap into a new ARGB_8888 bitmap of the same
 * size with rounded corners of a fixed radius, so pixels outside the corners stay transparent. The
 * disk cache key combines a fixed ID with the radius, so each radius gets its own cache entries.
 */
package com.android.baseconfig.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private final float radius;
    private static final String ID = "com.example.aiot.common.utils.RoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes();

    public RoundedCornersTransformation(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source dimensions; outWidth, outHeight and the pool are not used.
        Bitmap bitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Because the drawing rect matches the bitmap size exactly, the shader maps source pixels
        // one to one, and CLAMP never actually tiles.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as the 4 bytes of its float bits, in ByteBuffer's default
        // big-endian order.
        byte[] radiusBytes = ByteBuffer.allocate(4).putFloat(radius).array();
        messageDigest.update(radiusBytes);
    }

}
