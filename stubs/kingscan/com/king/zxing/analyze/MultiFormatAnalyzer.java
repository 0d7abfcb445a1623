/*
 * Stand-in for jenly ZXingLite 2.x (com.king.zxing.analyze.MultiFormatAnalyzer): decodes a frame with
 * ZXing's MultiFormatReader as the DecodeConfig says; without full-area scan only the central
 * square of 80% of the shorter side is searched.
 */
package com.king.zxing.analyze;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer<Result> {
    /**
     * Fixed here; the library reads this ratio from DecodeConfig.
     */
    private static final float CENTRE_RATIO = 0.8f;

    private final DecodeConfig mConfig;
    private final MultiFormatReader mReader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        mConfig = config;
        mReader.setHints(config.getHints());
    }

    @Override
    public Result analyze(@NonNull LuminanceSource source) {
        if (!mConfig.isFullAreaScan() && source.isCropSupported()) {
            int side = (int) (Math.min(source.getWidth(), source.getHeight()) * CENTRE_RATIO);
            source = source.crop((source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        }
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
