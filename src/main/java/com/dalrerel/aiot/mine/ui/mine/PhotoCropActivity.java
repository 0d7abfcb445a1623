/*
 * Lets the user pick a photo from the camera or the gallery, optionally square-crop it with the
 * system crop screen, upload it through VODWrapper and report the uploaded URL. The first window
 * focus shows the TakePhotoPop popup and fades the background in. The chosen option asks for
 * permission and then launches the camera or gallery, and onActivityResult sends that result
 * either to startPhotoZoom or straight to uploadPhoto; the crop result also ends in uploadPhoto.
 * The capture URI, crop URI and crop file are kept in fields and saved across recreation, because
 * they must outlive the external activities. Every exit path goes through finish, which also
 * destroys the VOD wrapper.
 */
package com.dalrerel.aiot.mine.ui.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.utils.CropFileUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityPhotoCropBinding;
import com.dalrerel.aiot.mine.utils.TakePhotoPop;

import java.io.File;

public class PhotoCropActivity extends BaseMVVMActivity<NoViewModel, ActivityPhotoCropBinding> {

    /**
     * These three codes are the only results onActivityResult acts on; any other code, or any
     * result that is not RESULT_OK, closes the activity.
     */
    private static final int REQUEST_CODE_CLIP_IMAGE = 12;
    private static final int REQUEST_CODE_CAMERA = 10;
    private static final int REQUEST_CODE_PHOTO = 11;
    /**
     * These are bundle keys for the saved state. IS_ALLOW_CROP is also the intent extra read in
     * initView, so callers can turn cropping off.
     */
    private static final String SAVE_URI = "CAMERA_URI";
    private static final String SAVE_URI_CLIP = "URI_CLIP";
    private static final String SAVE_CROP_FILE = "CROP_FILE";
    private static final String IS_ALLOW_CROP = "isAllowCrop";
    private static final String IS_POP = "isPop";
    /**
     * The camera writes to this fixed name in the app's pictures directory, as does the crop below
     * R and the gallery crop below R, so each new pick overwrites the last one.
     */
    private static final String PHOTO_TEMP_NAME = "head_temp.png";

