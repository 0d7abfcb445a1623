/*
 * Runs a camera and album flow that turns one food photo into an ingredient analysis and then
 * opens a result screen. A snapshot from the camera view, or an image picked from the album, goes
 * through analysing(), which switches the screen to an analysing state and hands work to a thread
 * that saves the image if needed and uploads it. On upload success, uploadImage() passes the
 * returned URL to RecordDietVM.imageAnalysis(), whose LiveData, observed in initData(), leads to
 * analysisSuccess() or analysisFailed(). The isAnalysing flag and the tip timer are shared across
 * the lifecycle callbacks, retake and result handling, so that the camera and rotating tips are
 * only restarted once the screen returns to capture mode.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.common.utils.ImageExt;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityRecordDietBinding;
import com.dalrerel.aiot.home.utils.AnimationFadeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * AI智能识别餐品-拍摄入口
 */
public class RecordDietActivity extends BaseMVVMActivity<RecordDietVM, ActivityRecordDietBinding> {

    /**
     * REQUEST_CODE_CAMERA and REQUEST_CODE_PHOTO are passed to the app-settings screen, and only
     * the camera one is re-checked on return; REQUEST_CODE_PHOTO_SELECT comes back from the album
     * picker and REQUEST_ANALYSIS_RESULT from the result screen.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_PHOTO = 2;
    private static final int REQUEST_CODE_PHOTO_SELECT = 3;
    private static final int REQUEST_ANALYSIS_RESULT = 4;
    /**
     * Set when camera permission is already held or is found granted on return from settings;
     * onResume() opens the camera only when it is true.
     */
    private boolean grantCamera;
    /**
     * Last orientation reported by the camera listener, in degrees, used to rotate each snapshot
     * before analysis.
     */
    private int mDeviceOrientation;
    private final String[] tips = {"拍摄食物，智能识别食材", "尽量避免杂乱的背景"};
    private Timer timer;
    private AnimationFadeHelper animationFadeHelper;
    /**
     * True from the moment a picture enters analysing() until retake or a non-OK return from the
     * result screen; while true, onResume() leaves the timer and camera stopped.
     */
    private boolean isAnalysing = false;
    /**
     * Local image that was uploaded and its uploaded URL; both are attached to the analysis result
     * before it is passed to the result screen.
     */
    private Uri imageUri;
    private String imageUrl;

    @Override
    protected void initView() {
        super.initView();
        bindingView.ivClose.setOnClickListener(v -> finish());
        // Posted so that it runs after layout, when llContent has a measured height; the value is
        // stored under "dialog_record_height".
        bindingView.llContent.post(() -> BaseSharedPreferences.setInt(this, "dialog_record_height", bindingView.llContent.getHeight()));
        initCameraPermission();
        initTips();
    }

    @Override
    protected void initData() {
        super.initData();
        // A null result or an empty ingredient list counts as a failure, so any server answer
        // without ingredients shows the retake state rather than the result screen.
        viewModel.getAnalyzeResult().observe(this, result -> {
            if (result == null || result.getIngredientsList() == null || result.getIngredientsList().isEmpty()) {
                analysisFailed();
            } else {
                result.setImage(imageUri);
                result.setImageUrl(imageUrl);
                analysisSuccess(result);
            }
        });
    }

    private void initCameraPermission() {
        // When the permission is missing, the camera is set up and opened from
        // onPermissionsAccess(); grantCamera stays false on that path, so the check below only
        // sets up the camera when permission was already held.
        if (AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.CAMERA},
                    getString(R.string.permission_camera_title),
                    getString(R.string.permission_camera_message), null, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            initCamera();
                            bindingView.camera.open();
                        }

                        @Override
                        public void onPermissionsDismiss() {
                            ToastUtils.getInstance().showCustomToast(RecordDietActivity.this, getString(com.dalrerel.aiot.common.R.string.camera_no_permission));
                        }

