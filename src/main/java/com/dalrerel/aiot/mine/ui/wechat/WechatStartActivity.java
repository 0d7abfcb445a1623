/*
 * Loads and saves a WeChat QR code. On load it sends authorization "yes" and takes the returned
 * string as an image URL, which Glide draws into ivQrCode. The save button first requests
 * write-storage permission. On devices above Android 10 it also needs all-files access, and
 * without it the system settings page is opened. Saving renders the main content layout into a
 * white-backed bitmap, writes it as a PNG into a folder under Download, and broadcasts a media
 * scan. The loading indicator shown on tap is closed on every path.
 */
package com.dalrerel.aiot.mine.ui.wechat;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.FileUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityWechatStartBinding;

import java.io.File;
import java.io.FileOutputStream;

public class WechatStartActivity extends BaseMVVMActivity<WechatViewModel, ActivityWechatStartBinding> {
    private RxPermissions rxPermissions;
    /**
     * Keeps the last permission dialog so that a repeat call can dismiss it before showing a new
     * one.
     */
    private AppBasicDialog commonDialog;

    @Override
    protected int resourceId() {
        return R.layout.activity_wechat_start;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());
        bindingView.btnSavePhoto.setOnClickListener(v -> {
            showLoading();
            checkPermission();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        rxPermissions = new RxPermissions(this);
        showLoading();
        // The same request that WeChatActivity uses to open the service is sent again here. The
        // Success payload is expected to be the follow URL.
        viewModel.setWechatOauth("yes");

        viewModel.getOauthResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                String imgUrl = (String) ((Result.Success<?>) result).getData();
                // Only strings longer than six characters are treated as an image URL. An echoed
                // status such as "yes" (three characters) is skipped and leaves the image empty.
                if (null != imgUrl && imgUrl.length() > 6) {
                    GlideApp.with(this).load(imgUrl).into(bindingView.ivQrCode);
                }
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("获取微信二维码失败: " + ((Result.Error<?>) result).getErrorMsg());
                // With no QR code loaded there is nothing to save, so the save button is hidden.
                bindingView.btnSavePhoto.setVisibility(View.GONE);
            }
        });
    }

    private void checkPermission() {
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title), getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message), null, new AppPermissionHelper.OnPermissionListener() {
            @Override
            public void onPermissionsAccess() {
                // Build.VERSION_CODES.Q is API 29, so this branch covers API 30 and up. There the
                // granted write permission alone is not enough, and all-files access must also be
                // held.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (!Environment.isExternalStorageManager()) {
                        // The settings page opens and the save does not happen. The user has to
                        // tap save again after granting access.
                        closeLoading();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:com.dalrerel.aiot");
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        savePhoto();
                    }
                } else {
                    savePhoto();
                }
            }

            @Override
            public void onDismissAsk() {
                // When the permission is refused, loading is closed and the app-settings page is
                // opened with request code 258.
                closeLoading();
                ActivityHelper.startAppSettings(WechatStartActivity.this, 258);
            }
        });
    }

    private void savePhoto() {
        try {
            // The bitmap captures llMainContent at its current on-screen width and height.
            Bitmap bitmap = viewConversionBitmap(bindingView.llMainContent);
            String fileName = "示例品牌App公众号.png";
            // The folder and file name are fixed, so every save overwrites the previous image at
            // the same path.
            String path = FileUtil.getExternalStoragePath() + "/Download/示例品牌";
            FileUtil.createDirs(path);
            File file = new File(path + "/" + fileName);
            FileOutputStream out;
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            //更新图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
            ToastUtils.getInstance().showCustomToast("已保存到系统相册");
        } catch (Exception e) {
            ToastUtils.getInstance().showCustomToast("保存失败，请重试");
            Logc.e("savePhoto failed :" + e.getMessage());
        }
        //保存结束后，设置top边距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_68), getResources().getDimensionPixelSize(R.dimen.dp_15), 0);
        bindingView.llMainContent.setLayoutParams(layoutParams);
        closeLoading();
    }

    /**
     * Returns null for a null view. A view with zero width or height makes createBitmap throw, and
     * savePhoto catches that.
     */
    private Bitmap viewConversionBitmap(View v) {
        if (v == null) {
            return null;
        }
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Dismisses any dialog from an earlier call, then shows a non-cancelable dialog. Its settings
     * button opens app settings with the same request code, 258, used when the permission is
     * refused.
     */
    protected void showFailedDialog() {
        if (null != commonDialog && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(R.string.permission_storage_title);
        builder.setMessage(R.string.permission_storage_msg);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            ActivityHelper.startAppSettings(WechatStartActivity.this, 258);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }
}
