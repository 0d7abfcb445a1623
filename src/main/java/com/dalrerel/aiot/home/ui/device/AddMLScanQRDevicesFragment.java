/*
 * Scans QR codes with the camera, or decodes one from a gallery photo, and turns a recognised
 * product code into a device bind. A code passes only if it contains S_PRODUCT_QR_CODE and carries
 * a non-empty sn query parameter. The sn goes to the activity-scoped AddQRDevicesModel: its
 * device-info result drives AddDevicesHelper.bindDevice, and its bind result opens the device page
 * and closes the activity. Image analysis is switched off while a result or dialog is on screen,
 * and switched back on through startAnalyzeDelay, onResume or onBackPressed.
 */
package com.dalrerel.aiot.home.ui.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.mlkit.vision.barcode.BarcodeDecoder;
import com.king.mlkit.vision.barcode.QRCodeCameraScanFragment;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.PointUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AddDevicesHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.models.AddQRDevicesModel;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class AddMLScanQRDevicesFragment extends QRCodeCameraScanFragment {

    /**
     * Request code for the app-settings screen opened when storage permission is refused.
     * onReceivedActivityResult has no branch for it, so returning from there changes nothing.
     */
    private static final int REQUEST_CODE_PHOTO = 0x02;
    /**
     * Request code for the app-settings screen opened after camera refusal; on return the camera
     * permission is checked again.
     */
    private static final int REQUEST_CODE_CAMERA = 0x01;
    /**
     * Request code for the photo picker; its result is decoded as a QR image.
     */
    private static final int REQUEST_CODE_PHOTO_SELECT = 0x03;

    /**
     * A scanned code must contain this substring to count as a product code. It may appear
     * anywhere in the text, not only as a prefix.
     */
    private static final String S_PRODUCT_QR_CODE = "https://q.vendor.example";

    /**
     * Obtained through ViewModelProvider(activity), so it is shared with the host activity and
     * lives as long as the activity does.
     */
    AddQRDevicesModel mViewModel;

    AddDevicesActivity activity;

    /**
     * Built on the first tap of the device-QR area and reused after that.
     */
    private AppBasicDialog tipDialog;
    /**
     * Holds a frozen preview frame while results are shown; it is cleared with resource 0 whenever
     * scanning resumes.
     */
    private ImageView ivResult;

    public static AddMLScanQRDevicesFragment newInstance() {
        return new AddMLScanQRDevicesFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means only AddDevicesActivity can host this fragment; any other host throws
        // ClassCastException.
        activity = (AddDevicesActivity) context;
        mViewModel = new ViewModelProvider(activity).get(AddQRDevicesModel.class);
    }

    @Override
    public void initUI() {
        super.initUI();
        ivResult = getRootView().findViewById(R.id.ivResult);
        getRootView().findViewById(R.id.iv_back_btn).setOnClickListener(v -> activity.finish());
        getRootView().findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // Storage permission gates the gallery. Once it is granted, a double-click guard
                // stops a fast second tap from opening the picker twice, and the picked image
                // comes back through the activity to onReceivedActivityResult.
                AppPermissionHelper.getInstance().requestPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        , getString(R.string.permission_write_external_storage_title)
                        , getString(R.string.permission_write_external_storage_message)
                        , null
                        , new AppPermissionHelper.OnPermissionListener() {
                            @Override
                            public void onPermissionsAccess() {
                                if (DoubleClickUtils.isFastDoubleClick()) return;
                                ActivityHelper.startPhotos(activity, REQUEST_CODE_PHOTO_SELECT);
                            }

                            @Override
                            public void onDismissAsk() {
                                ActivityHelper.startAppSettings(activity, REQUEST_CODE_PHOTO);
                            }
                        });
            }
        });

        getRootView().findViewById(R.id.rl_device_qr).setOnClickListener(v -> {
            // Analysis stops while the tip dialog is up, and only its positive button restarts it
            // after the delay. A tap while the dialog is already showing does nothing.
            getCameraScan().setAnalyzeImage(false);
            if (tipDialog != null) {
                if (tipDialog.isShowing()) return;
                tipDialog.show();
            } else {
                tipDialog = new AppBasicDialog.Builder(activity, false)
                        .setTitle("扫描机身二维码进行绑定")
                        .setIcon(R.mipmap.ic_device_pic)
                        .setPositiveButton("去扫码", (dialog, which) -> {
                            dialog.cancel();
                            startAnalyzeDelay();
                        })
                        .create();
                tipDialog.setCancelable(false);
                tipDialog.show();
            }
        });

        //监听设备信息获取
        mViewModel.getDeviceInfo().observe(AddMLScanQRDevicesFragment.this, deviceInfoResult -> {
            // Binding needs a Success that carries model info. Any other result, including a
            // Success with null data or null model info, shows the unsupported-device dialog.
            if (deviceInfoResult instanceof Result.Success && deviceInfoResult.getData() != null && deviceInfoResult.getData().getModelInfo() != null) {
                // A model with networkType 8 is bound as received; otherwise the model that
                // NFCCheckUtils returns for its pid is used instead.
                AddDevicesHelper.bindDevice(deviceInfoResult.getData().getModelInfo().networkType == 8 ? deviceInfoResult.getData().getModelInfo() : NFCCheckUtils.getModelByPid(deviceInfoResult.getData().getModelInfo().pid)
                        , activity, new AddDevicesHelper.BindDeviceCallBack() {
                    @Override
                    public void onFail() {
                        showMissDialog();
                    }

                    @Override
                    public void onBindDevice(String uid, String pid, int networkType) {
                        // The uid is cached before the request; the outcome arrives through the
                        // getBindResult observer below.
                        AppAgent.addNewDeviceCache(uid);
                        mViewModel.bindDeviceV2(uid, pid, networkType);
                    }

                    @Override
                    public void finish(int delay) {
                        // Handler() binds to the current thread's looper, which here is the main
                        // thread delivering LiveData.
                        new Handler().postDelayed(() -> {
                            activity.finish();
                        }, delay);
                    }
                });
            } else {
                showMissDialog();
            }
        });

        //监听绑定结果
        mViewModel.getBindResult().observe(this, bindResult -> {
            // On Success, opens the device page with the returned DeviceInfo and closes the
            // activity 500 ms later. On Error, shows its message and resumes scanning. Any other
            // Result subtype is ignored.
            if (bindResult instanceof Result.Success) {
                GlobalDataCache.getBindDevice();
                // The cast requires the bind success data to be a DeviceInfo.
                DeviceInfo deviceInfo = (DeviceInfo) bindResult.getData();
                AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                new Handler().postDelayed(() -> {
                    activity.finish();
                }, 500);
            } else if (bindResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(bindResult.getErrorMsg());
                startAnalyzeDelay();
            }
        });
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<List<Barcode>> cameraScan) {
        super.initCameraScan(cameraScan);
        // Every accepted scan beeps and vibrates.
        cameraScan.setPlayBeep(true).setVibrate(true);

        // The third-argument callback applies the same masked layout as onPermissionsDismiss: mask
        // shown, preview and viewfinder hidden.
        AppPermissionHelper.getInstance().requestPermission(activity, new String[]{Manifest.permission.CAMERA},
                getString(R.string.permission_camera_title),
                getString(R.string.permission_camera_message),
                () -> {
                    getRootView().findViewById(R.id.vw_mask).setVisibility(View.VISIBLE);
                    getRootView().findViewById(R.id.previewView).setVisibility(View.GONE);
                    getRootView().findViewById(R.id.viewfinderView).setVisibility(View.GONE);
                },
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // The camera starts here on grant, or in onReceivedActivityResult on
                        // return from settings.
                        startCamera();
                        getRootView().findViewById(R.id.vw_mask).setVisibility(View.GONE);
                        getRootView().findViewById(R.id.previewView).setVisibility(View.VISIBLE);
                        getRootView().findViewById(R.id.viewfinderView).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        getRootView().findViewById(R.id.vw_mask).setVisibility(View.VISIBLE);
                        getRootView().findViewById(R.id.previewView).setVisibility(View.GONE);
                        getRootView().findViewById(R.id.viewfinderView).setVisibility(View.GONE);
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(activity, REQUEST_CODE_CAMERA);
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_ml_scan_qr_devices;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    public int getFlashlightId() {
        return R.id.iv_light;
    }

    public boolean onBackPressed() {
        // Returns true when the back press was consumed. While result points are shown, it clears
        // the frozen frame and goes back to live scanning instead of leaving.
        if (viewfinderView != null && viewfinderView.isShowPoints()) {
            ivResult.setImageResource(0);
            viewfinderView.showScanner();
            getCameraScan().setAnalyzeImage(true);
            return true;
        }
        return false;
    }

    /**
     * The host calls this for every activity result; request codes other than camera and
     * photo-select fall through unhandled.
     */
    public void onReceivedActivityResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            //权限拒绝后，重新获取
            if (!AppPermissionHelper.isNoSelfPermission(activity, new String[]{Manifest.permission.CAMERA})) {
                startCamera();
                getRootView().findViewById(R.id.vw_mask).setVisibility(View.GONE);
                getRootView().findViewById(R.id.previewView).setVisibility(View.VISIBLE);
                getRootView().findViewById(R.id.viewfinderView).setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CODE_PHOTO_SELECT) {
            // The result code is not checked here. With null data, d.getData() throws inside
            // processPhoto's try and the exception is only printed.
            processPhoto(data);
        }
    }

    /**
     * Loads the picked image and runs the decoder restricted to QR format. Only the first barcode
     * found is analysed; an empty result or a decode failure shows the invalid-code dialog, while
     * a load error is printed and shows no dialog.
     */
    private void processPhoto(@NonNull Intent d) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), d.getData());
            BarcodeDecoder.process(bitmap, new Analyzer.OnAnalyzeListener<List<Barcode>>() {
                @Override
                public void onSuccess(@NonNull List<Barcode> result) {
                    if (result.isEmpty()) {
                        showIllegalDialog();
                    } else {
                        Barcode barcode = result.get(0);
                        String content = barcode.getDisplayValue();
                        analyzeCode(content);
                    }
                }

                @Override
                public void onFailure(@NonNull Exception e) {
                    showIllegalDialog();
                }
            }, Barcode.FORMAT_QR_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Analysis stops first, so later frames cannot replace these results while the user
        // chooses.
        getCameraScan().setAnalyzeImage(false);
        List<Barcode> results = result.getResult();
        // The preview frame is frozen in ivResult, so the result points sit over the image they
        // came from.
        ivResult.setImageBitmap(previewView.getBitmap());

        // Each barcode's box centre is mapped into viewfinder coordinates; a barcode without a box
        // gets no point.
        List<Point> points = new ArrayList<>();
        for (Barcode barcode : results) {
            Rect rect = barcode.getBoundingBox();
            if (rect != null) {
                //Map the coordinate points of the analysis to the coordinate points of the view
                Point point = PointUtils.transform(rect.centerX(), rect.centerY(), result.getBitmap().getWidth(), result.getBitmap().getHeight(), viewfinderView.getWidth(), viewfinderView.getHeight());
                points.add(point);
            }
        }

        // The tapped point's position is used as an index into results.
        viewfinderView.setOnItemClickListener(position -> {
            Barcode barcode = results.get(position);
            String content = barcode.getDisplayValue();
            analyzeCode(content);
        });

        // Display of scan result points
        viewfinderView.showResultPoints(points);

        //If there is only one record, then click this record
        if (results.size() == 1) {
            // With exactly one code it is analysed at once while its point stays shown. With two
            // or more, nothing is sent until the user taps one.
            String content = results.get(0).getDisplayValue();
            analyzeCode(content);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopping analysis on pause also covers tab switches, since setFragment caps the hidden
        // fragment at STARTED.
        getCameraScan().setAnalyzeImage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including becoming the visible tab, drops any frozen frame and restarts
        // live scanning.
        ivResult.setImageResource(0);
        viewfinderView.showScanner();
        getCameraScan().setAnalyzeImage(true);
    }

    /**
     * Example: S_PRODUCT_QR_CODE followed by ?sn=A1B2 gives code A1B2, which is passed to
     * getDeviceInfo as the middle argument. The same text without sn, or any text lacking
     * S_PRODUCT_QR_CODE, shows the invalid-code dialog.
     */
    private void analyzeCode(String content) {
        if (TextUtils.isEmpty(content)) {
            showIllegalDialog();
            return;
        }

        if (content.contains(S_PRODUCT_QR_CODE)) {
            Uri uri = Uri.parse(content);
            if (uri != null) {
                String code = uri.getQueryParameter("sn");
                if (TextUtils.isEmpty(code)) {
                    showIllegalDialog();
                } else {
                    mViewModel.getDeviceInfo("", code, "");
                }
            }
        } else {
            showIllegalDialog();
        }
    }

    /**
     * Built anew on each call and not cancelable, so the user must choose: the negative button
     * switches the host to the model tab, and the positive one resumes scanning after the delay.
     */
    private void showIllegalDialog() {
        getCameraScan().setAnalyzeImage(false);
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTopIcon(R.mipmap.ic_device_pic);
        builder.setTitle("此二维码不适用于“添加设备”");
        builder.setMessage("请扫描机身二维码，或“按型号添加”");
        builder.setNegativeButton("按型号添加", (dialog, which) -> {
            dialog.cancel();
            activity.setCurrentFragment(0);
        });
        builder.setPositiveButton("重新扫码", (dialog, which) -> {
            dialog.cancel();
            startAnalyzeDelay();
        });
        AppBasicDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shown when a device cannot be bound; its only button resumes scanning after the delay.
     */
    final void showMissDialog() {
        getCameraScan().setAnalyzeImage(false);
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTitle("此设备尚未接入云厨App");
        builder.setMessage("我们正在加快接入设备的步伐，请您持续关注我们的更新状态，感谢您的支持与理解！");
        builder.setPositiveButton(com.dalrerel.aiot.common.R.string.dialog_ack, (dialog, which) -> {
            dialog.cancel();
            startAnalyzeDelay();
        });
        AppBasicDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Resumes scanning 500 ms after posting: it clears the frozen frame and puts the viewfinder
     * back in scanner mode. Dialog buttons and bind errors return to scanning through here.
     */
    private void startAnalyzeDelay() {
        new Handler().postDelayed(() -> {
            ivResult.setImageResource(0);
            viewfinderView.showScanner();
            getCameraScan().setAnalyzeImage(true);
        }, 500);
    }

}
