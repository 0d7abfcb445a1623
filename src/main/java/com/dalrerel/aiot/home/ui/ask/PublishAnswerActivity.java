/*
 * Lets the user write an answer to a question passed in through the launching Intent, attach up to
 * nine picked images, and publish it. The image list is kept with a placeholder item whose path is
 * "add_photo" at its end while fewer than nine images are held; the adapter renders it as the add
 * button, and it is filtered out before upload or preview. Publishing with images asks the view
 * model to upload them first, and the observer of that upload result then calls answerQuestion
 * with the returned URLs; without images answerQuestion is called at once. A successful answer
 * sets RESULT_OK and finishes, leaving goes through a confirmation dialog, and the dialogShow and
 * isSelectedPhotoBack flags stop onResume from reopening the keyboard.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.adapter.UploadImageAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityPublishAnswerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 发布回答
 */
public class PublishAnswerActivity extends BaseMVVMActivity<PublishAnswerViewModel, ActivityPublishAnswerBinding> {

    /**
     * Question read from the "askAnswerBean" extra; the activity finishes when it is absent. An
     * askType of 2 selects the device branch for the header title and header click, and any other
     * type selects the recipe branch.
     */
    private AskAnswerBean askAnswerBean;
    /**
     * Optional device uid from the Intent; when non-empty it is used instead of the question's pid
     * to look up the device on header click.
     */
    private String uid;
    /**
     * Backing list shared with imageAdapter and changed in place, so every change must be followed
     * by the matching notify call.
     */
    private final List<ImageItem> imageItems = new ArrayList<>();
    private UploadImageAdapter imageAdapter;

