/*
 * Stand-in for jenly ZXingLite 2.x (com.king.zxing.CameraScan): the camera scan of the MLKit
 * stand-in, giving ZXing results, with a camera config that picks the preview size.
 */
package com.king.zxing;

import android.hardware.Camera;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.Result;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.AspectRatioCameraConfig;

import java.util.List;

@SuppressWarnings("deprecation")
public class CameraScan extends com.king.mlkit.vision.camera.CameraScan<Result> {
    private AspectRatioCameraConfig mCameraConfig;

    public CameraScan(@NonNull LifecycleOwner owner, @NonNull TextureView previewView, @NonNull OnScanResultCallback<Result> callback) {
        super(owner, previewView, new MultiFormatAnalyzer(new DecodeConfig()), callback);
    }

    public CameraScan setCameraConfig(AspectRatioCameraConfig cameraConfig) {
        mCameraConfig = cameraConfig;
        return this;
    }

    @Override
    protected Camera.Size choosePreviewSize(List<Camera.Size> sizes, Camera.Size current) {
        return mCameraConfig == null ? current : mCameraConfig.choosePreviewSize(sizes, current);
    }
}
