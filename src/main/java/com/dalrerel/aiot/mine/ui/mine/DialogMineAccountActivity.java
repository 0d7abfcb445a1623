/*
 * Edits the signed-in user's profile (nickname, sex, age group and avatar) in a window pinned to
 * the bottom of the screen. initView sizes the window and wires the inputs and the photo popup,
 * and initData observes the view model's age list, preset faces and update result. The avatar goes
 * from the popup through the camera or gallery, the system crop activity and onActivityResult into
 * imageCropFile. Saving validates a clone of GlobalDataCache.userInfo, then finishes, uploads the
 * photo first, or updates directly. The fade threads and the main-thread handler share alpha and
 * mLock.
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
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.ChronologyBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.AssistanceInviteHelper;
import com.dalrerel.aiot.common.helper.EditTextLengthHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.GridItem20Decoration;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.CropFileUtils;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.Dictionary;
import com.dalrerel.aiot.mine.databinding.ActivityDialogMineAccountBinding;
import com.dalrerel.aiot.mine.ui.adapter.DictionaryAdapter;
import com.dalrerel.aiot.mine.utils.TakePhotoPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DialogMineAccountActivity extends BaseMVVMActivity<MineAccountViewModel, ActivityDialogMineAccountBinding> {
    /**
     * Created empty in initAgeList and filled when the age data arrives. On save, the isSelect
     * flags of its items decide the chronology.
     */
    private DictionaryAdapter ageAdapter;
    /**
     * -1 means nothing is selected. The item click listener sets it, and so does initData when the
     * user's saved chronology matches an entry.
     */
    private int selectPos = -1;//当前年代
    /**
     * Preset faces from the view model. On save, the dictValue of entries 0 to 3 is compared with
     * the cropped file path.
     */
    List<ChronologyBean> faceList = new ArrayList<>();
    /**
     * Built on the main looper in initData. Messages with what == 1 carry a Float alpha, which it
     * applies to vwBg for the fade threads.
     */
    private Handler handler;
    /**
     * Background alpha, stepped by 0.01 every 10 ms: up toward 1 when the popup opens, and down
     * toward 0 when it is cancelled.
     */
    private float alpha;
    /**
     * Both fade loops run inside this lock, so a fade-in and a fade-out never step alpha at the
     * same time.
     */
    private final Object mLock = new Object();
    /**
     * Content URI the camera writes to on N and later. onActivityResult reads it back, and it is
     * kept across recreation through the instance state.
     */
    private Uri takePhotoSaveAdr = null;
    /**
     * Output URI handed to the crop activity. After the crop it is loaded into the head image and
     * turned into imageCropFile.
     */
    private Uri uriClipUri = null;
    /**
     * Cropped avatar file. A non-null value makes save treat the avatar as changed and send its
     * path.
     */
    private File imageCropFile = null;
    /**
     * These three codes tell the results in onActivityResult apart.
     */
    private static final int REQUEST_CODE_CAMERA = 10;
    private static final int REQUEST_CODE_PHOTO = 11;
    private static final int REQUEST_CODE_CLIP_IMAGE = 12;
    /**
     * Camera photos and crop output for gallery picks below R both use this name in the app's
     * external Pictures directory.
     */
    private static final String PHOTO_TEMP_NAME = "head_temp.png";
    /**
     * Set from the popup choice. startPhotoZoom reads it on N through Q to decide whether the crop
     * writes back over the camera photo.
     */
    private boolean isTakePhoto;

    /**
     * Bundle keys for the three URI and file fields, so a result that arrives after the process is
     * recreated can still find them.
     */
    private static final String SAVE_URI = "CAMERA_URI";
    private static final String SAVE_URI_CLIP = "URI_CLIP";
    private static final String SAVE_CROP_FILE = "CROP_FILE";

    /**
     * Writes only the non-null fields, so an absent key reads back as null on restore.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (takePhotoSaveAdr != null) {//拍照保存
            outState.putParcelable(SAVE_URI, takePhotoSaveAdr);
        }
        if (imageCropFile != null) {//裁剪文件保存
            outState.putSerializable(SAVE_CROP_FILE, imageCropFile);
        }
        if (uriClipUri != null) {//裁剪uri保存
            outState.putParcelable(SAVE_URI_CLIP, uriClipUri);
        }

    }

    /**
     * Fills only fields that are still null, so a value set since the activity was created is not
     * overwritten.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        //拍照保存的adr,进程被杀死后重新加入uri
        if (this.takePhotoSaveAdr == null)
            this.takePhotoSaveAdr = savedInstanceState.getParcelable(SAVE_URI);

        if (this.imageCropFile == null)
            this.imageCropFile = (File) savedInstanceState.getSerializable(SAVE_CROP_FILE);

        if (this.uriClipUri == null)
            this.uriClipUri = savedInstanceState.getParcelable(SAVE_URI_CLIP);

    }

    /**
     * Base window height, restored whenever the keyboard hides.
     */
    private int dialogHeight;

    @Override
    protected int resourceId() {
        return R.layout.activity_dialog_mine_account;
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Height is screen height minus status bar minus dp_50. For example, 2400 - 80 - 150 =
        // 2170 px.
        int width = AppAgent.getScreenWidth();
        int statusHeight = SystemUtils.getDefaultStatusHeight(this);
        int dialogButtonHeight = getResources().getDimensionPixelSize(R.dimen.dp_50);
        int height = AppAgent.heightPixels - statusHeight - dialogButtonHeight;
        dialogHeight = AppAgent.heightPixels - statusHeight - dialogButtonHeight;
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
        // Bottom gravity leaves the gap of status bar plus dp_50 at the top of the screen.
        window.setGravity(Gravity.BOTTOM);
        // Showing the keyboard adds its height to the current height. Hiding it resets to
        // dialogHeight rather than subtracting, so the base comes back however many shows came
        // before.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
                mLayoutParams.height = mLayoutParams.height + height;
                getWindow().setAttributes(mLayoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
                mLayoutParams.height = dialogHeight;
                getWindow().setAttributes(mLayoutParams);
            }
        });
        // Must run before the setAdapter call below, because it is what creates ageAdapter.
        initAgeList();
        bindingView.setViewM(this);
        // The two sex rows behave as a radio pair: choosing one clears the other.
        bindingView.sexSelect.rlMale.setOnClickListener(view -> {
            bindingView.sexSelect.tvMale.setSelected(true);
            bindingView.sexSelect.tvFemale.setSelected(false);
        });
        bindingView.sexSelect.rlFemale.setOnClickListener(view -> {
            bindingView.sexSelect.tvMale.setSelected(false);
            bindingView.sexSelect.tvFemale.setSelected(true);
        });
        // The same adapter was already set inside initAgeList.
        bindingView.rcvAge.setAdapter(ageAdapter);

        // Prefills the form. A sex other than 1 or 2 leaves both rows unselected, so save will ask
        // for one.
        if (GlobalDataCache.userInfo != null) {
            bindingView.etNickName.setText(GlobalDataCache.userInfo.getNickName());
            int sex = GlobalDataCache.userInfo.getSex();
            if (sex == 1) {
                bindingView.sexSelect.tvMale.setSelected(true);
                bindingView.sexSelect.tvFemale.setSelected(false);
            } else if (sex == 2) {
                bindingView.sexSelect.tvMale.setSelected(false);
                bindingView.sexSelect.tvFemale.setSelected(true);
            }
        }
        // Nickname length is capped by EditTextLengthHelper with a limit of 20.
        bindingView.etNickName.setFilters(new InputFilter[]{EditTextLengthHelper.getInstance().lengthResult(20)});
        bindingView.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty and disables the save button.
                if (editable.toString().trim().length() > 0) {
                    bindingView.btnSave.setEnabled(true);
                } else {
                    bindingView.btnSave.setEnabled(false);
                }
            }
        });
        // Cancelling fades vwBg out on a worker thread. Each step posts the new alpha to the main
        // handler, and once alpha is no longer above 0 the view is hidden on the UI thread. From
        // 1.0 that is about 100 steps, roughly one second.
        TakePhotoPop.getInstance().setOnCancelClickListener(() -> {
            ThreadUtils.execute(() -> {
                synchronized (mLock) {
                    while (alpha > 0) {
                        SystemClock.sleep(10);
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        alpha -= 0.01f;
                        msg.obj = alpha;
                        handler.sendMessage(msg);
                    }
                    runOnUiThread(() -> {
                        bindingView.vwBg.setVisibility(View.GONE);
                    });
                }
            });

        });
        // Flag 1 opens the camera and flag 2 the gallery. isTakePhoto is only read once the
        // started activity returns, so setting it after the call is enough.
        TakePhotoPop.getInstance().init(this, (view, flag) -> {
            if (flag == 1) {
                gotoCamera();
                isTakePhoto = true;
            } else if (flag == 2) {
                gotoGallery();
                isTakePhoto = false;
            }
        });
    }

    /**
     * Asks for CAMERA and, once granted, starts image capture writing head_temp.png into the app's
     * Pictures directory. A refusal shows a toast. onDismissAsk opens the app settings page with
     * request code 259.
     */
    private void gotoCamera() {
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.CAMERA}
                , getString(R.string.permission_camera_title)
                , getString(R.string.permission_camera_message)
                , null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        //调用照相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // From N on, file URIs cannot be shared with another app, so a
                        // FileProvider content URI with a read grant is used and stored for the
                        // result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            takePhotoSaveAdr = FileProvider.getUriForFile(
                                    DialogMineAccountActivity.this,
                                    "com.dalrerel.aiot.fileprovider",
                                    new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
                        } else {
                            // Below N the file URI is not stored, and onActivityResult rebuilds
                            // the same path.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME)));
                        }
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(DialogMineAccountActivity.this, getString(com.dalrerel.aiot.common.R.string.camera_no_permission));
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(DialogMineAccountActivity.this, 259);
                    }
                });
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE, then opens a picker for any image type. A refusal shows a
     * toast, and onDismissAsk opens the settings page with code 259.
     */
    private void gotoGallery() {
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title)
                , getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message)
                , null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        //从相册选取
                        Intent openPhotoAlbumIntent = new Intent(
                                Intent.ACTION_PICK, null);
                        openPhotoAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(openPhotoAlbumIntent, REQUEST_CODE_PHOTO);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(DialogMineAccountActivity.this, getString(com.dalrerel.aiot.common.R.string.h5_error_no_storage_permission));
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(DialogMineAccountActivity.this, 259);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous avatar stays.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_CODE_CAMERA://拍照
                // On N and later this is the stored content URI, which may have been restored from
                // the bundle after recreation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    startPhotoZoom(takePhotoSaveAdr);
                } else {
                    Uri fromFile = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME));
                    startPhotoZoom(fromFile);
                }
                break;
            case REQUEST_CODE_PHOTO://从相册中选取
                // A pick with no data starts no crop.
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
                break;
            case REQUEST_CODE_CLIP_IMAGE://裁剪完毕
                // imageCropFile stays null until the first crop finishes, which sends the first
                // crop on every version to the else branch below. A non-null value comes only from
                // a restored state or an earlier crop.
                if (imageCropFile != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On R and later the output is CropFileUtils.uri, prepared in
                        // startPhotoZoom. If it is null nothing is loaded and imageCropFile keeps
                        // its earlier value.
                        if (CropFileUtils.uri != null) {
                            imageCropFile = CropFileUtils.getCropFile(this, CropFileUtils.uri);
                            // The listener only logs failures. Both methods return false, so Glide
                            // still handles the result itself.
                            Glide.with(this).load(CropFileUtils.uri).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Logc.e("glide", ">>>>>>>>>>>>>>>e =" + e);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).apply(BitmapUtil.options4).into(bindingView.ivHead);
                        }
                    } else {
                        imageCropFile = CropFileUtils.getCropFile(this, uriClipUri);
                        Glide.with(this).load(uriClipUri).apply(BitmapUtil.options4).into(bindingView.ivHead);
                    }
                } else {
                    // The crop output URI becomes the avatar file and is shown in the head image
                    // straight away.
                    imageCropFile = CropFileUtils.getCropFile(this, uriClipUri);
                    Glide.with(this).load(uriClipUri).apply(BitmapUtil.options4).into(bindingView.ivHead);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用系统裁剪
     */
    private void startPhotoZoom(Uri uri) {
        // Sends the generic crop intent with a 1:1 aspect and a 220 by 220 output. return-data is
        // false, so the image is written to EXTRA_OUTPUT instead of being returned in the intent.
        Logc.d("uri=====", "" + uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 允许裁剪
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪输出的宽高
        intent.putExtra("outputX", 220);
        intent.putExtra("outputY", 220);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // On R and later CropFileUtils creates a new output file, and its uri becomes the crop
        // target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            CropFileUtils.createImageFile(this, true);
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A camera photo on N through Q is cropped in place. The ClipData, together with the
            // read and write flags, grants the crop app access to that URI.
            if (isTakePhoto) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
                uriClipUri = uri;
            } else {
                // A gallery pick on N through Q writes into a file URI for head_temp.png in the
                // app's Pictures directory.
                uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "head_temp.png");
            }
        } else {
            // Below N both sources write to the same file URI.
            uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + "head_temp.png");
        }
        Logc.d("uriClipUri=====", "" + uriClipUri);
        // EXTRA_OUTPUT is set after the branches so every version gets the uriClipUri just chosen.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_CODE_CLIP_IMAGE);
    }

    private void initAgeList() {
        // Three-column grid with 20 and 20 spacing, scrolling with its parent rather than on its
        // own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bindingView.rcvAge.setLayoutManager(gridLayoutManager);
        bindingView.rcvAge.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.rcvAge.setNestedScrollingEnabled(false);
        bindingView.rcvAge.addItemDecoration(new GridItem20Decoration(this, 20, 20));
        ageAdapter = new DictionaryAdapter(new ArrayList<>());
        // Single-select toggle. With selectPos 2, clicking 4 clears 2, sets 4 and makes selectPos
        // 4. Clicking 4 again clears it while selectPos stays 4, so save then finds no age and
        // asks for one.
        bindingView.rcvAge.setOnItemClickListener((view, i) -> {
            List<Dictionary> lists = ageAdapter.getData();
            if (selectPos != -1) {
                if (selectPos != i) {
                    lists.get(selectPos).isSelect = false;
                    ageAdapter.notifyItemChanged(selectPos);
                }
            }
            Dictionary dictionaryBean = lists.get(i);
            dictionaryBean.isSelect = !dictionaryBean.isSelect;
            ageAdapter.notifyItemChanged(i);
            selectPos = i;
        });
        bindingView.rcvAge.setAdapter(ageAdapter);
    }


    @Override
    protected void initData() {
        super.initData();
        // Receives the fade steps from the worker threads and applies each alpha to vwBg on the
        // main thread.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    bindingView.vwBg.setAlpha((float) msg.obj);
                }
            }
        };
        // Starts the request. The observer below receives the result, including one already
        // delivered, as LiveData does.
        viewModel.getAgeList();
        viewModel.getAgeData().observe(this, result -> {
            if (result instanceof Result.Success) {
                List<ChronologyBean> data = (List<ChronologyBean>) result.getData();
                List<Dictionary> lists = new ArrayList<>();
                // Matching ignores case. Every matching entry is marked, and selectPos keeps the
                // last matching index.
                String chronology = GlobalDataCache.userInfo.getChronology();
                for (int i = 0; i < data.size(); i++) {
                    ChronologyBean chronologyBean = data.get(i);
                    Dictionary dictionary = new Dictionary();
                    if (chronologyBean.getDictValue().equalsIgnoreCase(chronology)) {
                        dictionary.isSelect = true;
                        selectPos = i;
                    }
                    dictionary.dictionaryBean = chronologyBean;
                    lists.add(dictionary);
                }
                // Replaces the empty list the adapter was created with.
                ageAdapter.setList(lists);
            } else if (result instanceof Result.Error) {
                // No connection (NETWORK_NONE) shows the error page. Any other type shows a toast.
                if (NetWorkUtil.getConnectionType(AppAgent.getApp()) == NetWorkUtil.NETWORK_NONE) {
                    showError();
                } else {
                    ToastUtils.getInstance().showCustomToast("年代信息获取失败");
                }
            }
        });

        viewModel.getFaceData().observe(this, result -> {
            if (result instanceof Result.Success) {
                // Kept for the preset comparison on save, then the current avatar is shown.
                faceList = (List<ChronologyBean>) result.getData();
                // 显示用户头像
                if (GlobalDataCache.userInfo != null) {
                    setImage(GlobalDataCache.userInfo.getFaceImage());
                }
            } else if (result instanceof Result.Error) {
                if (NetWorkUtil.getConnectionType(AppAgent.getApp()) == NetWorkUtil.NETWORK_NONE) {
                    showError();
                } else {
                    ToastUtils.getInstance().showCustomToast("默认头像获取失败");
                }
            }
        });
        viewModel.getFaceList();
        // Closes the loading shown by save. Success finishes the window; failure shows the message
        // and leaves the form open for another try.
        viewModel.getUpdateResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("个人信息保存成功");
                finish();
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("个人信息保存失败: " + result.getErrorMsg());
            }
        });
    }

    /**
     * 设置图片
     */
    private void setImage(String faceImage) {
        // An empty value leaves the head image as it is. A value starting with http, which
        // includes https, loads as a URL, and anything else as a local path.
        if (!TextUtils.isEmpty(faceImage)) {
            if (faceImage.startsWith("http")) {
                BitmapUtil.loadUrl(faceImage, bindingView.ivHead, BitmapUtil.options4);
            } else {
                BitmapUtil.loadLocal(faceImage, bindingView.ivHead, BitmapUtil.options4);
            }
        }
    }

    /**
     * 点击事件
     */
    public void click(View v) {
        int id = v.getId();
        // The camera icon and the head image both open the popup and fade vwBg in from 0. The fade
        // waits on mLock if a fade-out is still running.
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_camera || id == R.id.iv_head) {
            TakePhotoPop.getInstance().showPhotoPop2(this, bindingView.getRoot());
            bindingView.vwBg.setVisibility(View.VISIBLE);
            // Reset on the UI thread before the worker starts, so the fade always begins fully
            // transparent.
            alpha = 0f;
            ThreadUtils.execute(() -> {
                synchronized (mLock) {
                    while (alpha < 1) {
                        SystemClock.sleep(10);
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        alpha += 0.01f;
                        msg.obj = alpha;
                        handler.sendMessage(msg);
                    }
                }
            });
        } else if (id == R.id.btn_save) {
            // Edits go into a clone, and the cached user itself is not changed here. Nickname, sex
            // and age are checked in that order, and each failure shows a toast and returns before
            // any loading appears.
            UserInfo userInfo = GlobalDataCache.userInfo;
            UserInfo userInfoTemp = userInfo.clone();
            if (imageCropFile != null) {
                // The new avatar is recorded as the local crop file path until an upload replaces
                // it with a URL.
                userInfoTemp.setFaceImage(imageCropFile.getPath());
            }
            String nicknameInput = bindingView.etNickName.getInputText().trim();
            if (TextUtils.isEmpty(nicknameInput)) {
                ToastUtils.getInstance().showCustomToast("用户昵称不能为空");
                return;
            }
            userInfoTemp.setNickName(nicknameInput);
            if (bindingView.sexSelect.tvMale.isSelected()) {
                userInfoTemp.setSex(1);
            } else if (bindingView.sexSelect.tvFemale.isSelected()) {
                userInfoTemp.setSex(2);
            } else {
                ToastUtils.getInstance().showCustomToast("请选择性别");
                return;
            }
            Dictionary selectAge = null;
            for (Dictionary dictionary : ageAdapter.getData()) {
                if (dictionary.isSelect) {
                    selectAge = dictionary;
                    break;
                }
            }
            if (selectAge != null) {
                userInfoTemp.setChronology(selectAge.dictionaryBean.getDictValue());
            } else {
                ToastUtils.getInstance().showCustomToast("请选择年代");
                return;
            }
            // Counts as unchanged only if the old face image is non-empty and equal to the new
            // one, nickname equal, chronology both empty or equal (all ignoring case), and sex
            // equal. A user with no face image therefore always sends an update, even when nothing
            // changed.
            if (!TextUtils.isEmpty(userInfo.getFaceImage()) && userInfo.getFaceImage().equalsIgnoreCase(userInfoTemp.getFaceImage())
                    && userInfo.getNickName().equalsIgnoreCase(userInfoTemp.getNickName()) &&
                    (TextUtils.isEmpty(userInfo.getChronology()) && TextUtils.isEmpty(userInfoTemp.getChronology()) || !TextUtils.isEmpty(userInfo.getChronology())
                            && userInfo.getChronology().equalsIgnoreCase(userInfoTemp.getChronology())) && userInfo.getSex() == userInfoTemp.getSex()) {
                Logc.e("click: user not update");
                finish();
            } else {
                showLoading();
                // If the crop path equals one of the first four preset face values, no upload is
                // needed and the path is sent as it is.
                if (imageCropFile != null) {
                    // Three or fewer preset faces skips the comparison below and uploads the
                    // picture, because indexes 0 to 3 must exist before they are read.
                    if (faceList == null || faceList.size() <= 3) {
                        uploadPhoto(userInfoTemp, imageCropFile);
                    } else if (!(imageCropFile.getPath().equalsIgnoreCase(faceList.get(0).getDictValue())
                            || imageCropFile.getPath().equalsIgnoreCase(faceList.get(1).getDictValue())
                            || imageCropFile.getPath().equalsIgnoreCase(faceList.get(2).getDictValue())
                            || imageCropFile.getPath().equalsIgnoreCase(faceList.get(3).getDictValue()))) {
                        uploadPhoto(userInfoTemp, imageCropFile);
                    } else {
                        viewModel.updateUser(userInfoTemp);
                    }

                } else {
                    // No new avatar, so the clone keeps the existing face image.
                    viewModel.updateUser(userInfoTemp);
                }
            }
        }
    }

    /**
     * Uploads the file through VODWrapper. On success it swaps the local path for the returned URL
     * and sends the update, whose observer closes loading again. On failure it closes loading and
     * shows the message. Both callbacks switch to the UI thread before touching views.
     */
    private void uploadPhoto(UserInfo userInfoTemp, File imageCropFile) {
        VODWrapper.sharedWrapper().uploadImageFile(imageCropFile, new VODUploadCallbackEx() {
            @Override
            public void onGetVoucher() {

            }

            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int code, String url) {
                runOnUiThread(() -> {
                    closeLoading();
                    userInfoTemp.setFaceImage(url);
                    viewModel.updateUser(userInfoTemp);
                });

            }

            @Override
            public void onFailed(String s) {
                runOnUiThread(() -> {
                    closeLoading();
                    ToastUtils.getInstance().showCustomToast(s);
                });

            }
        });
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away. The zero transition then removes the
        // exit animation.
        SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etNickName);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 300 ms after destruction it runs the assistance check against whichever activity is
        // current by then.
        SuporApplication.getInstance().mainHandler.postDelayed(() -> AssistanceInviteHelper.checkAssistance(AppAgent.getCurrentActivity(), false), 300);
    }
}
