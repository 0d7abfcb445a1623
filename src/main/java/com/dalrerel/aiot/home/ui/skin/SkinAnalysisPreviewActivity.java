/*
 * Previews the captured picture, uploads it and opens the analysis report. initView reads the
 * static pictureResult left by the camera screen and decodes it to a bitmap, rotated for the
 * camera orientation. Tapping start asks for storage permission, saves the bitmap to the album on
 * a worker thread, uploads it, and passes the returned image URL to the view model's skinAnalysis.
 * The view model's analysis-result LiveData decides the outcome: an error or too-short data opens
 * the empty screen, otherwise a mini-program report starts and both the camera and preview screens
 * close. Save and upload failures are posted into the same LiveData, so they follow the error
 * path.
 */
package com.dalrerel.aiot.home.ui.skin;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.otaliastudios.cameraview.PictureResult;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.utils.ImageExt;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisPreviewBinding;

import java.util.ArrayList;
import java.util.List;

public class SkinAnalysisPreviewActivity extends BaseMVVMActivity<SkinAnalysisVM, ActivitySkinAnalysisPreviewBinding> {

    /**
     * Set by the camera screen before navigating here. When it is null there is nothing to
     * preview, so the screen closes at once.
     */
    public static PictureResult pictureResult;
    private int mDeviceOrientation;

    /**
     * The rotated bitmap that is shown and uploaded; it stays null until the asynchronous decode
     * finishes, and the upload step is skipped while it is null.
     */
    Bitmap mUploadBitmap = null;
    boolean analysisStart = false;

