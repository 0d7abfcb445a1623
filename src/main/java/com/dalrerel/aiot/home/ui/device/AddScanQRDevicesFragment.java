/*
 * Lets the user add a device by scanning a QR code, either live from the camera or from a gallery
 * image. A code is accepted only if it contains the product QR prefix and carries a non-empty "sn"
 * query parameter. That serial is passed to the shared view model to look up device info;
 * AddDevicesHelper then binds the device, and on success the device page opens. Image analysis is
 * switched off whenever a code is handled or a dialog is shown. It comes back on 500 ms after a
 * dialog button is pressed or a bind fails, and also in onResume. The host must be an
 * AddDevicesActivity.
 */
package com.dalrerel.aiot.home.ui.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.king.zxing.CaptureFragment;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.AspectRatioCameraConfig;
import com.king.zxing.util.CodeUtils;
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

/**
 * 扫描添加设备
 */
@Deprecated
public class AddScanQRDevicesFragment extends CaptureFragment {

    /**
     * Substring a scanned code must contain for analyzeCode to treat it as a product code;
     * contains() is used, so the prefix may sit anywhere in the text.
     */
    private final static String S_PRODUCT_QR_CODE = "https://q.vendor.example";
    /**
     * onReceivedActivityResult acts on REQUEST_CODE_CAMERA and REQUEST_CODE_PHOTO_SELECT;
     * REQUEST_CODE_PHOTO is only handed to the app-settings screen.
     */
    private final static int REQUEST_CODE_CAMERA = 1;
    private final static int REQUEST_CODE_PHOTO = 2;
    private final static int REQUEST_CODE_PHOTO_SELECT = 3;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity type throws
     * ClassCastException.
     */
    AddDevicesActivity activity;
    AddQRDevicesModel mViewModel;
    /**
     * Built on the first tap of the device-QR help and reused after that, so its listener is
     * created only once.
     */
    private AppBasicDialog tipDialog;

    public static AddScanQRDevicesFragment newInstance() {
        return new AddScanQRDevicesFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AddDevicesActivity) context;
        // Scoped to the activity, so this model instance is shared with the activity and anything
        // else that requests it from the same activity.
        mViewModel = new ViewModelProvider(activity).get(AddQRDevicesModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_scan_qr_devices;
    }

    @Override
    public int getFlashlightId() {
        return R.id.iv_light;
    }


