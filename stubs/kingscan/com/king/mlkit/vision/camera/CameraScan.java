/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.camera.CameraScan): camera scanning over
 * android.hardware.Camera, previewing into a TextureView. While analysis is on, preview frames go
 * one at a time to the analyzer (ZXing decoding) on a worker thread; a find is handed to the
 * callback on the main thread, with a beep and a vibration when asked for. The camera follows the
 * owner's lifecycle once started: closed on pause, opened again on resume. Frames are turned
 * upright for a portrait screen.
 */
package com.king.mlkit.vision.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.king.mlkit.vision.camera.analyze.Analyzer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's camera scan runs on CameraX, while this stub drives the older
 * android.hardware.Camera API, taking frames through a preview callback on a TextureView.
 */
@SuppressWarnings("deprecation")
public class CameraScan<T> implements TextureView.SurfaceTextureListener, Camera.PreviewCallback, DefaultLifecycleObserver {
    private static final String TAG = "CameraScan";
    private static final int FEEDBACK_MS = 150;

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(@NonNull AnalyzeResult<T> result);
    }

    private final Context mContext;
    private final TextureView mPreviewView;
    private final OnScanResultCallback<T> mCallback;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private Analyzer<T> mAnalyzer;
    private Camera mCamera;
    private Camera.Size mPreviewSize;
    private ToneGenerator mToneGenerator;
    private boolean mStarted;
    private boolean mResumed;
    private boolean mAnalyzeImage = true;
    private boolean mPlayBeep;
    private boolean mVibrate;
    private boolean mTorch;
    /** Set from a frame's hand-off to the analyzer until its result was delivered. */
    private volatile boolean mAnalyzing;

    public CameraScan(@NonNull LifecycleOwner owner, @NonNull TextureView previewView, Analyzer<T> analyzer,
                      @NonNull OnScanResultCallback<T> callback) {
        mContext = previewView.getContext();
        mPreviewView = previewView;
        mAnalyzer = analyzer;
        mCallback = callback;
        previewView.setSurfaceTextureListener(this);
        owner.getLifecycle().addObserver(this);
    }

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        mAnalyzer = analyzer;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        mPlayBeep = playBeep;
        return this;
    }

    public CameraScan<T> setVibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        mAnalyzeImage = analyze;
        return this;
    }

    public boolean isTorchEnabled() {
        return mTorch;
    }

    public void enableTorch(boolean torch) {
        mTorch = torch;
        applyTorch();
    }

    /** Opens the camera now if the preview can show it, else as soon as it can. */
    public void startCamera() {
        mStarted = true;
        openCamera();
    }

    /** The preview size to ask for, from the sizes the camera has (may be null). */
    protected Camera.Size choosePreviewSize(List<Camera.Size> sizes, Camera.Size current) {
        return current;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mResumed = true;
        openCamera();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mResumed = false;
        closeCamera();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        closeCamera();
        mExecutor.shutdownNow();
        if (mToneGenerator != null) mToneGenerator.release();
        mToneGenerator = null;
    }

    private void openCamera() {
        if (!mStarted || !mResumed || mCamera != null || !mPreviewView.isAvailable()) return;
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                Log.w(TAG, "no back camera");
                return;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            mPreviewSize = choosePreviewSize(parameters.getSupportedPreviewSizes(), parameters.getPreviewSize());
            parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            // This is always a quarter turn, to match the fixed rotation of frames in
            // onPreviewFrame. The stub never reads the camera's mounting angle or the screen's
            // rotation, so preview and decoding come out upright only on a portrait screen with a
            // camera mounted that way.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewTexture(mPreviewView.getSurfaceTexture());
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
            applyTorch();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera not available", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (mCamera == null) return;
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    private void applyTorch() {
        if (mCamera == null) return;
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) return;
        parameters.setFlashMode(mTorch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        final Analyzer<T> analyzer = mAnalyzer;
        if (!mAnalyzeImage || mAnalyzing || analyzer == null || data == null) return;
        mAnalyzing = true;
        final int width = mPreviewSize.width;
        final int height = mPreviewSize.height;
        mExecutor.execute(() -> {
            // The camera delivers landscape NV21 frames; their Y plane, turned a quarter clockwise,
            // is the upright grey image.
            byte[] upright = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    upright[x * height + height - 1 - y] = data[y * width + x];
                }
            }
            T result = analyzer.analyze(new PlanarYUVLuminanceSource(upright, height, width, 0, 0, height, width, false));
            if (result == null) {
                mAnalyzing = false;
                return;
            }
            int[] pixels = new int[upright.length];
            for (int i = 0; i < upright.length; i++) {
                pixels[i] = 0xFF000000 | (upright[i] & 0xff) * 0x010101;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, height, width, Bitmap.Config.ARGB_8888);
            mMainHandler.post(() -> {
                if (mAnalyzeImage) {
                    feedback();
                    mCallback.onScanResultCallback(new AnalyzeResult<>(bitmap, result));
                }
                mAnalyzing = false;
            });
        });
    }

    private void feedback() {
        if (mPlayBeep) {
            if (mToneGenerator == null) mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, FEEDBACK_MS);
        }
        if (mVibrate && ContextCompat.checkSelfPermission(mContext, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(FEEDBACK_MS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(FEEDBACK_MS);
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        closeCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