    @Override
    protected int resourceId() {
        return R.layout.activity_skin_analysis_preview;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);
        // Returning right after finish keeps the rest of setup from using the null result.
        if (pictureResult == null) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // With no extra, the orientation defaults to 0, which gives a 360-degree rotation
            // below and so leaves the image unchanged.
            mDeviceOrientation = intent.getIntExtra("deviceOrientation", 0);
        }

        final PictureResult result = pictureResult;
        try {
            // Decodes at the full picture size; the callback runs later, so mUploadBitmap is not
            // set yet when initView returns.
            result.toBitmap(
                    result.getSize().getWidth(),
                    result.getSize().getHeight(),
                    bitmap -> {
                        if (bitmap == null) {
                            return;
                        }
                        Matrix matrix = new Matrix();
                        // E.g. an orientation of 90 gives postRotate(270), which turns the image
                        // back 90 degrees against the device's turn.
                        matrix.postRotate(360 - mDeviceOrientation);
                        mUploadBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        bindingView.image.setImageBitmap(mUploadBitmap);
                    });
        } catch (UnsupportedOperationException e) {
            bindingView.image.setImageDrawable(new ColorDrawable(Color.GRAY));
            ToastUtils.getInstance().showCustomToast("图片无法预览，格式：" + result.getFormat());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Observed with this activity as owner, so values posted from the upload thread arrive on
        // the main thread.
        viewModel.getAnalysisResult().observe(this, result -> {
            analysisStart = false;
            // The empty screen is started for request 0x01 so that its 999 result closes this
            // screen too.
            if (result instanceof Result.Error) {
                //nav empty
                ARouter.getInstance().build("/ft_home/SkinAnalysisEmptyActivity").navigation(this, 0x01);
            } else {
                String data = result.getData();
                // Null data or data under three characters counts as no result; e.g. a
                // two-character "{}" opens the empty screen.
                if (data == null || data.length() < 3) {
                    //nav  empty
                    ARouter.getInstance().build("/ft_home/SkinAnalysisEmptyActivity").navigation(this, 0x01);
                } else {
                    // currentServer 0 selects the first mini-program id; any other value selects
                    // the second.
                    String aid = AppAgent.currentServer == 0 ? "YOUR_TINY_APP_ID" : "YOUR_TEST_TINY_APP_ID";
                    StringBuilder cookie = new StringBuilder();
                    // A query-style string: the raw data, the host plus "iot/app/" as base URL,
                    // the stored Authorization token only when logged in, and the status bar
                    // height, all appended without encoding.
                    cookie.append("jumppage=skinMeasurement/reportDetail&data=").append(data);
                    cookie.append("&from=app&baseUrl=");
                    cookie.append(AppGlobalHost.getHost());
                    cookie.append("iot/app/&token=");
                    if (AppAgent.isLogin()) {
                        cookie.append(BaseSharedPreferences.getString(this, "Authorization"));
                    }
                    cookie.append("&statusBarHeight=");
                    // The status bar height is converted from px to dp; e.g. 72 px at density 3
                    // gives 24.
                    cookie.append(Util.px2dip(this, SystemUtils.getDefaultStatusHeight(this)));
                    MPNebulaStartupHelper.getInstance().startTiny(aid, "", cookie.toString());
                    //关闭相机页和当前页
                    new Handler().postDelayed(() -> {
                        ActivityManager.finishActivity(SkinAnalysisCameraActivity.class.getSimpleName());
                        this.finish();
                    }, 500);
                }
            }
            // Runs for every result, error or success, after the navigation above.
            RxBus3.getInstance().post("tag_location", "success");
            SuporPresenter.getInstance().sendVibrationFeedback();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On recreation for a configuration change the static result is kept, so the new instance
        // can still preview it.
        if (!isChangingConfigurations()) {
            pictureResult = null;
        }
        mUploadBitmap = null;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_restart_camera) {
            finish();
        } else if (id == R.id.tv_start_analysis) {
            // Storage access is needed because the bitmap is saved to the album before upload.
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title), getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message), null, new AppPermissionHelper.OnPermissionListener() {
                @Override
                public void onPermissionsAccess() {
                    if (!analysisStart) {
                        analysisStart = true;
                    }
                    // Shows the laser animation and the analysing label and hides the bottom
                    // buttons while work runs.
                    bindingView.rrlLaser.setVisibility(View.VISIBLE);
                    bindingView.llBottom.setVisibility(View.GONE);
                    bindingView.tvAnalysing.setVisibility(View.VISIBLE);
                    SuporPresenter.getInstance().sendVibrationFeedback();
                    if (mUploadBitmap != null) {
                        ThreadUtils.execute(() -> {
                            // Saved on a worker thread under a name made unique by the current
                            // time in milliseconds.
                            Uri fileUri = ImageExt.saveToAlbum(mUploadBitmap, SkinAnalysisPreviewActivity.this, "ai_camera" + System.currentTimeMillis() + ".png", null, 75);
                            if (fileUri != null) {
                                List<String> pics = new ArrayList<>();
                                pics.add(fileUri.toString());
                                // On success the returned image URL goes to skinAnalysis, whose
                                // outcome comes back through getAnalysisResult.
                                VODWrapper.sharedWrapper().uploadImageFiles(pics, new VODUploadCallbackEx() {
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
                                    public void onSuccess(int status, String imageUrl) {
                                        viewModel.skinAnalysis(imageUrl);
                                    }

                                    @Override
                                    public void onFailed(String msg) {
                                        // An upload failure is shown as a failed analysis.
                                        analysisStart = false;
                                        // postValue is used because it can be called from any
                                        // thread.
                                        viewModel.getAnalysisResult().postValue(new Result.Error<>(msg));
                                    }
                                });
                            } else {
                                // A failed save is also posted as an error, so the observer opens
                                // the empty screen.
                                viewModel.getAnalysisResult().postValue(new Result.Error<>("图片保存失败"));
                            }
                        });
                    }
                }

                @Override
                public void onDismissAsk() {
                    closeLoading();
                    // App settings open with request 0x103 when further asking is declined.
                    ActivityHelper.startAppSettings(SkinAnalysisPreviewActivity.this, 0x103);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The empty screen's 999 result for request 0x01 closes this screen as well.
        if (requestCode == 0x01 && resultCode == 999) {
            finish();
        }
    }
}
