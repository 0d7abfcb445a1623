/*
 * Takes a face picture for skin analysis. Startup checks the camera permission; if it is already
 * granted, grantCamera is set and the camera view is tied to this activity's lifecycle, otherwise
 * the permission helper asks, and a return from system settings is rechecked in onActivityResult.
 * A shutter tap takes a preview snapshot, which is handed to SkinAnalysisPreviewActivity through
 * its static pictureResult field together with the last orientation the camera reported. The
 * camera opens in onResume while grantCamera is true, closes in onPause and is destroyed in
 * onDestroy.
 */
package com.dalrerel.aiot.home.ui.skin;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.ToastUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisCameraBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;
import com.dalrerel.aiot.home.view.SkinAnalysisPrincipleDialog;

public class SkinAnalysisCameraActivity extends BaseMVVMActivity<BaseViewModel, ActivitySkinAnalysisCameraBinding> {

    /**
     * Request code for the settings screen; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_CAMERA = 0x01;

    /**
     * Last orientation in degrees from the camera listener; the preview rotates its bitmap by 360
     * minus this value.
     */
    private int mDeviceOrientation;
    /**
     * True once the permission is known to be granted; it gates opening the camera in onResume.
     */
    private boolean grantCamera;

    @Override
    protected int resourceId() {
        return R.layout.activity_skin_analysis_camera;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);
        initCameraPermission();
    }

    private void initCameraPermission() {
        // The true branch means the permission is still missing, so it is requested; the else
        // branch records it as granted.
        if (AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
            // open camera
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.CAMERA}, getString(R.string.permission_camera_title), getString(R.string.permission_camera_message), null, new AppPermissionHelper.OnPermissionListener() {
                @Override
                public void onPermissionsAccess() {
                    // The camera is set up and opened here directly, rather than waiting for
                    // onResume.
                    initCamera();
                    bindingView.camera.open();
                }

                @Override
                public void onPermissionsDismiss() {
                    ToastUtils.getInstance().showCustomToast(SkinAnalysisCameraActivity.this, getString(com.dalrerel.aiot.common.R.string.camera_no_permission));
                }

                @Override
                public void onDismissAsk() {
                    // When further asking is declined, app settings open with REQUEST_CODE_CAMERA
                    // so the permission is checked again on return.
                    ActivityHelper.startAppSettings(SkinAnalysisCameraActivity.this, REQUEST_CODE_CAMERA);
                }
            });
        } else {
            grantCamera = true;
        }
        if (grantCamera) {
            initCamera();
        }
    }

    private void initCamera() {
        // Lets the camera view follow this activity's lifecycle.
        bindingView.camera.setLifecycleOwner(this);
        bindingView.camera.addCameraListener(new CameraListener() {
            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                mDeviceOrientation = orientation;
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // The picture goes through a static field, not the route extras; the preview reads
                // it in initView and clears it on destroy.
                SkinAnalysisPreviewActivity.pictureResult = result;
                ARouter.getInstance().build("/ft_home/SkinAnalysisPreviewActivity")
                        .withInt("deviceOrientation", mDeviceOrientation)
                        .navigation();
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so one double tap can't take two snapshots or open a
        // screen twice.
        if (DoubleClickUtils.isFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tutorial) {
            ARouter.getInstance().build("/ft_home/SkinAnalysisTutorialActivity")
                    .withBoolean("auth", true)
                    .navigation(this);
        } else if (id == R.id.tv_principle) {
            new SkinAnalysisPrincipleDialog(this).show();
        } else if (id == R.id.iv_take_picture) {
            // Shutter and facing switch act only while the camera is open and no capture is in
            // progress.
            if (bindingView.camera.isOpened()) {
                if (bindingView.camera.isTakingPicture()) {
                    return;
                }
                // Captures the preview frame; the result arrives in onPictureTaken above.
                bindingView.camera.takePictureSnapshot();
            }
        } else if (id == R.id.tv_switch) {
            if (bindingView.camera.isOpened()) {
                if (bindingView.camera.isTakingPicture()) {
                    return;
                }
                bindingView.camera.toggleFacing();

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (grantCamera) {
            bindingView.camera.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bindingView.camera.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // A grant made in settings is picked up here; onActivityResult runs before onResume,
            // so onResume then opens the camera because grantCamera is now true.
            if (!AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                grantCamera = true;
                initCamera();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bindingView.camera.destroy();
    }
}
