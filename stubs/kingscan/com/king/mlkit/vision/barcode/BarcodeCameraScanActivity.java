/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.barcode.BarcodeCameraScanActivity): a screen
 * that scans codes of every format with the camera. Its layout holds a TextureView with the id
 * previewView.
 */
package com.king.mlkit.vision.barcode;

import android.content.Context;
import android.os.Bundle;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;

import java.util.List;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity {
    protected TextureView previewView;
    private CameraScan<List<Barcode>> mCameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    /** Sets up the camera scan; the camera opens on startCamera. */
    public void initUI() {
        previewView = findViewById(idOf(this, "previewView"));
        int format = getBarcodeFormat();
        mCameraScan = new CameraScan<>(this, previewView, source -> {
            List<Barcode> barcodes = BarcodeDecoder.decode(source, format);
            return barcodes.isEmpty() ? null : barcodes;
        }, this::onScanResultCallback);
        // The library starts the camera here after asking for camera permission; this stub waits
        // for startCamera and asks for none.
        initCameraScan(mCameraScan);
    }

    /** The Barcode.FORMAT_ flags looked for. */
    int getBarcodeFormat() {
        return Barcode.FORMAT_ALL_FORMATS;
    }

    public void initCameraScan(@NonNull CameraScan<List<Barcode>> cameraScan) {
    }

    public abstract void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result);

    public CameraScan<List<Barcode>> getCameraScan() {
        return mCameraScan;
    }

    public void startCamera() {
        mCameraScan.startCamera();
    }

    /** The id of the app's resource of that name. */
    static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
