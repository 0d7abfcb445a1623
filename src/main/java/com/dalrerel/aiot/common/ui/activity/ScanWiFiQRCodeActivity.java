/*
 * Scans QR codes with the camera, or decodes one from a gallery image, and returns Wi-Fi
 * credentials to the caller. Camera analysis is switched with getCameraScan().setAnalyzeImage. It
 * is paused when a result arrives, when a dialog opens and in onPause, and it is turned back on by
 * onResume, onBackPressed and startAnalyzeDelay. Camera and gallery results both end in
 * analyzeCode. That method either finishes with result code 999 carrying the SSID and password
 * extras, or shows a dialog asking for a Wi-Fi code. If camera permission is denied, a mask view
 * replaces the preview and the viewfinder.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.baseconfig.common.utils.StatusBarUtil;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.mlkit.vision.barcode.BarcodeDecoder;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.PointUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.ui.dialogs.FoundWiFiPwdDialog;
import com.dalrerel.aiot.common.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanWiFiQRCodeActivity extends QRCodeCameraScanActivity {
    /**
     * Used when returning from app settings after the camera permission was refused, so
     * onActivityResult can check the permission again.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_PHOTO = 2;
    /**
     * Marks the gallery pick, whose returned image is decoded by processPhoto.
     */
    private static final int REQUEST_CODE_PHOTO_SELECT = 3;
    /**
     * Shows the frozen preview frame while result points are on screen. setImageResource(0) clears
     * it whenever scanning resumes.
     */
    private ImageView ivResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_wifi_qr_code;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    public int getFlashlightId() {
        return R.id.iv_light;
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        ivResult = findViewById(R.id.ivResult);
        findViewById(R.id.iv_back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.gallery).setOnClickListener(v -> {
            // Storage permission must be granted before the gallery opens. If the user declines to
            // be asked again, onDismissAsk sends them to app settings instead.
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(R.string.permission_write_external_storage_title), getString(R.string.permission_write_external_storage_message), null,
                    new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            // A second grant within 1000 ms is ignored, so the picker cannot open
                            // twice.
                            if (ClickUtils.INSTANCE.isFastClicked(1000)) {
                                return;
                            }
                            ActivityHelper.startPhotos(ScanWiFiQRCodeActivity.this, REQUEST_CODE_PHOTO_SELECT);
                        }

                        @Override
                        public void onDismissAsk() {
                            ActivityHelper.startAppSettings(ScanWiFiQRCodeActivity.this, REQUEST_CODE_PHOTO);
                        }
                    });
        });
        findViewById(R.id.rl_find_pwd).setOnClickListener(v -> {
            // Analysis is paused while the password dialog is open. It resumes through
            // startAnalyzeDelay only when the dialog reports that it is hidden.
            getCameraScan().setAnalyzeImage(false);
            FoundWiFiPwdDialog dialog = FoundWiFiPwdDialog.newInstance(1);
            dialog.setOnDialogShowHideListener(isShow -> {
                if(!isShow){
                    startAnalyzeDelay();
                }
            });
            dialog.show(getSupportFragmentManager(), "FoundWiFiPwdDialog");
        });
    }

    @Override
    public void initCameraScan(CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        // Each recognised result plays a beep and vibrates.
        cameraScan.setPlayBeep(true)//设置是否播放音效
                .setVibrate(true);//设置是否震动

        // 申请相机权限
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.CAMERA},
                getString(R.string.permission_camera_title), getString(R.string.permission_camera_message),
                () -> {
                    // This callback sets the same masked state as a denial: the mask is shown and
                    // the preview and viewfinder are hidden.
                    findViewById(R.id.vw_mask).setVisibility(View.VISIBLE);
                    findViewById(R.id.previewView).setVisibility(View.GONE);
                    findViewById(R.id.viewfinderView).setVisibility(View.GONE);
                },
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // The camera starts only after the permission is granted, and only then is
                        // the mask swapped for the live preview.
                        startCamera();
                        findViewById(R.id.vw_mask).setVisibility(View.GONE);
                        findViewById(R.id.previewView).setVisibility(View.VISIBLE);
                        findViewById(R.id.viewfinderView).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        findViewById(R.id.vw_mask).setVisibility(View.VISIBLE);
                        findViewById(R.id.previewView).setVisibility(View.GONE);
                        findViewById(R.id.viewfinderView).setVisibility(View.GONE);
                    }

                    @Override
                    public void onDismissAsk() {
                        // Opening settings with REQUEST_CODE_CAMERA lets onActivityResult recheck
                        // CAMERA when the user comes back.
                        ActivityHelper.startAppSettings(ScanWiFiQRCodeActivity.this, REQUEST_CODE_CAMERA);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While result points are shown, back returns to live scanning instead of closing the
        // screen.
        if (viewfinderView != null && viewfinderView.isShowPoints()) {
            ivResult.setImageResource(0);
            viewfinderView.showScanner();
            getCameraScan().setAnalyzeImage(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Repeats the setup from onPermissionsAccess when the CAMERA check passes after
            // returning from settings.
            if (!AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                startCamera();
                findViewById(R.id.vw_mask).setVisibility(View.GONE);
                findViewById(R.id.previewView).setVisibility(View.VISIBLE);
                findViewById(R.id.viewfinderView).setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CODE_PHOTO_SELECT) {
            processPhoto(data);
        }
    }

    private void processPhoto(Intent data) {
        try {
            // Any exception from loading or decoding setup is caught and only printed, so no
            // dialog appears in that case. This includes a null data intent when nothing was
            // picked.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
            BarcodeDecoder.process(bitmap, new Analyzer.OnAnalyzeListener<List<Barcode>>() {
                @Override
                public void onSuccess(@NonNull List<Barcode> result) {
                    // An empty list means no QR code was found. Otherwise only the first barcode
                    // is checked.
                    if (result.isEmpty()) {
                        showIllegalDialog();
                    } else {
                        analyzeCode(result.get(0));
                    }
                }

                @Override
                public void onFailure(@Nullable Exception e) {
                    showIllegalDialog();
                }
            }, Barcode.FORMAT_QR_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Analysis stops so later frames don't fire more callbacks while this result is shown.
        getCameraScan().setAnalyzeImage(false);
        List<Barcode> results = result.getResult();
        // Freezes the current preview frame under the result points.
        ivResult.setImageBitmap(previewView.getBitmap());

        // 处理识别结果
        // 条码坐标基于分析的图像大小，需要转换
        List<Point> points = new ArrayList<>();
        for (Barcode barcode : results) {
            Rect rect = barcode.getBoundingBox();
            // Barcodes without a bounding box are skipped and get no point on screen.
            if (rect == null) {
                continue;
            }
            // Barcode coordinates belong to the analysed bitmap. They are mapped into the
            // viewfinder's size so each point lands on its code on screen.
            Point point = PointUtils.transform(rect.centerX(), rect.centerY(),
                    result.getBitmap().getWidth(), result.getBitmap().getHeight(),
                    viewfinderView.getWidth(), viewfinderView.getHeight());
            points.add(point);
        }
        //处理我们的返回结果界面
        viewfinderView.setOnItemClickListener(pos -> analyzeCode(results.get(pos)));
        viewfinderView.showResultPoints(points);

        // A single code is handled at once. With several codes, the user picks one by tapping its
        // point.
        if (results.size() == 1) {
            analyzeCode(results.get(0));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getCameraScan().setAnalyzeImage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ivResult.setImageResource(0);
        viewfinderView.showScanner();
        // Each return to the screen, for example from the gallery or settings, resets to the
        // scanner state.
        getCameraScan().setAnalyzeImage(true);
    }

    private void analyzeCode(Barcode result) {
        // A null barcode is treated like any invalid code.
        if (result == null) {
            showIllegalDialog();
            return;
        }
        Barcode.WiFi wifi = result.getWifi();
        // Only a Wi-Fi payload with a non-empty SSID is accepted. A URL code, or a Wi-Fi code with
        // an empty SSID, shows the invalid-code dialog.
        if (wifi != null && !StringUtils.isEmpty(wifi.getSsid())) {
            Intent intent = new Intent();
            intent.putExtra("ssid", wifi.getSsid());
            intent.putExtra("passwprd", wifi.getPassword());
            // The caller must read result code 999 and the extras "ssid" and "passwprd" under
            // exactly these keys.
            setResult(999, intent);
            finish();
        } else {
            showIllegalDialog();
        }
    }

    private void showIllegalDialog() {
        // Pausing first stops the same invalid code from opening more dialogs on later frames.
        getCameraScan().setAnalyzeImage(false);
        AppBasicDialog.Builder bd = new AppBasicDialog.Builder(this, false);
        bd.setTitle("扫描失败");
        bd.setMessage("扫描到的二维码无效，请扫描Wi-Fi二维码");
        bd.setPositiveButton("重新扫码", (dialog, which) -> {
            dialog.cancel();
            startAnalyzeDelay();
        });
        AppBasicDialog dialog = bd.create();
        // The dialog can't be cancelled, so the rescan button is the only way out, and that button
        // always goes through startAnalyzeDelay.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void startAnalyzeDelay() {
        // After 500 ms this clears the frozen frame, restores the scanner view and re-enables
        // analysis.
        new Handler().postDelayed(() -> {
            ivResult.setImageResource(0);
            viewfinderView.showScanner();
            getCameraScan().setAnalyzeImage(true);
        }, 500);
    }
}
