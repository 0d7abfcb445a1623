/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.camera.analyze.Analyzer): finds codes in an
 * image given as ZXing luminance data.
 */
package com.king.mlkit.vision.camera.analyze;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.LuminanceSource;

public interface Analyzer<T> {

    /** Null when nothing was found. */
    @Nullable
    T analyze(@NonNull LuminanceSource source);

    interface OnAnalyzeListener<T> {

        void onSuccess(@NonNull T result);

        void onFailure(@Nullable Exception e);
    }
}
