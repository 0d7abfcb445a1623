/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.camera.AnalyzeResult): what was found in an
 * image, with the image.
 */
package com.king.mlkit.vision.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class AnalyzeResult<T> {
    private final Bitmap mBitmap;
    private final T mResult;

    public AnalyzeResult(@NonNull Bitmap bitmap, @NonNull T result) {
        mBitmap = bitmap;
        mResult = result;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public T getResult() {
        return mResult;
    }
}
