/*
 * Scans QR and bar codes with the camera through MPScanner, or decodes a picture picked from the
 * gallery, and finishes with the first result. The listener sets the display view when the scanner
 * is configured, and sets the scan region once the camera has started. The camera opens only while
 * the CAMERA permission is held; onPause and onResume close and reopen it, and isScanning keeps
 * the two in step. Every path ends in onScanResult, then notifyResult, whose notified flag lets
 * only the first report reach ScanHelper.
 */
package com.dalrerel.aiot.common.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alipay.android.phone.scancode.export.adapter.MPRecognizeType;
import com.alipay.android.phone.scancode.export.adapter.MPScanError;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanner;
import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.android.baseconfig.base.BaseActivity;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.ui.scan.widget.APTextureView;
import com.dalrerel.aiot.common.ui.scan.widget.QRDeviceScanView;

import java.util.List;

/**
 * 通用扫码页（{@link ScanHelper#scan}）：scans with the camera, or a picture from the gallery, and
 * hands the decoded text to the ScanHelper callback as the data uri of an Intent. Closing without
 * a code reports no success.
 */
public class CustomScanActivity extends BaseActivity {
    private static final int REQUEST_CODE_PERMISSION = 1;
    private static final int REQUEST_CODE_PHOTO = 2;

    private APTextureView textureView;
    private QRDeviceScanView scanView;
    private ImageView ivLight;
    private MPScanner mpScanner;
    /**
     * True from startScan until the next onPause, so the camera is never opened twice or closed
     * when it was never opened.
     */
    private boolean isScanning;
    /**
     * Set by the first notifyResult call, so a later failure report from onDestroy is dropped
     * after a success.
     */
    private boolean notified;

    @Override
    protected int resourceId() {
        return R.layout.activity_custom_scan;
    }

    @Override
    protected void initView() {
        textureView = findViewById(R.id.surface_view);
        scanView = findViewById(R.id.scan_view);
        ivLight = findViewById(R.id.iv_light);
        findViewById(R.id.fl_back).setOnClickListener(v -> onBackPressed());
        // The flag returned by switchTorch picks the icon: true shows the _on image.
        ivLight.setOnClickListener(v -> ivLight.setBackgroundResource(mpScanner.switchTorch()
                ? R.mipmap.ic_qr_device_light_on : R.mipmap.ic_qr_device_light));
        findViewById(R.id.gallery).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_PHOTO));
        mpScanner = new MPScanner(this);
        mpScanner.setRecognizeType(MPRecognizeType.QR_CODE, MPRecognizeType.BAR_CODE);
        mpScanner.setMPScanListener(new MPScanListener() {
            @Override
            public void onConfiguration() {
                mpScanner.setDisplayView(textureView);
            }

            @Override
            public void onStart() {
                // Posted to the UI thread because it reads the texture view's size and touches
                // scanView, and skipped if the page is already closing.
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        Rect rect = scanView.getScanRect(mpScanner.getCamera(), textureView.getWidth(), textureView.getHeight());
                        mpScanner.setScanRegion(rect);
                        scanView.onStartScan();
                    }
                });
            }

            @Override
            public void onSuccess(List<MPScanResult> results) {
                mpScanner.beep();
                // Only the first decoded result is used, and onScanResult then closes the page.
                onScanResult(results.get(0));
            }

            @Override
            public void onError(MPScanError error) {
                runOnUiThread(() -> Utils.toast(CustomScanActivity.this, getString(R.string.camera_open_error)));
            }
        });
        // Without the permission, scanning starts only from onRequestPermissionsResult, or from
        // onResume once the permission has been granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        // An empty grantResults array counts as refused: the page stays open with no camera until
        // the user leaves.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            Utils.toast(this, getString(R.string.camera_no_permission));
        }
    }

    private void startScan() {
        mpScanner.openCameraAndStartScan();
        isScanning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isScanning) {
            mpScanner.closeCameraAndStopScan();
            scanView.onStopScan();
            isScanning = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mpScanner is null only before initView has run. The permission check stops a refused
        // camera from being opened again on every return to the page.
        if (!isScanning && mpScanner != null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back with null data and is ignored, so the page keeps scanning
        // with the camera after onResume.
        if (requestCode != REQUEST_CODE_PHOTO || data == null) {
            return;
        }
        Uri uri = data.getData();
        // Loading and decoding the bitmap run off the UI thread. A picture that can't be loaded
        // ends as a no-success result, and the page finishes in both cases.
        new Thread(() -> {
            Bitmap bitmap = Utils.uri2Bitmap(this, uri);
            onScanResult(bitmap == null ? null : mpScanner.scanFromBitmap(bitmap));
        }, "scanFromUri").start();
    }

    /**
     * A null result (nothing decoded) is reported as no success.
     */
    private void onScanResult(MPScanResult result) {
        runOnUiThread(() -> {
            Intent intent = null;
            if (result != null) {
                intent = new Intent();
                // The decoded text becomes the Intent's data uri as it is; for example, a code
                // holding abc gives the data uri abc.
                intent.setData(Uri.parse(result.text));
            }
            notifyResult(intent != null, intent);
            finish();
        });
    }

    private void notifyResult(boolean isSuccess, Intent data) {
        if (!notified) {
            notified = true;
            ScanHelper.getInstance().notifyScanResult(isSuccess, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Reports failure if no result was reported earlier, as when the user backs out; after a
        // success, notified turns this into a no-op.
        notifyResult(false, null);
        if (mpScanner != null) {
            mpScanner.release();
        }
        super.onDestroy();
    }
}
