/*
 * Lets the signed-in user edit their profile: nickname, sex, an age group from a server list, and
 * an avatar that is either one of four server-supplied defaults or a custom photo. initData
 * registers observers on the view model's results and starts the age and default-avatar fetches;
 * initView, setImage and the photo steps build up view state and the fields localHead and
 * customHead, which click reads on save to choose between uploadPhoto and updateUser. A custom
 * photo goes through TakePhotoPop, a permission request, the camera or gallery, onActivityResult,
 * a crop activity and setSavePhoto, all sharing the single tempFile. tempFile survives recreation
 * through saved instance state and is deleted in onDestroy. setImage and the avatar clicks index
 * facelist at 0 to 3, so they expect the default list to have arrived with at least four entries.
 */
package com.dalrerel.aiot.mine.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alipay.mobile.beehive.capture.utils.Logger;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.FileUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.NetWorkUtil;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.ChronologyBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.EditTextLengthHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.RefreshHelper;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.Dictionary;
import com.dalrerel.aiot.mine.databinding.ActivityMineAccountBinding;
import com.dalrerel.aiot.mine.ui.adapter.DictionaryAdapter;
import com.dalrerel.aiot.mine.utils.TakePhotoPop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MineAccountActivity extends BaseMVVMActivity<MineAccountViewModel, ActivityMineAccountBinding> {
    private static final String DATA = "data";
    /**
     * Name of the one image file that camera capture, crop output and compression all write into,
     * so each new photo replaces the previous one.
     */
    private static final String PHPTO_TEMP_NAME = "head_temp.png";
    private static final String IMAGE_URI = "image/*";
    private static final String CLIP_PHOTO = "com.android.camera.action.CROP";
    /**
     * A 1:1 crop ratio, sent to the crop activity as the aspectX and aspectY extras.
     */
    private static final int ASPECT_X = 1, ASPECT_Y = 1;
    /**
     * Requested crop output size in pixels (220 by 220), sent as the outputX and outputY extras.
     */
    private static final int OUTPUT_X = 220, OUTPUT_Y = 220;
    /**
     * Request codes that pick the branch in onActivityResult for the camera, gallery and crop
     * results.
     */
    private static final int REQUEST_CODE_CAMERA = 10;
    private static final int REQUEST_CODE_PHOTO = 11;
    private static final int REQUEST_CODE_CLIPIMAGE = 12;
    /**
     * Shared image file for the photo flow; set by createTempFile, by either startPhotoZoom when
     * it is missing, or by onRestoreInstanceState, and deleted in onDestroy.
     */
    File tempFile;
    /**
     * Age options wrapped as Dictionary items; the adapter is built on this list and is handed it
     * again by setList when the server data arrives.
     */
    List<Dictionary> dictionaryList = new ArrayList<>();
    /**
     * Index of the age item last tapped or preselected; -1 means none yet, so the click handler
     * has nothing to clear.
     */
    int selectPos = -1;
    /**
     * Default avatars from the server; entries 0 to 3 map to ivHead1 to ivHead4 in setImage and
     * click.
     */
    List<ChronologyBean> facelist = new ArrayList<>();
    private RxPermissions rxPermissions;
    private AppBasicDialog commonDialog;
    /**
     * Becomes true once setImage has shown a non-default avatar in slot 5 and is never reset;
     * click uses it to decide whether tapping slot 5 reselects that avatar or opens the photo
     * popup.
     */
    private boolean hasHeadUrl;
    /**
     * Avatar value to send on save; a default URL, a local file path, or null or empty to keep the
     * cached face image.
     */
    private String localHead;
    /**
     * Local file path of the custom avatar when slot 5 shows a file; null when slot 5 shows a
     * remote http URL.
     */
    private String customHead;
    private DictionaryAdapter ageAdapter;

    @Override
    protected int resourceId() {
        return R.layout.activity_mine_account;
    }


    @Override
    protected void initView() {
        super.initView();
        // Hands this activity to the layout binding as the viewM variable.
        bindingView.setViewM(this);
        bindingView.toolbar.setIvLeftOnClickListener(view -> {
            finish();
        });
        bindingView.toolbar.setTvLeftOnClickListener(view -> {
            finish();
        });
        bindingView.toolbar.setTvRightOnClickListener(view -> {
            // Logout result is handled by the getLogoutResult observer in initData.
            viewModel.logout();
        });
        // Age options are laid out as a four-column grid with spacings taken from the dp_9 and
        // dp_6 dimensions.
        RefreshHelper.initGrid(bindingView.rcvAge, 4, getResources().getDimensionPixelSize(R.dimen.dp_9), getResources().getDimensionPixelSize(R.dimen.dp_6));
        ageAdapter = new DictionaryAdapter(dictionaryList);

        // Keeps at most one age selected. Example: item 2 is selected and item 5 is tapped, so
        // item 2 is cleared, item 5 becomes selected and selectPos is 5; tapping 5 again only
        // flips it off and leaves nothing selected, which the save check then rejects.
        bindingView.rcvAge.setOnItemClickListener((vh, position) -> {
            Logc.e("onItemClick: position: " + position);
            List<Dictionary> datas = ageAdapter.getData();
            if (selectPos != -1 && selectPos != position) {
                datas.get(selectPos).isSelect = false;
                ageAdapter.notifyItemChanged(selectPos);
            }
            datas.get(position).isSelect = !datas.get(position).isSelect;
            ageAdapter.notifyItemChanged(position);
            selectPos = position;
        });
        bindingView.rcvAge.setAdapter(ageAdapter);
        // Prefills the name and sex from the cached user; sex 1 selects male, 2 selects female,
        // any other value leaves both unselected.
        if (GlobalDataCache.userInfo != null) {
            bindingView.etName.setText(GlobalDataCache.userInfo.getNickName());
            int sex = GlobalDataCache.userInfo.getSex();
            if (sex == 1) {
                bindingView.ivMale.setSelected(true);
            } else if (sex == 2) {
                bindingView.ivMale.setSelected(false);
                bindingView.ivFemale.setSelected(true);
            }
        }
        // Nickname input is capped by the helper's lengthResult(20) filter.
        bindingView.etName.setFilters(new InputFilter[]{EditTextLengthHelper.getInstance().lengthResult(20)});
        // Popup callback: value 1 opens the camera, 2 the gallery, and any other value does
        // nothing; type is not used.
        TakePhotoPop.getInstance().init(this, (type, value) -> {
            if (value == 1) {
                gotoCamera();
            } else if (value == 2) {
                gotoGallery();
            }

        });
    }


    @Override
    protected void initData() {
        // Created before any photo step runs, since the permission fallbacks in gotoCamera,
        // requestStoragePermission and gotoGallery subscribe through it.
        rxPermissions = new RxPermissions(this);
        viewModel.getAgeData().observe(this, listResult -> {
            if (listResult instanceof Result.Success) {
                List<ChronologyBean> list = ((Result.Success<List<ChronologyBean>>) listResult).getData();
                // With a null chronology, equalsIgnoreCase(null) returns false, so no item is
                // preselected.
                String myAge = GlobalDataCache.userInfo.getChronology();
                for (int i = 0; i < list.size(); i++) {
                    ChronologyBean bean = list.get(i);
                    Dictionary dictionary = new Dictionary();
                    // Preselects each option whose value matches the user's age group, ignoring
                    // case, and records its index so a later tap can clear it.
                    if (bean.getDictValue().equalsIgnoreCase(myAge)) {
                        dictionary.isSelect = true;
                        selectPos = i;
                    }
                    dictionary.dictionaryBean = bean;
                    dictionaryList.add(dictionary);
                }
                // Items are appended to dictionaryList, which is the same list instance passed to
                // setList.
                ageAdapter.setList(dictionaryList);
            } else if (listResult instanceof Result.Error) {
                // No connection (NETWORK_NONE) shows the error page; any other failure only shows a
                // toast.
                if (NetWorkUtil.getConnectionType(AppAgent.getApp()) == NetWorkUtil.NETWORK_NONE) {
                    // No network shows the error page, as in the age branch.
                    showError();
                } else {
                    ToastUtils.getInstance().showCustomToast("年代信息获取失败");
                }
            }
        });
        // Observer is registered first, so the result of this fetch reaches the age handler above.
        viewModel.getAgeList();

        viewModel.getFaceData().observe(this, listResult -> {
            if (listResult instanceof Result.Success) {
                // The list replaces facelist before setImage runs below, because setImage compares
                // the current avatar against these entries.
                facelist = ((Result.Success<List<ChronologyBean>>) listResult).getData();
                BitmapUtil.loadUrl(facelist.get(0).getDictValue(), bindingView.ivHead1, BitmapUtil.options4);
                BitmapUtil.loadUrl(facelist.get(1).getDictValue(), bindingView.ivHead2, BitmapUtil.options4);
                BitmapUtil.loadUrl(facelist.get(2).getDictValue(), bindingView.ivHead3, BitmapUtil.options4);
                BitmapUtil.loadUrl(facelist.get(3).getDictValue(), bindingView.ivHead4, BitmapUtil.options4);
                if (GlobalDataCache.userInfo != null) {
                    // Marks whichever default matches the user's current face image, or shows it
                    // in slot 5 if none matches.
                    setImage(GlobalDataCache.userInfo.getFaceImage());
                }
            } else if (listResult instanceof Result.Error) {
                if (NetWorkUtil.getConnectionType(AppAgent.getApp()) == NetWorkUtil.NETWORK_NONE) {
                    showError();
                } else {
                    ToastUtils.getInstance().showCustomToast("默认头像获取失败");
                }
            }
        });
        viewModel.getFaceList();

        viewModel.getUploadResult().observe(this, result -> {
            // Only failure is handled here; success produces no output from this observer.
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("上传头像失败: " + ((Result.Error<UserInfo>) result).getErrorMsg());
            }
        });

        viewModel.getUpdateResult().observe(this, result -> {
            // Closes the loading shown in click for both success and failure; success also closes
            // the screen.
            closeLoading();
            if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("个人信息保存成功");
                finish();
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("个人信息保存失败: " + ((Result.Error<UserInfo>) result).getErrorMsg());
            }
        });

        viewModel.getLogoutResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("退出登录成功");
                // Clears the stored user info and the in-memory caches before posting the
                // tag_logout event on RxBus3, so subscribers handling that event find the
                // logged-out state already in place.
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", "");
                GlobalDataCache.userInfo = null;
                GlobalDataCache.deviceTree = null;
                AppAgent.setLogin(false);

                // Also exits the websocket helper and clears the new-device list before the screen
                // finishes.
                WsHelper.getInstance().exit();
                RxBus3.getInstance().post("tag_logout", "success");
                AppAgent.cleanNewDevices();

                finish();
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("退出登录失败: " + ((Result.Error<UserInfo>) result).getErrorMsg());
            }
        });
    }

    /**
     * Hides all five check marks and the change label first, so at most one avatar appears
     * selected afterwards; an empty imgUrl leaves none selected.
     */
    private void setImage(String imgUrl) {
        bindingView.ivHead1Check.setVisibility(View.GONE);
        bindingView.ivHead2Check.setVisibility(View.GONE);
        bindingView.ivHead3Check.setVisibility(View.GONE);
        bindingView.ivHead4Check.setVisibility(View.GONE);
        bindingView.ivHead5Check.setVisibility(View.GONE);
        bindingView.tvChange.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(imgUrl)) {
            // Matches the four defaults in order, ignoring case; the first match wins.
            if (facelist.get(0).getDictValue().equalsIgnoreCase(imgUrl)) {
                bindingView.ivHead1Check.setVisibility(View.VISIBLE);
            } else if (facelist.get(1).getDictValue().equalsIgnoreCase(imgUrl)) {
                bindingView.ivHead2Check.setVisibility(View.VISIBLE);
            } else if (facelist.get(2).getDictValue().equalsIgnoreCase(imgUrl)) {
                bindingView.ivHead3Check.setVisibility(View.VISIBLE);
            } else if (facelist.get(3).getDictValue().equalsIgnoreCase(imgUrl)) {
                bindingView.ivHead4Check.setVisibility(View.VISIBLE);
            } else {
                // A non-default value goes to slot 5. Example: a path such as the crop result file
                // does not start with http, so it is loaded as a local file and kept in
                // customHead; a remote URL is loaded from the network and customHead becomes null.
                if (imgUrl.startsWith("http")) {
                    BitmapUtil.loadUrl(imgUrl, bindingView.ivHead5, BitmapUtil.options4);
                    customHead = null;
                } else {
                    BitmapUtil.loadLocal(imgUrl, bindingView.ivHead5, BitmapUtil.options4);
                    customHead = imgUrl;
                }
                bindingView.ivHead5Check.setVisibility(View.VISIBLE);
                bindingView.tvChange.setVisibility(View.VISIBLE);
                hasHeadUrl = true;
            }
        }
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.rl_head1) {
            // A default avatar both updates the check marks and becomes the value to save.
            setImage(facelist.get(0).getDictValue());
            localHead = facelist.get(0).getDictValue();
        } else if (id == R.id.rl_head2) {
            setImage(facelist.get(1).getDictValue());
            localHead = facelist.get(1).getDictValue();
        } else if (id == R.id.rl_head3) {
            setImage(facelist.get(2).getDictValue());
            localHead = facelist.get(2).getDictValue();
        } else if (id == R.id.rl_head4) {
            setImage(facelist.get(3).getDictValue());
            localHead = facelist.get(3).getDictValue();
        } else if (id == R.id.rl_head5) {
            // Slot 5 with a custom avatar that is not currently checked just reselects it and
            // restores localHead from customHead, which is null for a remote custom avatar, so
            // save then keeps the old face image; if it is already checked, or there is no custom
            // avatar, the photo popup opens instead.
            if (hasHeadUrl) {
                bindingView.ivHead1Check.setVisibility(View.GONE);
                bindingView.ivHead2Check.setVisibility(View.GONE);
                bindingView.ivHead3Check.setVisibility(View.GONE);
                bindingView.ivHead4Check.setVisibility(View.GONE);
                if (bindingView.ivHead5Check.getVisibility() == View.GONE) {
                    bindingView.ivHead5Check.setVisibility(View.VISIBLE);
                    bindingView.tvChange.setVisibility(View.VISIBLE);
                    localHead = customHead;
                } else {
                    TakePhotoPop.getInstance().showPhotoPop(this, bindingView.llRoot);
                }
            } else {
                TakePhotoPop.getInstance().showPhotoPop(this, bindingView.llRoot);
            }
        } else if (id == R.id.iv_male) {
            // Male and female exclude each other; tapping the selected one clears it, leaving
            // neither, which save rejects.
            bindingView.ivMale.setSelected(!bindingView.ivMale.isSelected());
            bindingView.ivFemale.setSelected(false);
        } else if (id == R.id.iv_female) {
            bindingView.ivMale.setSelected(false);
            bindingView.ivFemale.setSelected(!bindingView.ivFemale.isSelected());
        } else if (id == R.id.btn_save) {
            // Edits go into the clone, and old is kept for the no-change comparison below.
            UserInfo old = GlobalDataCache.userInfo;
            UserInfo userInfo = old.clone();
            // With no avatar chosen on this screen, the clone keeps the cached face image.
            if (!TextUtils.isEmpty(localHead)) {
                userInfo.setFaceImage(localHead);
            }
            String name = bindingView.etName.getInputText().trim();
            // Checks run in this order: name, then age, then sex; each failure shows a toast and
            // returns before any loading is shown.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.getInstance().showCustomToast("用户昵称不能为空");
                return;
            }
            userInfo.setNickName(name);

            Dictionary select = null;
            for (Dictionary dictionary : ageAdapter.getData()) {
                if (dictionary.isSelect) {
                    select = dictionary;
                    break;
                }
            }
            if (select != null) {
                userInfo.setChronology(select.dictionaryBean.getDictValue());
            } else {
                ToastUtils.getInstance().showCustomToast("请选择年代");
                return;
            }
            if (bindingView.ivMale.isSelected()) {
                userInfo.setSex(1);
            } else if (bindingView.ivFemale.isSelected()) {
                userInfo.setSex(2);
            } else {
                ToastUtils.getInstance().showCustomToast("请选择性别");
                return;
            }

            // 信息未变化时直接关闭
            if (!TextUtils.isEmpty(old.getFaceImage())
                    && old.getFaceImage().equalsIgnoreCase(userInfo.getFaceImage())
                    && old.getNickName().equalsIgnoreCase(userInfo.getNickName())
                    && (!TextUtils.isEmpty(old.getChronology()) || TextUtils.isEmpty(userInfo.getChronology()))
                    && (TextUtils.isEmpty(old.getChronology()) || old.getChronology().equalsIgnoreCase(userInfo.getChronology()))
                    && old.getSex() == userInfo.getSex()) {
                // Reached only when the old face image is non-empty and equals the new one, the
                // nickname matches ignoring case (so changing only letter case counts as
                // unchanged), the old age group is non-empty and equal, and sex is the same.
                Logc.e("click: user not update");
                finish();
                return;
            }
            // Loading stays visible until the getUpdateResult observer closes it.
            showLoading();
            // Any localHead outside the four defaults, in practice the cropped file path from
            // setSavePhoto or customHead, goes through uploadPhoto; a default URL or a null
            // localHead goes straight to updateUser.
            if (localHead != null
                    && !localHead.equalsIgnoreCase(facelist.get(0).getDictValue())
                    && !localHead.equalsIgnoreCase(facelist.get(1).getDictValue())
                    && !localHead.equalsIgnoreCase(facelist.get(2).getDictValue())
                    && !localHead.equalsIgnoreCase(facelist.get(3).getDictValue())) {
                viewModel.uploadPhoto(userInfo);
            } else {
                viewModel.updateUser(userInfo);
            }
        }
    }

    @Override
    public void updateNetStatus(int status) {
        super.updateNetStatus(status);
    }

    /**
     * 打开相机
     */
    private void gotoCamera() {

        // Requests CAMERA through AppPermissionHelper with a title and message; the first callback
        // moves on to the storage request, and the last asks again through rxPermissions and
        // handles a refusal.
        AppPermissionHelper.getInstance().
                requestPermission(this, new String[]{Manifest.permission.CAMERA},
                        getString(com.dalrerel.aiot.common.R.string.permission_camera_title),
                        getString(com.dalrerel.aiot.common.R.string.permission_camera_message),
                        () -> {
                            requestStoragePermission();

                        }, null,
                        () -> rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                            // Camera and storage are asked for in sequence, so the camera only
                            // opens once both have been dealt with.
                            if (aBoolean) {
                                requestStoragePermission();
                            } else {
                                //是否永久拒绝
                                if (AppPermissionHelper.isNoShowRequestPermissionRationale(this, new String[]{Manifest.permission.CAMERA})) {
                                    //拒绝过，不再询问
                                    if (!BaseSharedPreferences.getBoolean(this, Manifest.permission.CAMERA, false)) {
                                        // On the first refusal where
                                        // AppPermissionHelper.isNoShowRequestPermissionRationale
                                        // reports true, a flag keyed by the permission name is
                                        // stored and nothing else happens; on a later such refusal
                                        // the flag is already set, so app settings open with
                                        // request code 259.
                                        BaseSharedPreferences.setBoolean(this, Manifest.permission.CAMERA, true);
                                    } else {
                                        //已拒绝，引导用户打开权限
                                        ActivityHelper.startAppSettings(this, 259);
                                    }
                                } else {
                                    // Otherwise a toast explains that camera permission is
                                    // missing.
                                    ToastUtils.getInstance().showCustomToast(this, getString(com.dalrerel.aiot.common.R.string.camera_no_permission));
                                }
                            }
                        }));

    }

    /**
     * Second step of the camera path; both callbacks start the system camera in the same way, and
     * the fallback handles a refusal as in gotoCamera.
     */
    private void requestStoragePermission() {
        AppPermissionHelper.getInstance().
                requestPermission(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                        getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                        () -> {
                            // 启动系统相机
                            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // With storage present, a fresh empty tempFile is exposed through the
                            // FileProvider with a write grant, so the camera writes the full image
                            // into it; without storage the intent carries no output, and
                            // onActivityResult then does not crop.
                            if (Util.isSdcardExist()) {
                                createTempFile();
                                Uri imageUri = FileProvider.getUriForFile(this, "com.dalrerel.aiot.fileprovider", tempFile);
                                imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            }
                            startActivityForResult(imageCaptureIntent, REQUEST_CODE_CAMERA);
                        }, null,
                        () -> rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                // 启动系统相机
                                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Util.isSdcardExist()) {
                                    createTempFile();
                                    Uri imageUri = FileProvider.getUriForFile(this, "com.dalrerel.aiot.fileprovider", tempFile);
                                    imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                }
                                startActivityForResult(imageCaptureIntent, REQUEST_CODE_CAMERA);
                            } else {
                                //是否永久拒绝
                                if (AppPermissionHelper.isNoShowRequestPermissionRationale(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                    //拒绝过，不再询问
                                    if (!BaseSharedPreferences.getBoolean(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                                        // First refusal of this kind only records the flag; a
                                        // repeated one opens app settings with code 259.
                                        BaseSharedPreferences.setBoolean(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                                    } else {
                                        //已拒绝，引导用户打开权限
                                        ActivityHelper.startAppSettings(this, 259);
                                    }
                                } else {
                                    ToastUtils.getInstance().showCustomToast(this, getString(com.dalrerel.aiot.common.R.string.h5_error_no_storage_permission));
                                }
                            }
                        }));
    }

    /* 选择相册 */
    private void gotoGallery() {
        // Gallery path needs storage permission only; the picked image comes back as a URI in the
        // result intent.
        AppPermissionHelper.getInstance().
                requestPermission(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                        getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                        () -> {
                            // tempFile is created before picking so that the crop started from the
                            // result writes into an existing, empty file.
                            createTempFile();
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CODE_PHOTO);
                        }, null,
                        () -> rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                createTempFile();
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, REQUEST_CODE_PHOTO);
                            } else {
                                //是否永久拒绝
                                if (AppPermissionHelper.isNoShowRequestPermissionRationale(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                    //拒绝过，不再询问
                                    if (!BaseSharedPreferences.getBoolean(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                                        BaseSharedPreferences.setBoolean(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                                    } else {
                                        //已拒绝，引导用户打开权限
                                        ActivityHelper.startAppSettings(this, 259);
                                    }
                                } else {
                                    ToastUtils.getInstance().showCustomToast(this, getString(com.dalrerel.aiot.common.R.string.h5_error_no_storage_permission));
                                }
                            }
                        }));
    }

    private void createTempFile() {
        // Path lies in a fixed subdirectory of the external Download folder, which is created
        // first if needed.
        String outPath = FileUtil.getExternalStoragePath() + "/Download/" + "supor" + "/" + PHPTO_TEMP_NAME;
        String dir = FileUtil.getExternalStoragePath() + "/Download/" + "supor";
        FileUtil.createDirs(dir);
        tempFile = new File(outPath);
        // Any previous file is deleted, so the new capture starts from an empty file.
        if (tempFile.exists()) {
            tempFile.delete();
        }
        try {
            tempFile.createNewFile();
        } catch (IOException e) {
            // An IOException is only logged; tempFile still points at the path, so the camera or
            // crop may create the file itself.
            Logger.error("ContentValues", "Create file occur an IOException");
        }
    }

    /**
     * Replaces any dialog still showing; type 1 uses camera text, type 2 storage text, and any
     * other type shows only the two buttons.
     */
    protected void showFailedDialog(int type) {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        if (type == 1) {
            builder.setTitle(R.string.permission_camera_title);
            builder.setMessage(R.string.permission_camera_msg);

        } else if (type == 2) {
            builder.setTitle(R.string.permission_storage_title);
            builder.setMessage(R.string.permission_storage_msg);
        }
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            // Opens app settings with request code 258 and closes the dialog.
            ActivityHelper.startAppSettings(this, 258);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // The camera wrote into tempFile, so that file is cropped in place; cancelled captures
            // do nothing.
            if (resultCode == RESULT_OK) {
                if (Util.isSdcardExist()) {
                    Logc.d("REQUEST_CODE_CAMERA tempFile = " + tempFile.getAbsolutePath());
                    startPhotoZoom(tempFile);
                }
            }
        } else if (requestCode == REQUEST_CODE_PHOTO) {
            // Gallery results carry the picked image URI, which becomes the crop input.
            if (resultCode == RESULT_OK && data != null) {
                Logc.d("REQUEST_CODE_PHOTO tempFile = " + (tempFile != null ? tempFile.getAbsolutePath() : "null"));
                startPhotoZoom(data.getData());
            }
        } else if (requestCode == REQUEST_CODE_CLIPIMAGE) {
            Logc.d("REQUEST_CODE_CLIPIMAGE tempFile = " + (tempFile != null ? tempFile.getAbsolutePath() : "null"));
            // Crop results with any result code go on when data is present; setSavePhoto reads the
            // cropped image from tempFile, not from the intent.
            if (data != null) {
                setSavePhoto(data);
            }
        }
    }

    public void setSavePhoto(Intent data) {
        Logc.d("setSavePhoto: start");
        // Does nothing when the crop produced no file.
        if (tempFile != null && tempFile.exists()) {
            String tempPath = tempFile.getAbsolutePath();
            Logc.d("tempFile.size = " + tempFile.length());
            // Files over 204800 bytes (200 * 1024) are decoded, passed with 200 to
            // BitmapUtil.compressImage, and written back to the same path. Example: a 350 KB crop
            // is recompressed, while a 150 KB one is used as it is.
            if (tempFile.length() > 200 * 1024) {
                Bitmap bitmap = BitmapFactory.decodeFile(tempPath);
                if (bitmap != null) {
                    Bitmap photo = BitmapUtil.compressImage(200, bitmap);
                    BitmapUtil.saveImage(photo, tempPath);
                    Logc.d("tempFile.compress.size = " + tempFile.length());
                }
            }
            Logc.d("setSavePhoto: end");
            // A local path never starts with http, so setImage shows it in slot 5 and stores it in
            // customHead; with localHead set to it, save takes the upload branch.
            setImage(tempPath);
            localHead = tempPath;
        }
    }

    /**
     * Crop for a gallery URI; the picked image is read from the URI and the result is written into
     * tempFile.
     */
    public void startPhotoZoom(Uri uri) {
        Logc.d("uri = " + uri);
        Intent intent = new Intent(CLIP_PHOTO);
        intent.setDataAndType(uri, IMAGE_URI);
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", ASPECT_X);
        intent.putExtra("aspectY", ASPECT_Y);
        intent.putExtra("outputX", OUTPUT_X);
        intent.putExtra("outputY", OUTPUT_Y);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // return-data false asks the crop activity to write to the EXTRA_OUTPUT file instead of
        // returning the image inside the intent, which is why setSavePhoto reads tempFile.
        intent.putExtra("return-data", false);
        try {
            if (Util.isSdcardExist()) {
                // Reuses tempFile when it exists; otherwise points it at a file in a separate
                // Download subdirectory, creating only the directory.
                if (tempFile == null || !tempFile.exists()) {
                    String outPath = FileUtil.getExternalStoragePath() + "/Download/" + "苏泊尔" + "/" + PHPTO_TEMP_NAME;
                    String dir = FileUtil.getExternalStoragePath() + "/Download/" + "苏泊尔";
                    FileUtil.createDirs(dir);
                    tempFile = new File(outPath);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            }
            intent.putExtra("outputFormat", "JPEG");
            // Any exception while building or starting the crop, such as no activity handling the
            // crop action, is only logged, and the avatar stays unchanged.
            startActivityForResult(intent, REQUEST_CODE_CLIPIMAGE);
        } catch (Exception e) {
            e.printStackTrace();
            Logc.e("e = " + e);
        }
    }

    /**
     * Crop for the camera file; the source and output are the same tempFile, so the crop
     * overwrites the capture.
     */
    public void startPhotoZoom(File path) {
        Logc.d("file = " + path.getAbsolutePath());
        Intent intent = new Intent(CLIP_PHOTO);

        Uri photoURI;
        // From Android N the source is shared as a FileProvider content URI with a read grant;
        // earlier versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(this,
                    "com.dalrerel.aiot.fileprovider",
                    path);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            photoURI = Uri.fromFile(path);
        }
        Logc.d("photoURI = " + photoURI);
        intent.setDataAndType(photoURI, IMAGE_URI);
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", ASPECT_X);
        intent.putExtra("aspectY", ASPECT_Y);
        intent.putExtra("outputX", OUTPUT_X);
        intent.putExtra("outputY", OUTPUT_Y);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);
        try {
            // Output target and error handling follow the URI overload.
            if (Util.isSdcardExist()) {
                if (tempFile == null || !tempFile.exists()) {
                    String outPath = FileUtil.getExternalStoragePath() + "/Download/" + "苏泊尔" + "/" + PHPTO_TEMP_NAME;
                    String dir = FileUtil.getExternalStoragePath() + "/Download/" + "苏泊尔";
                    FileUtil.createDirs(dir);
                    tempFile = new File(outPath);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            }
            intent.putExtra("outputFormat", "JPEG");
            startActivityForResult(intent, REQUEST_CODE_CLIPIMAGE);
        } catch (Exception e) {
            e.printStackTrace();
            Logc.e("e = " + e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the temp file path so that a result arriving after the activity is recreated can
        // still find the captured or cropped image.
        if (tempFile != null) {
            outState.putString("temp_file", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path only when one was saved; the File object is rebuilt and the file
        // itself is not checked.
        String path = savedInstanceState.getString("temp_file");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the shared image when the screen is destroyed, so a custom photo path in
        // localHead is only usable before then.
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
    }
}
