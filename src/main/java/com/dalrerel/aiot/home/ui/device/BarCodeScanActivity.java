/*
 * Scans barcodes of any format with ML Kit, either from the camera or from a gallery image, and
 * reports one decoded display value to the presenter singleton before finishing. When a camera
 * frame holds exactly one code, it is reported at once. When a frame holds several, analysis
 * stops, the frozen preview frame shows a marker at each code's center, and tapping a marker
 * reports that code. Pressing back while markers show returns to live scanning. A gallery image
 * with no code, or one that fails to decode, reports null.
 */
package com.dalrerel.aiot.home.ui.device;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.baseconfig.common.utils.StatusBarUtil;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.king.mlkit.vision.barcode.BarcodeDecoder;
import com.king.mlkit.vision.barcode.ViewfinderView;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.PointUtils;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 扫描通用码类型 BarcodeCameraScanActivity
 */
public class BarCodeScanActivity extends BarcodeCameraScanActivity {

    /**
     * Only REQUEST_CODE_CAMERA and REQUEST_CODE_PHOTO_SELECT are acted on in onActivityResult;
     * REQUEST_CODE_PHOTO is only passed to the settings screen.
     */
    private final static int REQUEST_CODE_CAMERA = 1;
    private final static int REQUEST_CODE_PHOTO = 2;
    private final static int REQUEST_CODE_PHOTO_SELECT = 3;

    private ViewfinderView viewfinderView;
    /**
     * Holds the frozen preview frame while result markers are shown; it is cleared with resource 0
     * when scanning resumes.
     */
    private ImageView ivResult;
    private View ivFlashlight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bar_code_scan;
    }

    @Override
    public void initUI() {
        setStatusBar();

        viewfinderView = findViewById(R.id.viewfinderView);
        ivFlashlight = findViewById(R.id.iv_light);
        // The torch is toggled by hand here rather than through the base class's flashlight
        // handling.
        ivFlashlight.setOnClickListener(v -> toggleTorchState());

        ivResult = findViewById(R.id.ivResult);

        findViewById(R.id.iv_back_btn).setOnClickListener(view -> this.finish());

        findViewById(R.id.gallery).setOnClickListener(v -> {
            //相册权限
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.permission_write_external_storage_title),
                    getString(R.string.permission_write_external_storage_message), null, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            if (DoubleClickUtils.isFastDoubleClick()) return;
                            ActivityHelper.startPhotos(BarCodeScanActivity.this, REQUEST_CODE_PHOTO_SELECT);
                        }

                        @Override
                        public void onDismissAsk() {
                            ActivityHelper.startAppSettings(BarCodeScanActivity.this, REQUEST_CODE_PHOTO);
                        }
                    });
        });
        // super.initUI runs last, after viewfinderView, ivResult and ivFlashlight are assigned,
        // since the scan callbacks and onResume read these fields.
        super.initUI();
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        // Beep and vibration are enabled on every detected result.
        cameraScan.setPlayBeep(true).setVibrate(true);

        //相机权限
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.CAMERA}, getString(R.string.permission_camera_title), getString(R.string.permission_camera_message), () -> {
                    // Same hidden-preview state as onPermissionsDismiss: the mask shows and the
                    // camera views are hidden until permission is granted.
                    findViewById(R.id.vw_mask).setVisibility(View.VISIBLE);
                    findViewById(R.id.previewView).setVisibility(View.GONE);
                    findViewById(R.id.viewfinderView).setVisibility(View.GONE);
                },
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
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
                        ActivityHelper.startAppSettings(BarCodeScanActivity.this, REQUEST_CODE_CAMERA);
                    }
                });
    }

    /**
     * Analysis is turned off first so no new frames replace the result while markers show. Each
     * barcode's bounding-box center is mapped from the analyzed bitmap's size to the viewfinder's
     * size, and a barcode with no box is skipped.
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // 停止分析
        getCameraScan().setAnalyzeImage(false);

        List<Barcode> results = result.getResult();

        // Copies the current preview into ivResult so the markers sit over a still image.
        ivResult.setImageBitmap(previewView.getBitmap());

        List<Point> pointList = new ArrayList<>();

        for (Barcode barcode : results) {
            Rect bounds = barcode.getBoundingBox();
            if (bounds == null) {
                continue;
            }
            pointList.add(PointUtils.transform(bounds.centerX(), bounds.centerY(), result.getBitmap().getWidth(), result.getBitmap().getHeight(), viewfinderView.getWidth(), viewfinderView.getHeight()));
        }

        // The tapped position is used as an index into results.
        viewfinderView.setOnItemClickListener((position) -> {
            reportResult(results.get(position).getDisplayValue());
        });

        // 显示分码结果的点
        viewfinderView.showResultPoints(pointList);

        //如果只有一个二维码，则直接返回扫描结果
        if (results.size() == 1) {
            // With several codes, nothing is reported until a marker is tapped.
            reportResult(results.get(0).getDisplayValue());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from settings, the camera restarts only if isNoSelfPermission reports false
        // for CAMERA.
        if (requestCode == REQUEST_CODE_CAMERA) {//相机权限
            if (!AppPermissionHelper.isNoSelfPermission(BarCodeScanActivity.this, new String[]{Manifest.permission.CAMERA})) {
                startCamera();
                findViewById(R.id.vw_mask).setVisibility(View.GONE);
                findViewById(R.id.previewView).setVisibility(View.VISIBLE);
                findViewById(R.id.viewfinderView).setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CODE_PHOTO_SELECT) {//相册选择
            processPhoto(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        getCameraScan().setAnalyzeImage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any frozen frame and marker view left from a multi-code result before analysis
        // resumes.
        ivResult.setImageResource(0);
        viewfinderView.showScanner();
        getCameraScan().setAnalyzeImage(true);
    }

    @Override
    public void onBackPressed() {
        // Back while markers show resets to live scanning; otherwise normal back handling closes
        // the activity.
        if (viewfinderView != null && viewfinderView.isShowPoints()) {
            ivResult.setImageResource(0);
            viewfinderView.showScanner();
            getCameraScan().setAnalyzeImage(true);
        } else {
            super.onBackPressed();
        }
    }

    private void setStatusBar() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
    }

    /**
     * The flashlight view's selected state is set to the new torch state so its look matches the
     * torch.
     */
    private void toggleTorchState() {
        if (getCameraScan() != null) {
            boolean isTorch = getCameraScan().isTorchEnabled();
            getCameraScan().enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    /**
     * Decodes every barcode format, and only the first barcode found is reported. An empty list or
     * a decode failure reports null. If the picker was cancelled and data is null, the exception
     * is caught and the activity stays open.
     */
    private void processPhoto(Intent data) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            BarcodeDecoder.process(bitmap, new Analyzer.OnAnalyzeListener<List<Barcode>>() {
                @Override
                public void onSuccess(@NonNull List<Barcode> barcodes) {
                    if (barcodes.isEmpty()) {
                        reportResult(null);
                    } else {
                        String result = barcodes.get(0).getDisplayValue();
                        reportResult(result);
                    }
                }

                @Override
                public void onFailure(@NonNull Exception e) {
                    reportResult(null);
                }
            }, Barcode.FORMAT_ALL_FORMATS, new int[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every report, including null, finishes the activity, so exactly one value is delivered for
     * each scan session.
     */
    private void reportResult(String barCodeResult) {
        SuporPresenter.getInstance().reportBarCodeScanResult(barCodeResult);
        finish();
    }
}