                        @Override
                        public void onDismissAsk() {
                            // Opens app settings; the permission is re-checked in
                            // onActivityResult() under REQUEST_CODE_CAMERA.
                            ActivityHelper.startAppSettings(RecordDietActivity.this, REQUEST_CODE_CAMERA);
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
        // Binding the camera to this lifecycle lets the view follow the activity's start and stop;
        // onResume() and onPause() also open and close it directly.
        bindingView.camera.setLifecycleOwner(this);
        bindingView.camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                try {
                    result.toBitmap(result.getSize().getWidth(), result.getSize().getHeight(), bitmap -> {
                        if (bitmap != null) {
                            Matrix matrix = new Matrix();
                            // Counter-rotates by the device orientation, e.g. orientation 90 gives
                            // postRotate(270) and 0 gives 360, which leaves the bitmap upright.
                            matrix.postRotate(360 - mDeviceOrientation);
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            // A null Uri tells analysing() to show this bitmap and save it before
                            // upload.
                            analysing(newBitmap, null);
                        }
                    });
                } catch (UnsupportedOperationException e) {
                    bindingView.image.setImageDrawable(new ColorDrawable(Color.GRAY));
                    ToastUtils.getInstance().showCustomToast("图片无法预览，格式：" + result.getFormat());
                }
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                mDeviceOrientation = orientation;
            }
        });
        bindingView.flTakePicture.setOnClickListener(v -> {
            // Storage access is required before the snapshot because analysing() saves camera
            // pictures to the album; when it is missing, permission is requested and this tap does
            // nothing, so the user must tap again.
            boolean storagePermissionDenied = AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (storagePermissionDenied) {
                checkStoragePermission(null);
                return;
            }
            if (bindingView.camera.isOpened()) {
                // Ignores taps while a snapshot is in progress so that only one picture is taken
                // per capture.
                if (bindingView.camera.isTakingPicture()) {
                    return;
                }
                bindingView.camera.takePictureSnapshot();
                SuporPresenter.getInstance().logBrowse("shangshi_camera_button");
            }
        });
    }

    /**
     * Either a fresh bitmap with a null uri from the camera, or an album bitmap together with its
     * content Uri; the uri, when present, is shown with Glide and uploaded as is, without saving a
     * copy.
     */
    private void analysing(Bitmap newBitmap, Uri uri) {
        isAnalysing = true;
        if (uri == null) {
            bindingView.image.setImageBitmap(newBitmap);
        } else {
            Glide.with(this).load(uri).into(bindingView.image);
        }
        bindingView.viewfinderView.setVisibility(View.VISIBLE);
        bindingView.tvTitle.setText(getString(R.string.record_diet_analysing));
        bindingView.slCameraContent.setLayoutBackground(Color.WHITE);
        bindingView.image.setVisibility(View.VISIBLE);
        // Closes the camera and stops the tip timer so nothing keeps updating behind the still
        // image during analysis.
        bindingView.camera.close();
        bindingView.camera.setVisibility(View.GONE);
        bindingView.ivCameraCover.setVisibility(View.GONE);
        timerStop();
        bindingView.tvTip.setText(getString(R.string.record_diet_analysing_tip));
        bindingView.tvAlbum.setVisibility(View.INVISIBLE);
        bindingView.flTakePicture.setVisibility(View.INVISIBLE);
        bindingView.tvEdit.setVisibility(View.INVISIBLE);
        SuporPresenter.getInstance().sendVibrationFeedback();
        ThreadUtils.execute(() -> {
            // The camera bitmap is written to the album at quality 75 under a timestamped name, so
            // each capture gets a new file.
            Uri savedUri = uri;
            if (savedUri == null) {
                savedUri = ImageExt.saveToAlbum(newBitmap, this, "ai_camera" + System.currentTimeMillis() + ".png", null, 75);
            }
            imageUri = savedUri;
            uploadImage(savedUri);
        });
    }

    private void uploadImage(Uri uri) {
        // Nothing is uploaded when the image could not be saved.
        if (uri == null) {
            return;
        }
        List<String> uris = new ArrayList<>();
        uris.add(uri.toString());
        VODWrapper.sharedWrapper().uploadImageFiles(uris, new VODUploadCallbackEx() {
            @Override
            public void onStart() {
            }

            @Override
            public void onGetVoucher() {
            }

            @Override
            public void onFailed(String detailInfo) {
                analysisFailed();
            }

            @Override
            public void onProgress(int persent) {
            }

            @Override
            public void onSuccess(int progress, String urls) {
                // The uploaded URL is stored before analysis starts, so the LiveData observer can
                // attach it to the result.
                RecordDietActivity.this.imageUrl = urls;
                // 发起分析
                viewModel.imageAnalysis(urls);
            }
        });
    }

    private void analysisSuccess(DietIngredientBean result) {
        // The result bean goes in the "bean" extra; the result screen's return code decides in
        // onActivityResult() whether this screen finishes or resets for another capture.
        Intent intent = new Intent(this, DietAnalysisResultActivity.class);
        intent.putExtra("bean", result);
        startActivityForResult(intent, REQUEST_ANALYSIS_RESULT);
        overridePendingTransition(0, 0);
    }

    /**
     * Keeps the captured image on screen and only swaps the texts and shows the retake button; the
     * camera stays closed until retake.
     */
    private void analysisFailed() {
        bindingView.tvTitle.setText(getString(R.string.analyze_failed));
        bindingView.viewfinderView.setVisibility(View.GONE);
        bindingView.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.content_default, null));
        bindingView.tvTip.setText(getString(R.string.analyze_failed_tip));
        bindingView.tvRetakePhoto.setVisibility(View.VISIBLE);
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_record_diet;
    }

    /**
     * Requests both storage permissions; the optional listener runs only on grant, and a permanent
     * refusal opens app settings with REQUEST_CODE_PHOTO.
     */
    private void checkStoragePermission(@Nullable AppPermissionHelper.OnPermissionListener listener) {
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                null, new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        if (listener != null) {
                            listener.onPermissionsAccess();
                        }

                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(RecordDietActivity.this, REQUEST_CODE_PHOTO);
                    }
                });
    }

    private void initTips() {
        animationFadeHelper = new AnimationFadeHelper(bindingView.tvTip, tips);
        // Fades vwBg in from alpha 0 to 1 over 300 ms, starting 300 ms after setup.
        bindingView.tvTip.postDelayed(() -> {
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(bindingView.vwBg, "alpha", 0f, 1f);
            alphaAnimator.setDuration(300);
            alphaAnimator.start();
        }, 300);
        bindingView.tvAlbum.setOnClickListener(v -> {
            // 权限
            checkStoragePermission(() -> {
                // Drops a second album tap within 1000 ms so the picker is not launched twice.
                if (ClickUtils.INSTANCE.isFastClicked(1000)) {
                    return;
                }
                ActivityHelper.startPhotos(this, REQUEST_CODE_PHOTO_SELECT);
                SuporPresenter.getInstance().logBrowse("shangshi_album_button");
            });
        });
        bindingView.tvRetakePhoto.setOnClickListener(v -> {
            // Returning to capture mode here does not pass through onResume(), so the camera is
            // opened and the tip timer restarted directly, with tips reset to the first entry.
            isAnalysing = false;
            bindingView.tvRetakePhoto.setVisibility(View.GONE);
            bindingView.tvTitle.setText(getString(R.string.record_diet));
            bindingView.tvAlbum.setVisibility(View.VISIBLE);
            bindingView.flTakePicture.setVisibility(View.VISIBLE);
            bindingView.tvEdit.setVisibility(View.VISIBLE);
            bindingView.slCameraContent.setLayoutBackground(ResourcesCompat.getColor(getResources(), R.color.black30, null));
            bindingView.image.setVisibility(View.GONE);
            bindingView.camera.setVisibility(View.VISIBLE);
            bindingView.camera.open();
            bindingView.ivCameraCover.setVisibility(View.VISIBLE);
            bindingView.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            animationFadeHelper.setCurrentIndex(0);
            timerStart();
        });
        bindingView.tvEdit.setOnClickListener(v -> {
            SuporPresenter.getInstance().logBrowse("shangshi_input_button");
            // Switches to manual entry and finishes this screen, so back does not return to the
            // camera.
            ARouter.getInstance().build("/ft_home/RecordDietEditActivity").navigation();
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // While an analysis is shown, the camera and tips stay stopped even after returning from
        // another screen.
        if (isAnalysing) {
            return;
        }
        timerStart();
        if (grantCamera) {
            bindingView.camera.open();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        timerStop();
        bindingView.camera.close();
    }

    private void timerStart() {
        // Each start creates a new Timer whose task fires at once and then every 2500 ms; the
        // animation call is moved to the UI thread because TimerTask runs on the timer's own
        // thread.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> animationFadeHelper.startAnimation());
            }
        };
        timer.schedule(task, 0, 2500);
    }

    private void timerStop() {
        // A cancelled Timer cannot be reused, so the field is cleared and timerStart() builds a
        // fresh one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        animationFadeHelper.cancelAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            boolean permissionDenied = AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.CAMERA});
            if (!permissionDenied) {
                grantCamera = true;
                initCamera();
            }
        } else if (requestCode == REQUEST_CODE_PHOTO_SELECT) {
            if (data == null || data.getData() == null) {
                return;
            }
            try {
                // The bitmap is decoded here, while the Uri passed along is what gets displayed
                // and uploaded; any decode failure is only logged and the screen stays in capture
                // mode.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                analysing(bitmap, data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_ANALYSIS_RESULT) {
            // RESULT_OK from the result screen closes this one too; any other code restores
            // capture mode, and because onActivityResult() runs before onResume(), the cleared
            // isAnalysing flag lets onResume() reopen the camera and restart the tips.
            if (resultCode == RESULT_OK) {
                finish();
            } else {
                isAnalysing = false;
                bindingView.tvTitle.setText(getString(R.string.record_diet));
                bindingView.tvAlbum.setVisibility(View.VISIBLE);
                bindingView.flTakePicture.setVisibility(View.VISIBLE);
                bindingView.tvEdit.setVisibility(View.VISIBLE);
                bindingView.slCameraContent.setLayoutBackground(ResourcesCompat.getColor(getResources(), R.color.black30, null));
                bindingView.image.setVisibility(View.GONE);
                bindingView.camera.setVisibility(View.VISIBLE);
                bindingView.ivCameraCover.setVisibility(View.VISIBLE);
                bindingView.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                animationFadeHelper.setCurrentIndex(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bindingView.camera.destroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after every finish so the screen closes with no transition animation.
        overridePendingTransition(0, 0);
    }
}
