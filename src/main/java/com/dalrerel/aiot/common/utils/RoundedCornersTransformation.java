/*
 * Glide BitmapTransformation that redraws an image with rounded corners of a fixed radius.
 * transform paints the source through a clamped BitmapShader into a rounded rectangle on a new
 * ARGB bitmap. updateDiskCacheKey folds the class id and the radius into Glide's cache key.
 */
package com.dalrerel.aiot.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.dalrerel.aiot.common.utils.RoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes();

    private final float radius;

    public RoundedCornersTransformation(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's width and height; ARGB_8888 keeps the areas outside the
        // corners transparent.
        Bitmap bitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader fills the shape with the source's own pixels, so only the rounded rectangle
        // is copied.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as 4 big-endian bytes, so transformations with different radii get
        // separate disk cache entries.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