    /**
     * True while the exit dialog is shown, so onResume does not pull focus and the keyboard over
     * it.
     */
    private boolean dialogShow = false;
    /**
     * Set once storage permission is granted for an image item and never cleared, so afterwards
     * onResume no longer opens the keyboard.
     */
    private boolean isSelectedPhotoBack;

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            Intent intent = getIntent();
            askAnswerBean = (AskAnswerBean) intent.getSerializableExtra("askAnswerBean");
            uid = intent.getStringExtra("uid");
            // Returning here also skips the toolbar listeners and the image grid setup below.
            if (askAnswerBean == null) {
                finish();
                return;
            }
            String name = intent.getStringExtra("name");
            String icon = intent.getStringExtra("icon");
            String salesModelName = intent.getStringExtra("salesModelName");
            if (!StringUtils.isEmpty(name)) {
                // For askType 2 the sales model name is appended in parentheses and styled grey,
                // 12sp and bold; for name "Oven" and model "X1" the text is "Oven(X1)" and the
                // spans cover indexes 4 to 8, the "(X1)" part only.
                if (askAnswerBean.getAskType() == 2) {
                    if (!StringUtils.isEmpty(salesModelName)) {
                        String newStr = name + "(" + salesModelName + ")";
                        SpannableString spannableString = new SpannableString(newStr);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), name.length(), newStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_12)), name.length(), newStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), name.length(), newStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        bindingView.llPublishAnswerTop.tvName.setText(spannableString);
                    } else {
                        bindingView.llPublishAnswerTop.tvName.setText(name);
                    }
                } else {
                    bindingView.llPublishAnswerTop.tvName.setText(name);
                }
            }
            if (!StringUtils.isEmpty(icon)) {
                GlideApp.with(this).load(icon).into(bindingView.llPublishAnswerTop.rivIcon);
            }
            bindingView.tvQuestion.setText(askAnswerBean.getCommentContent());

            // 跳转产品页或者菜谱详情页
            bindingView.llPublishAnswerTop.getRoot().setOnClickListener(v -> {
                // Device questions look up the device by pid when no uid was passed, otherwise by
                // uid; a null result is treated as an unbound device and only a toast is shown.
                if (askAnswerBean.getAskType() == 2) {
                    DeviceInfo deviceInfo = null;
                    if (StringUtils.isEmpty(uid)) {
                        if (!StringUtils.isEmpty(askAnswerBean.getPid())) {
                            deviceInfo = NFCCheckUtils.getDeviceInfoByPid(askAnswerBean.getPid());
                        }
                    } else {
                        deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
                    }
                    if (deviceInfo != null) {
                        //防止用户解绑设备后跳到设备详情页出现闪退
                        AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                    } else {
                        ToastUtils.getInstance().showCustomToast("您已解绑该设备，暂时无法查看");
                    }
                } else {
                    // Other question types open the recipe detail only when a recipe id is
                    // present, otherwise the click does nothing.
                    if (!StringUtils.isEmpty(askAnswerBean.getRecipeId())) {
                        AppAgent.startRecipeDetail(askAnswerBean.getRecipeId());
                    }
                }
            });
        }

        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            showCancelDialog();
        });

        // Keyboard is hidden and forced hidden first so it does not stay over the loading
        // indicator.
        bindingView.toolbar.setBtnRightOnClickListener(v -> {
            setSoftInputMode(false);
            hideKeyboard(this, bindingView.etContent);
            List<String> urls = new ArrayList<>();
            // The "add_photo" placeholder is skipped so only real image paths are uploaded.
            for (ImageItem item : imageItems) {
                if (!"add_photo".equals(item.imagePath)) {
                    urls.add(item.imagePath);
                }
            }
            // The answer itself is then sent from the upload result observer in initData, which
            // keeps the loading indicator open until the answer result arrives.
            if (urls.size() > 0) { // 先上传图片，再回答问题
                showUploadLoading("正在上传");
                viewModel.uploadPhoto(urls);
            } else {
                showLoading();
                // Content is trimmed, and null is passed for the photo list when there are no
                // images.
                viewModel.answerQuestion(askAnswerBean.getAskId(), bindingView.etContent.getInputText().trim(), null);
            }
        });
        bindingView.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The publish button is enabled only when the trimmed text is non-empty, so
                // whitespace-only input keeps it disabled.
                int length = s.toString().trim().length();
                bindingView.toolbar.setRightBtnEnable(length > 0);
            }
        });
        initImageRecyclerView();
    }

    //初始化图片选择器
    private void initImageRecyclerView() {
        FeedbackImageCache.getInstance().cleanBimap();
        // Three images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bindingView.rcvAnswerPhoto.setLayoutManager(gridLayoutManager);
        bindingView.rcvAnswerPhoto.addItemDecoration(new GridItemDecoration(ContextCompat.getColor(this, R.color.transparent), getResources().getDimensionPixelSize(R.dimen.dp_4), getResources().getDimensionPixelSize(R.dimen.dp_6), -1));
        // Grid starts with only the add placeholder.
        imageItems.add(new ImageItem("add_photo"));
        imageAdapter = new UploadImageAdapter(this, imageItems);
        imageAdapter.setItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Every item click, including delete and preview, first requests the storage
                // permission; on grant the click is dispatched to itemClick, and on dismissal the
                // app settings screen is opened with request code 0x0103, which onActivityResult
                // does not handle.
                AppPermissionHelper.getInstance().requestPermission(PublishAnswerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title), getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message), null, new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        isSelectedPhotoBack = true;
                        itemClick(view, position);
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(PublishAnswerActivity.this, 0x0103);
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

        });
        bindingView.rcvAnswerPhoto.setAdapter(imageAdapter);
    }

    //点击事件
    private void itemClick(View v, int position) {
        if (v != null) {
            // Delete path: after removal the placeholder is restored, either as the only item when
            // the list becomes empty or appended at the end when the last item is a real image;
            // for nine images with no placeholder, deleting index 2 leaves eight images and the
            // placeholder is added at index 8.
            if (v.getId() == R.id.iv_del) {
                imageItems.remove(position);
                imageAdapter.notifyItemRemoved(position);
                if (imageItems.size() == 0) {
                    imageItems.add(new ImageItem("add_photo"));
                    imageAdapter.notifyItemInserted(0);
                } else {
                    if (!"add_photo".equalsIgnoreCase(imageItems.get(imageItems.size() - 1).imagePath)) {
                        imageItems.add(new ImageItem("add_photo"));
                        imageAdapter.notifyItemInserted(imageItems.size() - 1);
                    }
                }
            } else {
                //添加图片
                if ("add_photo".equalsIgnoreCase(imageItems.get(position).imagePath)) {
                    //清空缓存后重新放入已选的图片
                    FeedbackImageCache.getInstance().cleanBimap();
                    // A click on the placeholder at position 0, or a list of one item, means no
                    // images are held yet, so nothing is put back into the cache.
                    if (imageItems.size() <= 1 || position == 0) {             //无添加
                    } else {
                        // The loop stops before the last item because a clicked placeholder is
                        // always last; for [a, b, add] the cache receives a and b.
                        for (int i = 0; i < imageItems.size() - 1; i++) {
                            FeedbackImageCache.getInstance().getImagePaths().add(imageItems.get(i).imagePath);
                            FeedbackImageCache.getInstance().getSelectItem().add(imageItems.get(i));
                        }
                    }
                    //跳转到相册获取图片
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    // Picker limit of nine, and request code 0x0102 is the one onActivityResult
                    // handles.
                    intent.putExtra("num", 9);
                    intent.putExtra("type", 0);
                    startActivityForResult(intent, 0x0102);
                } else {
                    //显示大图
                    MediaPreviewInfoBean previewInfoBean = new MediaPreviewInfoBean();
                    // The adapter position can be used as the preview index because the
                    // placeholder only ever sits at the end, so each image has the same index in
                    // the filtered list.
                    previewInfoBean.setPosition(position);
                    List<MediaPreviewInfoBean.MediaPreviewEntity> mediaUrls = new ArrayList<>();
                    for (ImageItem item : imageItems) {
                        if (!"add_photo".equals(item.imagePath)) {
                            MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                            mediaPreviewEntity.setType(1);
                            mediaPreviewEntity.setUrl(item.imagePath);
                            mediaUrls.add(mediaPreviewEntity);
                        }
                    }
                    previewInfoBean.setMediaUrls(mediaUrls);
                    Intent intent = new Intent(this, MediaPreviewActivity.class);
                    intent.putExtra("MEDIA_INFO", previewInfoBean);
                    getActivity().startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0x0102 with result code 0 rebuilds the list, and only when the cache holds
        // at least one path; the select-item list is indexed by the path count, so both cache
        // lists must have the same length.
        if (requestCode == 0x0102) {
            if (resultCode == 0) {
                int count = FeedbackImageCache.getInstance().getImagePaths().size();
                if (count > 0) {
                    imageItems.clear();
                    for (int i = 0; i < count; i++) {
                        imageItems.add((ImageItem) FeedbackImageCache.getInstance().getSelectItem().get(i));
                    }
                    // For three picked images the placeholder is appended at index 3, while at
                    // nine images no placeholder is added.
                    if (count < 9) {
                        imageItems.add(new ImageItem("add_photo"));
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private AppBasicDialog cancelDialog;

    @Override
    public void onBackPressed() {
        // A back press while the exit dialog is showing falls through to the default handling;
        // otherwise the dialog is shown instead of leaving.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            super.onBackPressed();
        } else {
            showCancelDialog();
        }
    }

    private void showCancelDialog() {
        setSoftInputMode(false);
        hideKeyboard(this, bindingView.etContent);

        // The dialog is built once and reused; a call while it is already showing does nothing.
        if (null != cancelDialog) {
            if (cancelDialog.isShowing()) {
                return;
            }
            dialogShow = true;
            cancelDialog.show();
            return;
        }
        // The confirm button resets dialogShow and finishes the activity, while cancel only resets
        // the flag and closes the dialog.
        cancelDialog = new AppBasicDialog.Builder(this, false)
                .setTitle("确定要退出吗?")
                .setMessage("退出后您的回答将不再展示，也无法继续帮助其他用户")
                .setPositiveButton(com.dalrerel.aiot.common.R.string.dialog_sure, (dialog, which) -> {
                    dialogShow = false;
                    dialog.cancel();
                    finish();
                })
                .setNegativeButton(com.dalrerel.aiot.common.R.string.dialog_cancel, (dialog, which) -> {
                    dialogShow = false;
                    dialog.cancel();
                }).create();
        // Not cancelable, so the dialog closes only through its two buttons, which are also the
        // only places that reset dialogShow.
        cancelDialog.setCancelable(false);
        cancelDialog.show();
        dialogShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden on every pause, including when the picker, preview or settings
        // screen is opened.
        setSoftInputMode(false);
        hideKeyboard(this, bindingView.etContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is opened only when neither the exit dialog nor a photo selection is in
        // progress.
        if (!dialogShow && !isSelectedPhotoBack) {
            bindingView.etContent.requestFocus();
            setSoftInputMode(true);
            openKeyboard();
        }
    }

    /**
     * true requests a visible keyboard, false forces it hidden; nothing happens when the window is
     * null.
     */
    private void setSoftInputMode(boolean showKeyboard) {
        if (showKeyboard) {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } else {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * With a null view this falls back to hiding the keyboard for whatever view currently has
     * focus.
     */
    private static void hideKeyboard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            hideKeyboard(activity);
        }
    }

    private void openKeyboard() {
        // A new Timer is created on each call and fires once after 500 ms on its own background
        // thread, giving the window time to be ready before the keyboard is shown.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(bindingView.etContent, 2);
                inputMethodManager.toggleSoftInput(2, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
    }

    /**
     * Does nothing when no view has focus; otherwise hides the keyboard and then clears the focus
     * of that view.
     */
    private static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
        }
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_publish_answer;
    }

    @Override
    protected void initData() {
        super.initData();
        // Loading closes on any answer result; success returns RESULT_OK to the caller, and
        // failure keeps the screen open so the user can retry.
        viewModel.getAnswerQuestionResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.getInstance().showCustomToast("发布失败" + result.getErrorMsg());
            }
        });
        viewModel.getUploadPhotoResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                // A non-empty URL list goes straight to answerQuestion, so loading stays open; an
                // empty list is treated as a failed upload.
                if (result.getData().size() > 0) {
                    viewModel.answerQuestion(askAnswerBean.getAskId(), bindingView.etContent.getInputText().trim(), result.getData());
                } else {
                    closeLoading();
                    ToastUtils.getInstance().showCustomToast("图片上传失败");
                }
            } else {
                closeLoading();
                ToastUtils.getInstance().showCustomToast("图片上传失败" + result.getErrorMsg());
            }
        });
    }
}
