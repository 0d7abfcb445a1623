/*
 * A bottom-anchored dialog-style screen for editing the user's nickname and avatar. An avatar
 * comes from the camera or the gallery through TakePhotoPop and goes through the system crop
 * action. The cropped result is shown with Glide and kept in imageCropFile, and the URIs it
 * depends on are saved across activity recreation. On save, click compares an edited copy with
 * GlobalDataCache.userInfo and calls viewModel.updateUser, first uploading the cropped file
 * through VODWrapper unless its path matches one of the first four default faces. A worker thread
 * fades the dim background vwBg by posting alpha steps to the main-thread handler, with mLock
 * keeping fade-in and fade-out from running at once.
 */
package com.dalrerel.aiot.mine.ui.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.NetWorkUtil;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.ChronologyBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.EditTextLengthHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.CropFileUtils;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityMiniDialogMineAccountBinding;
import com.dalrerel.aiot.mine.utils.TakePhotoPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MiniDialogMineAccountActivity extends BaseMVVMActivity<MineAccountViewModel, ActivityMiniDialogMineAccountBinding> {
    /**
     * Default avatar entries from viewModel.getFaceData. The list is replaced on a successful
     * result, and click compares the crop path with the dictValue of entries 0 to 3.
     */
    List<ChronologyBean> faceList = new ArrayList<>();
    /**
     * Base window height computed in initView. keyBoardHide resets the window to this value.
     */
    private int dialogHeight;
    //==================== 拍照相关 start var    ===================
    private final Object mLock = new Object();
    /**
     * Stepped by 0.01 every 10 ms inside mLock, so a full fade runs about 100 steps, a little over
     * one second.
     */
    private float alpha; // 设置背景渐变透明度

    /**
     * Records the source chosen in TakePhotoPop. startPhotoZoom reads it later, from
     * onActivityResult, to decide on Android 7 to 10 whether the crop writes back into the camera
     * URI.
     */
    private boolean isTakePhoto;
    /**
     * Camera photos and the pre-Android 11 gallery crop output share this name, so each new
     * picture overwrites the previous one.
     */
    private static final String PHOTO_TEMP_NAME = "head_temp.png"; // 照相拍摄的图片存储的路径
    /**
     * Assigned only on API 24 and up in gotoCamera. It is passed to the crop in onActivityResult
     * and kept in the saved state, because the camera app can cause this activity to be recreated.
     */
    private Uri takePhotoSaveAdr = null; //拍照用的uri
    private Uri uriClipUri = null; //剪切后的uri

    /**
     * Distinct codes let onActivityResult route the camera, gallery and crop results.
     */
    private static final int REQUEST_CODE_CAMERA = 10;// 请求拍照的requestCode
    private static final int REQUEST_CODE_PHOTO = 11; // 请求相册的requestCode
    private static final int REQUEST_CODE_CLIP_IMAGE = 12; // 请求调用原生的剪切程序的requestCode

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    private static final String SAVE_URI = "CAMERA_URI";
    private static final String SAVE_CROP_FILE = "CROP_FILE";
    private static final String SAVE_URI_CLIP = "URI_CLIP";

    /**
     * Non-null once a crop has produced a file. On save its path becomes the new face image, and
     * it decides whether an upload is needed.
     */
    private File imageCropFile = null;
    //==================== 拍照相关 end var      ===================

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 横竖屏切换时候，activity重新初始化，用来回复界面
        if (null != takePhotoSaveAdr)
            outState.putParcelable(SAVE_URI, takePhotoSaveAdr);
        // Only non-null values are stored, so a missing key reads back as null on restore.
        if (null != imageCropFile)
            outState.putSerializable(SAVE_CROP_FILE, imageCropFile);
        if(null != uriClipUri)
            outState.putParcelable(SAVE_URI_CLIP, uriClipUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 横竖屏切换时候，activity重新初始化，用来回复界面
        if (null == takePhotoSaveAdr)
            takePhotoSaveAdr = savedInstanceState.getParcelable(SAVE_URI);
        if (null == imageCropFile)
            imageCropFile = (File) savedInstanceState.getSerializable(SAVE_CROP_FILE);
        if (null == uriClipUri)
            uriClipUri = savedInstanceState.getParcelable(SAVE_URI_CLIP);
    }

    @Override
    protected void initView() {
        super.initView();

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window spans the full screen width. Its height is the sum of the two dimens, for
        // example 1110 + 60 = 1170 px.
        int w = AppAgent.getScreenWidth();
        int dialog_height = getResources().getDimensionPixelSize(R.dimen.dp_370);
        int margin_height = getResources().getDimensionPixelSize(R.dimen.dp_20);
        // Stored so keyBoardHide can restore the original height.
        int h = dialogHeight = dialog_height + margin_height;
        layoutParams.width = w;
        layoutParams.height = h;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int softKeyBoardHeight) {
                Window window = getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The window grows by the keyboard height so the input stays above it, for example
                // 1170 + 800 = 1970. keyBoardHide sets dialogHeight back instead of subtracting,
                // so the height does not drift across show and hide cycles.
                layoutParams.height += softKeyBoardHeight;
                window.setAttributes(layoutParams);
            }

            @Override
            public void keyBoardHide(int softKeyBoardHeight) {
                Window window = getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.height = dialogHeight;
                window.setAttributes(layoutParams);
            }
        });

        bindingView.setViewM(this);

        // 载入用户信息
        if (null != GlobalDataCache.userInfo)
            bindingView.etNickName.setText(GlobalDataCache.userInfo.getNickName());
        // An input filter from EditTextLengthHelper with a limit of 20 caps the nickname.
        bindingView.etNickName.setFilters(new InputFilter[]{EditTextLengthHelper.getInstance().lengthResult(20)});
        bindingView.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only for a nickname with text after trimming. Input of only
                // spaces disables it.
                bindingView.btnSave.setEnabled(s.toString().trim().length() > 0);
            }
        });

        // On cancel, a background thread steps alpha from its current value toward 0, posting each
        // value to handler. It then hides vwBg on the UI thread. It waits on mLock if a fade-in is
        // still running.
        TakePhotoPop.getInstance().setOnCancelClickListener(() -> {
            ThreadUtils.execute(() -> {
                synchronized (mLock) {
                    while(alpha > 0f) {
                        SystemClock.sleep(10);
                        final Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = alpha = alpha-0.01f;
                        handler.sendMessage(message);
                    }
                    runOnUiThread(() -> {
                        bindingView.vwBg.setVisibility(View.GONE);
                    });
                }
            });
        });

        // 1: 拍照, 2: 相册
        TakePhotoPop.getInstance().init(this, (v, fromWhere) -> {
            // Any value other than 1 or 2 launches nothing and leaves isTakePhoto unchanged.
            switch (fromWhere) {
                case 1:
                    gotoCamera();
                    isTakePhoto = true;
                    break;
                case 2:
                    gotoGallery();
                    isTakePhoto = false;
                    break;
            }
        });
    }

    private void gotoCamera() {
        // Asks for CAMERA and, if granted, launches image capture into PHOTO_TEMP_NAME under the
        // app's external pictures folder. If denied, a toast is shown. onDismissAsk opens the app
        // settings instead.
        AppPermissionHelper.getInstance().requestPermission(this,
                new String[]{Manifest.permission.CAMERA},
                getString(R.string.permission_camera_title), getString(R.string.permission_camera_message), null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 打开相机的Action
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 将此设为true，下游使用此 intent 的应用程序将被授予对该 intent 所包含的Uri的访问权限；
                            takePhotoSaveAdr = FileProvider.getUriForFile(MiniDialogMineAccountActivity.this, "com.dalrerel.aiot.fileprovider",
                                    new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME));
                            it.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr); // 拍照后照片存储路径
                        } else {
                            it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME))); // 拍照后照片存储路径
                        }
                        startActivityForResult(it, REQUEST_CODE_CAMERA);
                    }
                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(MiniDialogMineAccountActivity.this, getString(com.dalrerel.aiot.common.R.string.camera_no_permission));
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(MiniDialogMineAccountActivity.this, 259);
                    }
                });
    }

    private void gotoGallery() {
        // Asks for WRITE_EXTERNAL_STORAGE and, if granted, opens an image picker over external
        // images. The picked URI returns under REQUEST_CODE_PHOTO.
        AppPermissionHelper.getInstance().requestPermission(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title), getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message), null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        // 如果要限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUEST_CODE_PHOTO);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(MiniDialogMineAccountActivity.this, getString(com.dalrerel.aiot.common.R.string.h5_error_no_storage_permission));
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(MiniDialogMineAccountActivity.this, 259);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drives the chain capture or pick, then crop, then display. Any result other than
        // RESULT_OK, such as a cancel, is ignored and earlier state is kept.
        if (resultCode == RESULT_OK) { //resultCode为回传的标记
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    //调用剪切功能
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The content URI may have been restored from the saved state if the
                        // activity was recreated while the camera was open.
                        startPhotoZoom(takePhotoSaveAdr);
                    } else {
                        // Before API 24 the file URI is rebuilt from the same path gotoCamera
                        // wrote to.
                        File camera = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME);
                        startPhotoZoom(Uri.fromFile(camera));
                    }
                    break;
                case REQUEST_CODE_PHOTO:
                    // If the picker returns no data, no crop starts.
                    if (data != null)
                        startPhotoZoom(data.getData());
                    break;
                case REQUEST_CODE_CLIP_IMAGE:
                    // imageCropFile stays null until the first crop finishes. On API 30 and up, a
                    // later crop's output is read back through CropFileUtils.uri, which
                    // CropFileUtils.createImageFile set, before being shown.
                    if (imageCropFile != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if(CropFileUtils.uri != null) {
                                // The crop output is at the URI CropFileUtils created, so the file
                                // is rebuilt from it rather than from imageCropFile.
                                imageCropFile = CropFileUtils.getCropFile(MiniDialogMineAccountActivity.this, CropFileUtils.uri);
                                Glide.with(this)
                                        .load(CropFileUtils.uri)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                                Logc.e("glide",">>>>>>>>>>>>>>>e ="+e);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                                return false;
                                            }
                                        })
                                        .apply(BitmapUtil.options4)
                                        .into(bindingView.ivHead);
                            }
                        } else {
                            // Before Android 11 the crop wrote to uriClipUri, which startPhotoZoom
                            // chose.
                            imageCropFile = CropFileUtils.getCropFile(MiniDialogMineAccountActivity.this, uriClipUri);
                            Glide.with(this)
                                    .load(uriClipUri)
                                    .apply(BitmapUtil.options4)
                                    .into(bindingView.ivHead);
                        }
                    } else { //如果剪切后没找到文件名的话就重新获取一次
                        // Runs for the first crop, or when imageCropFile was lost. The file is
                        // built from the (saved) crop output URI.
                        imageCropFile = CropFileUtils.getCropFile(MiniDialogMineAccountActivity.this, uriClipUri);
                        Glide.with(this)
                                .load(uriClipUri)
                                .apply(BitmapUtil.options4)
                                .into(bindingView.ivHead);
                    }
                    break;
            }
        }
    }

    //调用原生的剪切
    private void startPhotoZoom(Uri uri) {
        // Builds a crop request for a square 220 by 220 JPEG, from the picked or captured URI. The
        // output location depends on the API level, and the result returns under
        // REQUEST_CODE_CLIP_IMAGE.
        Logc.d("uri=====", "" + uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", true);
        // 裁剪宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪输出大小
        intent.putExtra("outputX", 220);
        intent.putExtra("outputY", 220);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //android 11
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // On Android 11 and up, createImageFile prepares the output and sets the static
            // CropFileUtils.uri, which uriClipUri then copies. onActivityResult reads the same
            // static value.
            CropFileUtils.createImageFile(MiniDialogMineAccountActivity.this, true);
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //android 7.0
            // For camera photos on Android 7 to 10, the same FileProvider URI is both input and
            // output. ClipData carries it so the read and write grants reach the crop app.
            if (isTakePhoto) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 将此设为true，下游使用此 intent 的应用程序将被授予对该 intent 所包含的Uri的访问权限；
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri)); // 拍照后路径，即剪切前的路径
                // The crop then overwrites the captured photo in place.
                uriClipUri = uri;
            } else { //android 7.0 获取图库的路径
                // A gallery image on Android 7 to 10 is cropped into the temp file path that
                // camera photos also use.
                uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + PHOTO_TEMP_NAME);
            }
        } else {
            uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + PHOTO_TEMP_NAME);
        }
        Logc.d("uriClipUri=====", uriClipUri + "");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri); // 裁剪后路径
        // With return-data false the crop writes to EXTRA_OUTPUT instead of returning a bitmap in
        // the result extras, which is why the output URI is read back afterwards.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_CODE_CLIP_IMAGE);
    }

    @Override
    protected void initData() {
        super.initData();

        // Views may only be touched on the main thread, so both fade threads post what == 1
        // messages here with the alpha as a Float. Fades started before this handler exists would
        // fail, so it must be created before click or cancel can run.
        handler = new Handler(this.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if(msg.what == 1) {
                    bindingView.vwBg.setAlpha((Float) msg.obj);
                }
            }
        };

        //查询默认头像列表
        viewModel.getFaceData().observe(this, (data) -> {
            if (data instanceof Result.Success) {
                faceList = ((Result.Success<List<ChronologyBean>>) data).getData();
                if (GlobalDataCache.userInfo != null) {
                    setImage(GlobalDataCache.userInfo.getFaceImage());
                }
            } else if (data instanceof Result.Error) {
                // No connection (NETWORK_NONE) shows the generic error screen. Any other error only
                // shows a toast.
                if (NetWorkUtil.getConnectionType(AppAgent.getApp()) == NetWorkUtil.NETWORK_NONE) {
                    showError();
                } else {
                    ToastUtils.getInstance().showCustomToast("默认头像获取失败");
                }
            }
        });
        // The request is sent after the observer is registered, so its result is observed.
        viewModel.getFaceList();

        // Loading closes on any result. On success the screen closes. On an error a toast shows
        // the message and the dialog stays open for another try.
        viewModel.getUpdateResult().observe(this, data -> {
            closeLoading();
            if(data instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("个人信息保存成功");
                finish();
            } else if(data instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("个人信息保存失败: "+data.getErrorMsg());
            }
        });
    }

    private void setImage(String faceImage) {
        if (!TextUtils.isEmpty(faceImage)) {
            if (faceImage.startsWith("http")) {
                BitmapUtil.loadUrl(faceImage, bindingView.ivHead, BitmapUtil.options4);
            } else {
                BitmapUtil.loadLocal(faceImage, bindingView.ivHead, BitmapUtil.options4);
            }
        }
    }

    private Handler handler;
    @Override
    protected int resourceId() {
        return R.layout.activity_mini_dialog_mine_account;
    }

    /**
     * Routes clicks on the close button, the camera icon or avatar, and the save button by view
     * id.
     */
    public void click(View v) {
        int resId = v.getId();
        if (resId == R.id.iv_close) {
            finish();
        } else if (resId == R.id.iv_camera || resId == R.id.iv_head) {
            TakePhotoPop.getInstance().showPhotoPop2(MiniDialogMineAccountActivity.this, bindingView.getRoot());
            bindingView.vwBg.setVisibility(View.VISIBLE);
            // Alpha restarts at 0 before the fade-in thread raises it in 0.01 steps until it
            // reaches at least 1.
            alpha = 0f;
            ThreadUtils.execute(() -> {
                synchronized (mLock) {
                    while(alpha < 1f) {
                        SystemClock.sleep(10);
                        final Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = alpha = alpha+0.01f;
                        handler.sendMessage(message);
                    }
                }
            });
        } else if (resId == R.id.btn_save) {
            // Edits go to a clone, so the cached user changes only if the update goes through.
            UserInfo user = GlobalDataCache.userInfo.clone();
            if(imageCropFile != null)
                user.setFaceImage(imageCropFile.getPath()); //用户头像
            String nickName = bindingView.etNickName.getInputText().trim();
            if(TextUtils.isEmpty(nickName)) {
                ToastUtils.getInstance().showCustomToast("用户昵称不能为空");
                return;
            }
            user.setNickName(nickName);
            //头像和昵称都没有改变
            if((!TextUtils.isEmpty(GlobalDataCache.userInfo.getFaceImage()) && GlobalDataCache.userInfo.getFaceImage().equalsIgnoreCase(user.getFaceImage()))
                && (GlobalDataCache.userInfo.getNickName().equalsIgnoreCase(user.getNickName()))) {
                Logc.e("click: user not update");
                finish();
                return;
            }
            // Loading is closed by the upload callback or by the update observer.
            showLoading();
            // 只有不是系统默认头像的图片才需要上传
            if(imageCropFile != null && (faceList == null || faceList.size() <= 3
                    || ((!imageCropFile.getPath().equalsIgnoreCase(faceList.get(0).getDictValue()))
                    && (!imageCropFile.getPath().equalsIgnoreCase(faceList.get(1).getDictValue()))
                    && (!imageCropFile.getPath().equalsIgnoreCase(faceList.get(2).getDictValue()))
                    && (!imageCropFile.getPath().equalsIgnoreCase(faceList.get(3).getDictValue()))))) {
                uploadPhoto(user, imageCropFile);
                return;
            }
            viewModel.updateUser(user);
        }
    }

    private void uploadPhoto(UserInfo user, File imgFile) {
        // Callbacks switch to the UI thread before touching views. On success the returned URL
        // replaces the local path as the face image and updateUser follows. On failure the error
        // text is shown and no update is sent.
        VODWrapper.sharedWrapper().uploadImageFile(imgFile, new VODUploadCallbackEx() {
            @Override
            public void onStart() {

            }

            @Override
            public void onGetVoucher() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(int requestId, String url) {
                MiniDialogMineAccountActivity.this.runOnUiThread(() -> {
                    MiniDialogMineAccountActivity.this.closeLoading();
                    user.setFaceImage(url);
                    viewModel.updateUser(user);
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                MiniDialogMineAccountActivity.this.runOnUiThread(() -> {
                    MiniDialogMineAccountActivity.this.closeLoading();
                    ToastUtils.getInstance().showCustomToast(errorMsg);
                });
            }
        });
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the input view is still attached.
        // overridePendingTransition(0,0) then turns off the exit animation.
        SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etNickName);
        super.finish();
        overridePendingTransition(0,0);
    }
}
