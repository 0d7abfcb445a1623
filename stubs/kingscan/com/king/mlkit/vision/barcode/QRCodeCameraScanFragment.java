/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.barcode.QRCodeCameraScanFragment): the QR code
 * camera scan of QRCodeCameraScanActivity as a fragment. Its layout holds a TextureView with the id
 * previewView and a ViewfinderView (id viewfinderView unless getViewfinderViewId says otherwise).
 */
package com.king.mlkit.vision.barcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;

import java.util.List;

public abstract class QRCodeCameraScanFragment extends Fragment {
    protected TextureView previewView;
    protected ViewfinderView viewfinderView;
    private View mRootView;
    private CameraScan<List<Barcode>> mCameraScan;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        initUI();
        return mRootView;
    }

    public abstract int getLayoutId();

    public View getRootView() {
        return mRootView;
    }

    /** Sets up the camera scan; the camera opens on startCamera. */
    public void initUI() {
        // The preview here is a TextureView, always looked up by the name previewView. The
        // library's fragment instead uses a CameraX PreviewView, whose id can be changed by
        // overriding getPreviewViewId.
        previewView = mRootView.findViewById(BarcodeCameraScanActivity.idOf(requireContext(), "previewView"));
        viewfinderView = mRootView.findViewById(getViewfinderViewId());
        mCameraScan = new CameraScan<>(getViewLifecycleOwner(), previewView, source -> {
            List<Barcode> barcodes = BarcodeDecoder.decode(source, Barcode.FORMAT_QR_CODE);
            return barcodes.isEmpty() ? null : barcodes;
        }, this::onScanResultCallback);
        View flashlight = getFlashlightId() == View.NO_ID ? null : mRootView.findViewById(getFlashlightId());
        if (flashlight != null) {
            flashlight.setOnClickListener(v -> {
                boolean torch = !mCameraScan.isTorchEnabled();
                mCameraScan.enableTorch(torch);
                v.setSelected(torch);
            });
        }
        initCameraScan(mCameraScan);
    }

    public int getViewfinderViewId() {
        return BarcodeCameraScanActivity.idOf(requireContext(), "viewfinderView");
    }

    public int getFlashlightId() {
        return View.NO_ID;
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
}
