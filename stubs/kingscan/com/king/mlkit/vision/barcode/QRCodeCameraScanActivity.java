/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.barcode.QRCodeCameraScanActivity): a screen
 * that scans QR codes with the camera, with a ViewfinderView (id viewfinderView unless
 * getViewfinderViewId says otherwise) and an optional flashlight button that toggles the torch.
 */
package com.king.mlkit.vision.barcode;

import android.view.View;

import com.google.mlkit.vision.barcode.common.Barcode;

public abstract class QRCodeCameraScanActivity extends BarcodeCameraScanActivity {
    protected ViewfinderView viewfinderView;

    @Override
    public void initUI() {
        viewfinderView = findViewById(getViewfinderViewId());
        super.initUI();
        View flashlight = getFlashlightId() == View.NO_ID ? null : findViewById(getFlashlightId());
        if (flashlight != null) {
            flashlight.setOnClickListener(v -> {
                boolean torch = !getCameraScan().isTorchEnabled();
                getCameraScan().enableTorch(torch);
                v.setSelected(torch);
            });
        }
    }

    public int getViewfinderViewId() {
        return idOf(this, "viewfinderView");
    }

    public int getFlashlightId() {
        return View.NO_ID;
    }

    @Override
    int getBarcodeFormat() {
        return Barcode.FORMAT_QR_CODE;
    }
}
