/*
 * Stand-in for jenly ZXingLite 2.x (com.king.zxing.CaptureFragment): a fragment that scans codes with
 * the camera and ZXing. Its layout holds a TextureView with the id previewView; an optional
 * flashlight button toggles the torch.
 */
package com.king.zxing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

public abstract class CaptureFragment extends Fragment {
    protected TextureView previewView;
    private View mRootView;
    private CameraScan mCameraScan;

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

    /**
     * View.NO_ID here, so no torch button is wired without an override; the library defaults to
     * its own flashlight view's id.
     */
    public int getFlashlightId() {
        return View.NO_ID;
    }

    /** Finds the views and sets up the camera scan; the camera opens on startCamera. */
    public void initUI() {
        Context context = requireContext();
        previewView = mRootView.findViewById(context.getResources().getIdentifier("previewView", "id", context.getPackageName()));
        View flashlight = getFlashlightId() == View.NO_ID ? null : mRootView.findViewById(getFlashlightId());
        if (flashlight != null) {
            flashlight.setOnClickListener(v -> {
                boolean torch = !mCameraScan.isTorchEnabled();
                mCameraScan.enableTorch(torch);
                v.setSelected(torch);
            });
        }
        initCameraScan();
    }

    public void initCameraScan() {
        mCameraScan = new CameraScan(getViewLifecycleOwner(), previewView, result -> onScanResultCallback(result.getResult()));
    }

    /** Returns whether the result was used; the stand-in does nothing more either way. */
    public abstract boolean onScanResultCallback(Result result);

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    public void startCamera() {
        mCameraScan.startCamera();
    }
}