    @Override
    public void initUI() {
        super.initUI();

        getRootView().findViewById(R.id.iv_back_btn).setOnClickListener(v -> activity.finish());

        // Opening the gallery first needs storage permission. When it is granted, the picker opens
        // unless the tap is a fast double click. When the user has declined further prompts, app
        // settings open instead.
        getRootView().findViewById(R.id.gallery).setOnClickListener(v -> {
            //相册权限
            AppPermissionHelper.getInstance().requestPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.permission_write_external_storage_title),
                    getString(R.string.permission_write_external_storage_message), null, new AppPermissionHelper.OnPermissionListener() {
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
        });

        getRootView().findViewById(R.id.rl_device_qr).setOnClickListener(v -> {
            // Analysis is stopped before the early return too, so a tap while the dialog is
            // already up still leaves scanning off until its button is pressed.
            getCameraScan().setAnalyzeImage(false);
            if (tipDialog != null) {
                if (tipDialog.isShowing()) return;
                tipDialog.show();
            } else {
                tipDialog = new AppBasicDialog.Builder(activity, false).setTitle("扫描机身二维码进行绑定")
                        .setIcon(R.mipmap.ic_device_pic)
                        .setPositiveButton(com.dalrerel.aiot.common.R.string.dialog_ack, (dialog, which) -> {
                            dialog.cancel();
                            // Scanning restarts 500 ms after the dialog closes rather than at
                            // once.
                            startAnalyzeDelay();
                        }).create();
                tipDialog.setCancelable(false);
                tipDialog.show();
            }
        });

        // Any result that is not a Success, or that lacks data or model info, shows the "not
        // supported" dialog. Otherwise the pid is mapped to a model and the bind flow starts.
        mViewModel.getDeviceInfo().observe(this, result -> {
            if (!(result instanceof Result.Success) || result.getData() == null || result.getData().getModelInfo() == null) {
                showMissDialog();
            } else {
                AddDevicesHelper.bindDevice(NFCCheckUtils.getModelByPid(result.getData().getModelInfo().pid), activity, new AddDevicesHelper.BindDeviceCallBack() {
                    @Override
                    public void onFail() {
                        showMissDialog();
                    }

                    @Override
                    public void onBindDevice(String uid, String pid, int networkType) {
                        // The uid is cached before the bind request is sent.
                        AppAgent.addNewDeviceCache(uid);
                        // The outcome of this request arrives through the getBindResult observer
                        // below.
                        mViewModel.bindDeviceV2(uid, pid, networkType);
                    }

                    @Override
                    public void finish(int finishDelay) {
                        // The helper picks the delay in milliseconds before the activity closes.
                        new Handler().postDelayed(() -> activity.finish(), finishDelay);
                    }
                });
            }
        });

        // On Success the device page opens and the activity finishes 500 ms later. On Error a
        // toast shows and scanning resumes. Any other Result type is ignored, and analysis stays
        // off.
        mViewModel.getBindResult().observe(this, result -> {
            //绑定成功后打开设备页面
            if ((result instanceof Result.Success)) {
                GlobalDataCache.getBindDevice();
                // Assumes a successful bind result carries a DeviceInfo; any other payload type
                // throws ClassCastException here.
                DeviceInfo deviceInfo = (DeviceInfo) result.getData();
                AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                //finish
                new Handler().postDelayed(() -> activity.finish(), 500);
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
                startAnalyzeDelay();
            }
        });
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();

        // Restricting hints to QR codes means barcodes of other formats are never passed to
        // onScanResultCallback.
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
                .setFullAreaScan(true);//全区域识别

        getCameraScan().setCameraConfig(new AspectRatioCameraConfig(activity)).setPlayBeep(true).setVibrate(true)
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig));

        // The lambda given before the listener, and onPermissionsDismiss, both show the mask and
        // hide the preview and viewfinder. The camera starts only in onPermissionsAccess, or later
        // through onReceivedActivityResult after a trip to settings.
        AppPermissionHelper.getInstance().requestPermission(activity, new String[]{Manifest.permission.CAMERA}, getString(R.string.permission_camera_title), getString(R.string.permission_camera_message), () -> {
                    getRootView().findViewById(R.id.vw_mask).setVisibility(View.VISIBLE);
                    getRootView().findViewById(R.id.previewView).setVisibility(View.GONE);
                    getRootView().findViewById(R.id.viewfinderView).setVisibility(View.GONE);
                },
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // The camera is started before the preview and viewfinder are revealed and
                        // the mask is hidden.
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

    /**
     * Not an override: it runs only when another class passes activity results in. If the user
     * returns from settings and isNoSelfPermission reports false for CAMERA, the camera starts and
     * the preview is shown. A picked photo is decoded.
     */
    public void onReceivedActivityResult(int requestCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA) {//相机权限
            if (!AppPermissionHelper.isNoSelfPermission(activity, new String[]{Manifest.permission.CAMERA})) {
                startCamera();
                getRootView().findViewById(R.id.vw_mask).setVisibility(View.GONE);
                getRootView().findViewById(R.id.previewView).setVisibility(View.VISIBLE);
                getRootView().findViewById(R.id.viewfinderView).setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CODE_PHOTO_SELECT) {//相册选择
            // If the picker was cancelled, data may be null; the resulting exception in parsePhoto
            // is caught and nothing happens.
            parsePhoto(data);
        }
    }

    /**
     * The bitmap is loaded on the calling thread and decoded on a ThreadUtils worker. The text is
     * posted back to the UI thread because analyzeCode shows dialogs. A photo with no readable
     * code gives an empty result, which leads to the "not applicable" dialog.
     */
    private void parsePhoto(Intent data) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data.getData());
            ThreadUtils.execute(() -> {
                String result = CodeUtils.parseCode(bitmap);
                activity.runOnUiThread(() -> analyzeCode(result));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onScanResultCallback(com.google.zxing.Result rawResult) {
        // 停止分析图像
        getCameraScan().setAnalyzeImage(false);
        analyzeCode(rawResult.getText());
        // Returning true consumes the result; analysis stays off until a dialog, a failed bind or
        // onResume turns it back on.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops analysis while the fragment is not visible; onResume turns it back on.
        getCameraScan().setAnalyzeImage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getCameraScan().setAnalyzeImage(true);
    }

    /**
     * Routes scanned text. Empty text, or text without the prefix, shows the "not applicable"
     * dialog. For example, text that contains the prefix and ends in "?sn=A1B2" gives sn "A1B2".
     * That triggers getDeviceInfo("", "A1B2", ""). Analysis stays off until the device-info
     * observer shows a dialog or a bind fails.
     */
    private void analyzeCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showIllegalDialog();
            return;
        }
        if (code.contains(S_PRODUCT_QR_CODE)) {
            Uri uri = Uri.parse(code);
            if (null != uri) {
                String sn = uri.getQueryParameter("sn");
                if (TextUtils.isEmpty(sn)) {
                    showIllegalDialog();
                } else {
                    mViewModel.getDeviceInfo("", sn, "");
                }
            }
        } else {
            showIllegalDialog();
        }
    }

    /**
     * Not cancelable, so the user must choose. "Manual add" switches the activity to fragment
     * index 0. "Scan again" resumes analysis after the 500 ms delay.
     */
    private void showIllegalDialog() {
        getCameraScan().setAnalyzeImage(false);
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTitle("此二维码不适用于“添加设备”");
        builder.setMessage("请测试扫描机身其他二维码，或选择“手动添加”");
        builder.setAverageButton(false);
        builder.setNegativeButton("手动添加", (dialog, which) -> {
            dialog.cancel();
            // 切换到手动添加页面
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
     * Shown when device info is missing or binding fails. Its single button resumes scanning after
     * the delay.
     */
    final void showMissDialog() {
        getCameraScan().setAnalyzeImage(false);
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTitle("此设备尚未接入示例App");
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
     * The 500 ms gap means the camera does not instantly re-read the same code still in view. The
     * Handler binds to the calling thread's looper, and every caller here is on the UI thread.
     */
    private void startAnalyzeDelay() {
        new Handler().postDelayed(() -> getCameraScan().setAnalyzeImage(true), 500);
    }

}
