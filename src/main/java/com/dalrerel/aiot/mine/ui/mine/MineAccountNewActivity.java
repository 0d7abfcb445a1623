/*
 * Edits the cached user's profile: nickname, sex, an age bracket chosen from a server list, and an
 * avatar taken with the camera or picked from the gallery. initView wires the widgets and fills
 * them from GlobalDataCache.userInfo, and initData asks the view model for the age list and the
 * default avatars and observes the results. An avatar goes from the popup choice to a permission
 * request, then a camera or gallery activity, then the system crop activity, and back through
 * onActivityResult, which sets imageCropFile. On save, click checks the input, compares it with
 * the cached user, and uploads any new picture before calling updateUser. The photo URIs and the
 * crop file are shared across these activity round trips and are kept in the instance state.
 */
package com.dalrerel.aiot.mine.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.NetWorkUtil;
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
import com.dalrerel.aiot.common.helper.GridItem20Decoration;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.CropFileUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.Dictionary;
import com.dalrerel.aiot.mine.databinding.ActivityMineAccountNewBinding;
import com.dalrerel.aiot.mine.ui.adapter.DictionaryAdapter;
import com.dalrerel.aiot.mine.utils.TakePhotoPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineAccountNewActivity extends BaseMVVMActivity<MineAccountViewModel, ActivityMineAccountNewBinding> {

    /**
     * Created empty in initAgeList and filled by the age observer in initData. Save reads the
     * isSelect flags of its items.
     */
    private DictionaryAdapter ageAdapter;
    /**
     * Index of the selected age item, or -1 when nothing has been selected yet. Both the grid
     * click listener and the age observer's preselection write it.
     */
    private int selectPos = -1;
    /**
     * Default avatars from getFaceData. Save compares the crop file path with the dictValue of the
     * first four entries.
     */
    List<ChronologyBean> faceList = new ArrayList<>();

    /**
     * Temp file in the app's external pictures directory. It holds the camera output and, below R,
     * some crop outputs.
     */
    private static final String PHOTO_TEMP_NAME = "head_temp.png";
    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and crop results apart.
     */
    private static final int REQUEST_CODE_CAMERA = 10;
    private static final int REQUEST_CODE_PHOTO = 11;
    private static final int REQUEST_CODE_CLIP_IMAGE = 12;
    /**
     * Set only on the N+ camera path, where the FileProvider URI must be reused after the camera
     * returns.
     */
    private Uri takePhotoSaveAdr = null;
    /**
     * Where the crop activity writes its result. startPhotoZoom sets it for each crop.
     */
    private Uri uriClipUri = null;
    /**
     * Null until a crop finishes; a non-null value means save has a new avatar to send.
     */
    private File imageCropFile = null;
    /**
     * Set after the request starts and read only later, in startPhotoZoom, to choose URI grants on
     * N through Q.
     */
    private boolean isTakePhoto;

    /**
     * Bundle keys that keep the photo state alive if the activity is recreated while the camera or
     * crop screen is in front.
     */
    private static final String SAVE_URI_CLIP = "URI_CLIP";
    private static final String SAVE_URI = "CAMERA_URI";
    private static final String SAVE_CROP_FILE = "CROP_FILE";

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only non-null values are stored. The File goes in as a Serializable and the URIs as
        // Parcelables.
        super.onSaveInstanceState(outState);
        if (takePhotoSaveAdr != null) {
            outState.putParcelable(SAVE_URI, takePhotoSaveAdr);
        }
        if (imageCropFile != null) {
            outState.putSerializable(SAVE_CROP_FILE, imageCropFile);
        }
        if (uriClipUri != null) {
            outState.putParcelable(SAVE_URI_CLIP, uriClipUri);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Fills only fields that are still null, so values already set in this instance are kept;
        // a missing key gives null.
        super.onRestoreInstanceState(savedInstanceState);

        if (takePhotoSaveAdr == null) {
            takePhotoSaveAdr = savedInstanceState.getParcelable(SAVE_URI);
        }
        if (imageCropFile == null) {
            imageCropFile = (File) savedInstanceState.getSerializable(SAVE_CROP_FILE);
        }
        if (uriClipUri == null) {
            uriClipUri = savedInstanceState.getParcelable(SAVE_URI_CLIP);
        }

    }

    @Override
    protected void initView() {
        // initAgeList must run before the adapter is used below, because it creates ageAdapter.
        super.initView();

        initAgeList();
        bindingView.setViewM(this);


        //选择男女
        bindingView.sexSelect.rlMale.setOnClickListener(v -> {
            bindingView.sexSelect.tvMale.setSelected(true);
            bindingView.sexSelect.tvFemale.setSelected(false);
        });
        bindingView.sexSelect.rlFemale.setOnClickListener(v -> {
            bindingView.sexSelect.tvMale.setSelected(false);
            bindingView.sexSelect.tvFemale.setSelected(true);
        });

        bindingView.rcvAge.setAdapter(ageAdapter);

        //回显
        if (GlobalDataCache.userInfo != null) {
            // Sex 1 is male and 2 is female. Any other value selects neither, and save then asks
            // the user to pick one.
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

        //输入校验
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
                // Save is enabled only when the trimmed text is non-empty, so "  " disables it.
                if (s.toString().trim().length() > 0) {
                    bindingView.btnSave.setEnabled(true);
                } else {
                    bindingView.btnSave.setEnabled(false);
                }
            }
        });


        //选择头像: 1 拍照, 2 相册
        TakePhotoPop.getInstance().init(this, (view, type) -> {
            if (type == 1) {
                gotoCamera();
                isTakePhoto = true;
            } else if (type == 2) {
                gotoGallery();
                isTakePhoto = false;
            }
        });
    }

    private void gotoCamera() {
        // Asks for CAMERA first. The capture intent is launched only from onPermissionsAccess.
        AppPermissionHelper.getInstance().requestPermission(
                this,
                new String[]{Manifest.permission.CAMERA},
                getString(R.string.permission_camera_title),
                getString(R.string.permission_camera_message),
                null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        //启动系统的照相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            takePhotoSaveAdr = FileProvider.getUriForFile(MineAccountNewActivity.this, "com.dalrerel.aiot.fileprovider", new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoSaveAdr);
                        } else {
                            // Below N the file URI is not stored, because onActivityResult builds
                            // the same path again.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME)));

                        }
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(MineAccountNewActivity.this, getString(com.dalrerel.aiot.common.R.string.camera_no_permission));
                    }

                    @Override
                    public void onDismissAsk() {
                        // The user refused to be asked again, so app settings are opened instead.
                        ActivityHelper.startAppSettings(MineAccountNewActivity.this, 259);
                    }
                }
        );
    }

    private void gotoGallery() {
        // Needs WRITE_EXTERNAL_STORAGE before launching the picker. The picker returns the chosen
        // image's URI in the result intent's data.
        AppPermissionHelper.getInstance().requestPermission(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUEST_CODE_PHOTO);
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        ToastUtils.getInstance().showCustomToast(MineAccountNewActivity.this, getString(com.dalrerel.aiot.common.R.string.h5_error_no_storage_permission));
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(MineAccountNewActivity.this, 259);
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancel, leave every field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {//调用相机拍照
                // Picks the same URI the camera wrote to: the saved FileProvider URI on N+, or the
                // temp file URI rebuilt below N. Either way it goes on to cropping.
                startPhotoZoom( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? takePhotoSaveAdr : Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_TEMP_NAME)));
            } else if (requestCode == REQUEST_CODE_PHOTO && data != null) {//直接从相册获取
                // A gallery result with null data is ignored, and no crop starts.
                startPhotoZoom(data.getData());
            } else if (requestCode == REQUEST_CODE_CLIP_IMAGE) {//裁剪后
                // imageCropFile stays null until the first crop finishes, which sends the first
                // crop on every version to the else branch below.
                if (imageCropFile != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Uses the static CropFileUtils.uri that startPhotoZoom's R+ branch set.
                        // If it is null, nothing is shown and imageCropFile keeps its previous
                        // file.
                        if (CropFileUtils.uri != null) {
                            imageCropFile = CropFileUtils.getCropFile(this, CropFileUtils.uri);
                            // The listener only logs load failures. Returning false from both
                            // callbacks leaves Glide's normal handling in place.
                            Glide.with(this).load(CropFileUtils.uri)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            Logc.e("glide", ">>>>>>>>>>>>>>>e =" + e);

                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .apply(BitmapUtil.options4)
                                    .into(bindingView.ivHead);
                        }
                    } else {
                        // Below R, later crops take the same path as the first one: the file
                        // behind uriClipUri, shown in ivHead.
                        imageCropFile = CropFileUtils.getCropFile(this, uriClipUri);
                        Glide.with(this).load(uriClipUri)
                                .apply(BitmapUtil.options4)
                                .into(bindingView.ivHead);
                    }
                } else {
                    imageCropFile = CropFileUtils.getCropFile(this, uriClipUri);
                    Glide.with(this).load(uriClipUri)
                            .apply(BitmapUtil.options4)
                            .into(bindingView.ivHead);
                }

            }
        }
    }

    /**
     * 处理图片的裁剪
     */
    private void startPhotoZoom(Uri uri) {
        Logc.d("uri=====", "" + uri);
        // Builds a system crop request for a 1:1 square with a 220 by 220 output, scaled up if the
        // source is smaller.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 下面这个crop = true是设置在开启的Intent中设置显示的View可以剪裁
        intent.putExtra("crop", true);

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 220);
        intent.putExtra("outputY", 220);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);


        // The output target depends on the version. On R+ a new file is made through CropFileUtils
        // and its static uri becomes the target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //创建保存截图文件的uri
            CropFileUtils.createImageFile(this, true);
            uriClipUri = CropFileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N through Q a camera photo is cropped in place. The ClipData carries the read and
            // write grants for that content URI to the crop app.
            if (isTakePhoto) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
                uriClipUri = uri;
            } else {
                uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + PHOTO_TEMP_NAME);
            }
        } else {
            uriClipUri = Uri.parse("file:///" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + PHOTO_TEMP_NAME);
        }
        Logc.d("uriClipUri=====", "" + uriClipUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriClipUri);
        // With return-data false the crop returns no bitmap in the intent; the result is only the
        // file at EXTRA_OUTPUT.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, REQUEST_CODE_CLIP_IMAGE);
    }


    private void initAgeList() {
        // Three-column grid with no overscroll glow and nested scrolling off.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        bindingView.rcvAge.setLayoutManager(layoutManager);
        bindingView.rcvAge.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.rcvAge.setNestedScrollingEnabled(false);

        bindingView.rcvAge.addItemDecoration(new GridItem20Decoration(this, 20, 20));
        List<Dictionary> emptyList = new ArrayList<>();
        ageAdapter = new DictionaryAdapter(emptyList);
        // Single choice that can be undone. With selectPos 2, tapping 5 clears item 2, turns 5 on
        // and sets selectPos to 5. Tapping 5 again turns it off, but selectPos stays 5, so save
        // then finds no selection.
        bindingView.rcvAge.setOnItemClickListener((view, position) -> {
            List<Dictionary> data = ageAdapter.getData();
            if (selectPos != -1 && selectPos != position) {//不是第一次选择，且本次和上次不是同一个选择
                data.get(selectPos).isSelect = false;
                ageAdapter.notifyItemChanged(selectPos);
            }
            data.get(position).isSelect = !data.get(position).isSelect;
            ageAdapter.notifyItemChanged(position);
            selectPos = position;
        });
        bindingView.rcvAge.setAdapter(ageAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the age list. The observer below turns the result into Dictionary items.
        viewModel.getAgeList();
        viewModel.getAgeData().observe(this, result -> {
            if (result instanceof Result.Success) {
                List<ChronologyBean> data = (List<ChronologyBean>) result.getData();
                List<Dictionary> list = new ArrayList<>();

                // Every item whose dictValue matches the cached chronology, ignoring case, starts
                // selected. selectPos becomes the last such index, so a later tap clears it.
                String chronology = GlobalDataCache.userInfo.getChronology();
                for (int i = 0; i < data.size(); i++) {
                    ChronologyBean bean = data.get(i);
                    Dictionary dictionary = new Dictionary();
                    if (bean.getDictValue().equalsIgnoreCase(chronology)) {
                        dictionary.isSelect = true;
                        selectPos = i;
                    }
                    dictionary.dictionaryBean = bean;
                    list.add(dictionary);
                }
                // Replaces the adapter's empty list with the built items.
                ageAdapter.setList(list);

            } else if (result instanceof Result.Error) {
                // NETWORK_NONE is treated as offline and shows the error page; any other type
                // shows a toast.
                if (NetWorkUtil.getConnectionType(AppAgent.getApp()) == NetWorkUtil.NETWORK_NONE) {
                    showError();
                } else {
                    ToastUtils.getInstance().showCustomToast("年代信息获取失败");
                }
            }
        });

        // The current avatar is shown only once the default list has arrived, and only if a user
        // is cached.
        viewModel.getFaceData().observe(this, result -> {
            if (result instanceof Result.Success) {
                faceList = (List<ChronologyBean>) result.getData();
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
        // Requested after its observer is registered.
        viewModel.getFaceList();

        viewModel.getUpdateResult().observe(this, result -> {
            // Closes the loading dialog that save opened, whatever the result. Success finishes
            // the screen.
            closeLoading();
            if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("个人信息保存成功");
                finish();
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("个人信息保存失败: " + result.getErrorMsg());
            }
        });
    }


    private void setImage(String url) {
        // An empty or null URL does nothing. A value starting with "http" is loaded as a remote
        // URL; anything else is treated as a local path.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                BitmapUtil.loadUrl(url, bindingView.ivHead, BitmapUtil.options4);
            } else {
                BitmapUtil.loadLocal(url, bindingView.ivHead, BitmapUtil.options4);
            }
        }
    }

    public void click(View view) {
        // Dispatches on the clicked view's id: back, avatar (either camera icon or head image), or
        // save.
        if (view.getId() == R.id.iv_back) {
            hideKeyboard(this, bindingView.etNickName);
            finish();
        } else if (view.getId() == R.id.iv_camera || view.getId() == R.id.iv_head) {
            TakePhotoPop.getInstance().showPhotoPop(this, bindingView.getRoot());
        } else if (view.getId() == R.id.btn_save) {
            UserInfo oldUser = GlobalDataCache.userInfo; // 存储原user
            // Edits go to the clone, so oldUser stays unchanged for the no-change check below.
            UserInfo user = oldUser.clone(); //要修改的user

            if (imageCropFile != null) {
                // The local crop path stands in as the face image here. uploadPhoto replaces it
                // with the upload result.
                user.setFaceImage(imageCropFile.getPath());
            }
            //校验用户名和性别
            String name = bindingView.etNickName.getInputText().trim();
            // An empty trimmed nickname is rejected before sex or age are checked.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.getInstance().showCustomToast("用户昵称不能为空");
                return;
            }
            user.setNickName(name);
            if (bindingView.sexSelect.tvMale.isSelected()) {
                user.setSex(1);
            } else if (bindingView.sexSelect.tvFemale.isSelected()) {
                user.setSex(2);
            } else {
                ToastUtils.getInstance().showCustomToast("请选择性别");
                return;
            }
            //校验用户年代
            Dictionary select = null;
            List<Dictionary> data = ageAdapter.getData();
            for (Dictionary bean : data) {
                if (bean.isSelect) {
                    select = bean;
                    break;
                }
            }
            if (select != null) {
                user.setChronology(select.dictionaryBean.getDictValue());

                // Finishes without a request only if all of these hold: the old face image is
                // non-empty and equal to the new one ignoring case, the nickname is unchanged
                // ignoring case, the chronology is unchanged, and the sex is unchanged. An old
                // empty chronology with a new non-empty one counts as a change.
                if (!TextUtils.isEmpty(oldUser.getFaceImage()) && oldUser.getFaceImage().equalsIgnoreCase(user.getFaceImage())
                        && oldUser.getNickName().equalsIgnoreCase(user.getNickName())
                        && (!TextUtils.isEmpty(oldUser.getChronology()) || TextUtils.isEmpty(user.getChronology()))
                        && (TextUtils.isEmpty(oldUser.getChronology()) || oldUser.getChronology().equalsIgnoreCase(user.getChronology()))
                        && oldUser.getSex() == user.getSex()) {
                    Logc.e("click: user not update");
                    finish();
                    return;
                }

            } else {
                ToastUtils.getInstance().showCustomToast("请选择年代");
                return;
            }

            // The loading dialog is closed by the update observer or by the upload callbacks.
            showLoading();
            if (imageCropFile != null) {
                // Only the first four default avatars are compared. The list must hold more than 3
                // entries; otherwise nothing is compared and the picture is uploaded.
                if (faceList != null && faceList.size() > 3) {
                    if (!imageCropFile.getPath().equalsIgnoreCase(faceList.get(0).getDictValue())
                            && !imageCropFile.getPath().equalsIgnoreCase(faceList.get(1).getDictValue())
                            && !imageCropFile.getPath().equalsIgnoreCase(faceList.get(2).getDictValue())
                            && !imageCropFile.getPath().equalsIgnoreCase(faceList.get(3).getDictValue())
                    ) { //不是预设头像
                        // Not one of the first four defaults, so the file is uploaded before
                        // updating.
                        uploadPhoto(user, imageCropFile);
                    } else {
                        // The path matches a default, so the user is updated without an upload.
                        viewModel.updateUser(user);
                    }
                } else {
                    uploadPhoto(user, imageCropFile);
                }
            } else {
                // No new picture, so the clone keeps the old face image.
                viewModel.updateUser(user);
            }


        }
    }

    private void uploadPhoto(UserInfo userInfo, File imageCropFile) {
        // Uploads through VODWrapper, and each callback that touches the UI hops to the main
        // thread with runOnUiThread.
        VODWrapper.sharedWrapper().uploadImageFile(imageCropFile, new VODUploadCallbackEx() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int code, String msg) {
                runOnUiThread(() -> {
                    closeLoading();
                    // The success message becomes the new face image before the update is sent.
                    // Loading is closed here and again by the update observer.
                    userInfo.setFaceImage(msg);
                    viewModel.updateUser(userInfo);
                });

            }

            @Override
            public void onFailed(String msg) {
                runOnUiThread(() -> {
                    // On failure the profile is not updated. The user sees the upload message and
                    // can save again.
                    closeLoading();
                    ToastUtils.getInstance().showCustomToast(msg);
                });
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onGetVoucher() {

            }
        });
    }


    /**
     * @param activity 传入当前activity
     * @param v        传入当前要控制的view控件。
     * @description 只隐藏和你所点击的View属于同一窗体的键盘
     */
    private static void hideKeyboard(Activity activity, View v) {
        // A null activity does nothing, and a null view falls back to hiding the keyboard for the
        // focused view.
        if (activity != null) {
            if (v != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            } else {
                hideKeyboard(activity);
            }
        }

    }

    private static void hideKeyboard(Activity activity) {
        // Hides the keyboard for the currently focused view and then clears its focus. Focus is
        // checked again before clearing it.
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (activity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    if (activity.getCurrentFocus() != null) {
                        activity.getCurrentFocus().clearFocus();
                    }
                }
            }
        }
    }


    @Override
    protected int resourceId() {
        // Layout inflated for this screen's binding.
        return R.layout.activity_mine_account_new;
    }
}