    /**
     * Background threads step this alpha by 0.01 and post it to handler; mLock makes the fade-in
     * and fade-out loops run one after the other rather than interleave.
     */
    private float alpha;
    /**
     * This flag is cleared once an option is picked, so the cancel fade-out only closes the
     * activity when the user dismissed without choosing.
     */
    private boolean toFinish = true;
    /**
     * This flag is read by startPhotoZoom to tell a camera source from a gallery source on N
     * through Q.
     */
    private boolean isTakePhoto;
    private Handler handler;
    /**
     * This flag makes the popup show only once per activity; it is saved so recreation does not
     * show it again.
     */
    private boolean isPop = false;
    private final Object mLock = new Object();
    private int style;
    private boolean isAllowCrop = true;
    /**
     * On N+ this holds the content URI given to the camera; onActivityResult reads it back instead
     * of looking at the result intent.
     */
    private Uri takePhotoSaveAdr = null;
    private Uri uriClipUri = null;
    private File imageCropFile = null;
    /**
     * This handler is created in initView on the main thread, so the delayed finish after an
     * upload runs on that thread.
     */
    private Handler mHandler;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The external camera or crop activity may outlive this one, so the URIs and crop file are
        // stored here and restored in onRestoreInstanceState.
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_POP, isPop);
        outState.putBoolean(IS_ALLOW_CROP, isAllowCrop);
        if (null != takePhotoSaveAdr)
            outState.putParcelable(SAVE_URI, takePhotoSaveAdr);
        if (null != imageCropFile)
            outState.putSerializable(SAVE_CROP_FILE, imageCropFile);
        if (null != uriClipUri)
            outState.putParcelable(SAVE_URI_CLIP, uriClipUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only fields that are still null are filled. isPop defaults to true, so a bundle without
        // the key never shows the popup again.
        if (null == takePhotoSaveAdr)
            takePhotoSaveAdr = savedInstanceState.getParcelable(SAVE_URI);
        if (null == imageCropFile)
            imageCropFile = (File) savedInstanceState.getSerializable(SAVE_CROP_FILE);
        if (null == uriClipUri)
            uriClipUri = savedInstanceState.getParcelable(SAVE_URI_CLIP);
        isPop = savedInstanceState.getBoolean(IS_POP, true);
        isAllowCrop = savedInstanceState.getBoolean(IS_ALLOW_CROP, true);
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_photo_crop;
    }

    @Override
    protected void initView() {
        super.initView();
        isAllowCrop = getIntent().getBooleanExtra(IS_ALLOW_CROP, true);

        // The style extra is passed unchanged to showPhotoPop2 in pop.
        style = getIntent().getIntExtra("style", 0);
        mHandler = new Handler();
        TakePhotoPop.getInstance().setOnCancelClickListener(() -> {
            // fade the background out, then close unless an option was picked
            ThreadUtils.execute(() -> {
                synchronized (mLock) {
                    // This is the fade-out: from a full alpha of 1 it takes about 100 steps of 10
                    // ms, roughly one second, before the finish check.
                    while (alpha > 0) {

                        SystemClock.sleep(10);
                        // handler is the main-looper handler built in initData, so the view alpha
                        // is only set on the UI thread.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = (alpha -= 0.01F);
                        handler.sendMessage(message);
                    }

                    if (toFinish)
                        finish();
                }
            });
        });
        TakePhotoPop.getInstance().init(this, (v, which) -> {
            toFinish = false;

            // 1 is the camera and 2 is the gallery; any other value only clears toFinish.
            if (which == 1) {
                gotoCamera();
                isTakePhoto = true;
            } else if (which == 2) {
                gotoGallery();
                isTakePhoto = false;
            }

        });
    }

    private void gotoCamera() {
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.CAMERA},
                getString(R.string.permission_camera_title), getString(R.string.permission_camera_message), () -> {
                    finish();
                }, new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            takePhotoSaveAdr = FileProvider.getUriForFile(PhotoCropActivity.this,
                                    "com.dalrerel.aiot.fileprovider",
                                    new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME));
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
                        } else
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME)));

                        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(PhotoCropActivity.this,
                                getString(com.dalrerel.aiot.common.R.string.camera_no_permission));
                        finish();
                    }

                    @Override
                    public void onDismissAsk() {
                        // After sending the user to app settings the activity closes, so returning
                        // from settings does not resume the pick.
                        ActivityHelper.startAppSettings(PhotoCropActivity.this, 259);
                        finish();
                    }
                });
    }

    private void gotoGallery() {
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message), () -> {
                    finish();
                }, new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // ACTION_PICK on the external images collection returns the chosen image
                        // URI in data.getData().
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUEST_CODE_PHOTO);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(PhotoCropActivity.this,
                                getString(com.dalrerel.aiot.common.R.string.h5_error_no_storage_permission));
                        finish();
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(PhotoCropActivity.this, 259);
                        finish();
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Messages with what 1 carry a Float alpha for the background view; both fade loops send
        // only this kind.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1)
                    bindingView.vwBg.setAlpha((Float) msg.obj);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == RESULT_OK)) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                Uri uri;
                // With EXTRA_OUTPUT the image is at the URI the camera was given, so that same URI
                // is rebuilt or reused here rather than read from data.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = takePhotoSaveAdr;
                } else {
                    uri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME));
                }
                // Without cropping, CropFileUtils.getCropFile turns the URI into a File that is
                // uploaded as is.
                if (isAllowCrop) {
                    startPhotoZoom(uri);
                } else {
                    File file = CropFileUtils.getCropFile(this, uri);
                    uploadPhoto(file);
                }
            } else if (requestCode == REQUEST_CODE_PHOTO && null != data) {
                if (isAllowCrop) {
                    startPhotoZoom(data.getData());
                } else {
                    File file = CropFileUtils.getCropFile(this, data.getData());
                    uploadPhoto(file);
                }
            } else if (requestCode == REQUEST_CODE_CLIP_IMAGE) {
                // On R+ the crop output was created through CropFileUtils, and the file is rebuilt
                // from the shared CropFileUtils.uri. Below R, or when no crop file was set, it is
                // rebuilt from uriClipUri.
                if (imageCropFile != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (CropFileUtils.uri != null) {
                            imageCropFile = CropFileUtils.getCropFile(this, CropFileUtils.uri);
                        } else {
                            finish();
                        }
                    } else {
                        imageCropFile = CropFileUtils.getCropFile(this, uriClipUri);
                    }
                } else {
                    imageCropFile = CropFileUtils.getCropFile(this, uriClipUri);
                }
                uploadPhoto(imageCropFile);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void startPhotoZoom(Uri sourceUri) {
        Logc.d("uri=====", "" + sourceUri);
        // These extras ask the crop activity for a 1:1 square scaled to 220 by 220, enlarging
        // smaller images.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 220);
        intent.putExtra("outputY", 220);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // createImageFile sets the shared CropFileUtils.uri, which is read right after it, so
        // these two lines must stay in this order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageCropFile = CropFileUtils.createImageFile(this, true);
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For a camera photo on N through Q the crop writes back over the source content URI,
            // so read and write grants are attached through ClipData. Gallery picks write to the
            // temp file instead.
            if (isTakePhoto) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, sourceUri));
                uriClipUri = sourceUri;
            } else {
                uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + PHOTO_TEMP_NAME);
            }
        } else {
            uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + PHOTO_TEMP_NAME);
        }
        Logc.d("uriClipUri=====", "" + uriClipUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);
        // return-data false makes the crop write the JPEG to EXTRA_OUTPUT rather than return a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_CODE_CLIP_IMAGE);
    }

    private void uploadPhoto(File file) {
        // The callbacks are not assumed to arrive on the main thread, which is why the loading and
        // toast calls are wrapped in runOnUiThread.
        VODWrapper.sharedWrapper().uploadImageFile(file, new VODUploadCallbackEx() {
            @Override
            public void onGetVoucher() {
                runOnUiThread(() -> {
                    showUploadLoading("正在上传");
                });
            }

            @Override
            public void onStart() {
                Logc.d("vod", ">>>>>>>>>>>>>>>onStart");

            }

            @Override
            public void onProgress(int progress) {
                Logc.d("vod", ">>>>>>>>>>>>>>>onProgress progress =" + progress);
            }

            // On success the URL is reported through SuporPresenter, and closing waits 2000 ms so
            // the success toast can be seen.
            @Override
            public void onSuccess(int voucherIndex, String fileUrl) {
                Logc.d("vod", ">>>>>>>>>>>>>>>onSuccess position =" + voucherIndex + ", fileUrl =" + fileUrl);
                runOnUiThread(() -> {
                    closeLoading();
                    ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, "上传成功");
                });
                SuporPresenter.getInstance().reportHeadshotsCustomResult(fileUrl);
                mHandler.postDelayed(() -> {
                    finish();
                }, 2000);
            }

            // A failure skips the toast and closes right away.
            @Override
            public void onFailed(String errorMsg) {
                Logc.e("vod", ">>>>>>>>>>>>>>>onFailed msg =" + errorMsg);
                closeLoading();
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waiting for focus means the root view is attached when the popup anchors to it. isPop
        // stops the popup from reappearing when focus returns, for example after the camera
        // closes.
        if (hasFocus & !isPop) {
            pop();
            isPop = true;
        }
    }

    private void pop() {
        TakePhotoPop.getInstance().showPhotoPop2(this, bindingView.getRoot(), style);
        // alpha restarts at 0 and climbs to 1 in about 100 steps of 10 ms. The shared lock makes a
        // cancel fade-out wait until this fade-in ends.
        alpha = 0f;
        // fade the background in while the popup shows
        ThreadUtils.execute(() -> {
            synchronized (mLock) {
                while (alpha < 1) {

                    SystemClock.sleep(10);
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = (alpha += 0.01F);
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Every close path goes through here, so the VOD wrapper is always destroyed and the exit
        // animation is turned off.
        super.finish();
        VODWrapper.sharedWrapper().destroy();
        overridePendingTransition(0, 0);
    }
}
