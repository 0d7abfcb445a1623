// Stand-in for the mPaaS scanner (closed SDK, not served). It opens the camera and reports the scan
// as started, but this host has no code decoder: no code is ever recognised, onSuccess never comes,
// and scanFromBitmap finds nothing. A camera that cannot be opened is reported through onError.
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;

import com.alipay.android.phone.scancode.export.listener.MPImageGrayListener;
import com.alipay.android.phone.scancode.export.listener.MPScanListener;

public class MPScanner {
    private static final String TAG = "MPScanner";

    private MPScanListener listener;
    private Camera camera;
    private boolean torchOn;

    public MPScanner(Context context) {
    }

    public void setRecognizeType(MPRecognizeType... types) {
    }

    public void setMPScanListener(MPScanListener listener) {
        this.listener = listener;
    }

    public void setMPImageGrayListener(MPImageGrayListener listener) {
    }

    public void setDisplayView(TextureView view) {
        if (camera != null && view.getSurfaceTexture() != null) {
            try {
                camera.setPreviewTexture(view.getSurfaceTexture());
                camera.startPreview();
            } catch (Exception e) {
                Log.w(TAG, "no preview", e);
            }
        }
    }

    public void setScanRegion(Rect region) {
    }

    public void openCameraAndStartScan() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (listener != null) {
                listener.onError(new MPScanError("camera cannot be opened"));
            }
            return;
        }
        if (listener != null) {
            listener.onConfiguration();
            listener.onStart();
        }
    }

    public void closeCameraAndStopScan() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        torchOn = false;
    }

    /** The open camera, or null. */
    public Camera getCamera() {
        return camera;
    }

    /** Toggles the torch; returns whether it is on now (never without an open camera). */
    public boolean switchTorch() {
        if (camera == null) {
            return false;
        }
        try {
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(p);
            torchOn = !torchOn;
        } catch (RuntimeException e) {
            Log.w(TAG, "no torch", e);
        }
        return torchOn;
    }

    /** Null: no code is recognised. */
    public MPScanResult scanFromBitmap(Bitmap bitmap) {
        return null;
    }

    public void beep() {
        final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        new Handler(Looper.getMainLooper()).postDelayed(tone::release, 300);
    }

    public void release() {
        closeCameraAndStopScan();
    }
}
