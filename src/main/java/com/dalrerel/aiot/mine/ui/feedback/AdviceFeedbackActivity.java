/*
 * Builds and submits a feedback report with trimmed text of 10 to 500 characters, a question type,
 * an optional device and either up to nine images or one video. initView reads the launching
 * intent first, since extras can lock the form to one device or recipe and set questionType before
 * any listener or check runs. initData wires the view model's LiveData: submit either calls
 * feedback directly or uploads media first and calls feedback from the upload observer. itemList,
 * the FeedbackImageCache singleton and the fields pid, modelSubTypeId and questionType are the
 * shared state that checkSubmitBtnStatus reads to enable the submit button.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.recyclerview.decoration.LinearLayoutItemDecoration;
import com.dalrerel.aiot.common.adapter.DeviceTagAdapter;
import com.dalrerel.aiot.common.adapter.UploadImageAdapter;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DeviceTagBean;
import com.dalrerel.aiot.common.entity.FeedbackBean;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.common.ui.dialogs.DeviceSelectDialog;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.FileSizeUtil;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityAdviceFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

public class AdviceFeedbackActivity extends BaseMVVMActivity<AdviceFeedbackViewModel, ActivityAdviceFeedbackBinding> {
    /**
     * Last dialog built by showDialog, kept so a later call can dismiss one that is still showing
     * before making a new one.
     */
    private AppBasicDialog commonDialog;
    /**
     * Set by the bound-devices observer; when the device radio is checked it picks between the
     * device tag list and the no-device row.
     */
    private boolean isHasDevices = false;
    /**
     * pid comes from a tapped device tag or from intent "ID", modelSubTypeId and deviceName from
     * DeviceSelectDialog, and recipeId only from the intent. Every submit path sends pid and
     * modelSubTypeId only when questionType is 1, but always sends recipeId.
     */
    private String pid, modelSubTypeId, deviceName, recipeId;
    /**
     * 1 for a device question and 2 for a recipe question, per the code's own comments; any other
     * radio id gives 3.
     */
    private int questionType = 1;
    /**
     * True once the intent carries a non-empty "type"; it stops initData from fetching bound
     * devices.
     */
    private boolean isFromTiny = false;
    /**
     * Index of the device tag touched last, or -1 before any tap; used to uncheck it so only one
     * tag stays checked.
     */
    private int lastPosition = -1;

    /**
     * Media label format; %s receives a count such as "3/9" for images or "1/1" for a video.
     */
    private static final String defaultQuestionDes = "相关图片/视频（选填）（%s）";
    /**
     * Chosen media followed by placeholder items whose imagePath is "add_photo" or "add_video". It
     * starts as the two placeholders, holds images plus a trailing "add_photo" while fewer than
     * nine are chosen, or holds exactly one item for a video.
     */
    private final List<ImageItem> itemList = new ArrayList<>();
    private UploadImageAdapter uploadImageAdapter;
    /**
     * Read from the "IS_RECIPE_QUESTION" extra; chooses which radio button the devices observer
     * checks.
     */
    private boolean isRecipeQuestion = false;

    @Override
    protected int resourceId() {
        return R.layout.activity_advice_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        initFromTiny();
        // Colors the one character at index 5 red, so the resource text needs at least six
        // characters or setSpan throws; the same span object is applied again to the device label
        // below.
        SpannableString string = new SpannableString(getString(R.string.feedback_question_description));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        string.setSpan(span, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bindingView.tvFeedbackQuestionDescription.setText(string);

        SpannableString deviceString = new SpannableString(getString(R.string.feedback_mine_device));
        deviceString.setSpan(span, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bindingView.tvMineDevice.setText(deviceString);
        initListener();
        initEditTxt();
        initSceneRecyclerView();
    }

    /**
     * A non-empty "type" extra locks the form to one subject by hiding the device area, the
     * question tags and the right toolbar icon. "1", in any case, stores "ID" as pid with
     * questionType 1, and any other non-empty value stores it as recipeId with questionType 2.
     * isRecipeQuestion is read whether or not "type" is present.
     */
    private void initFromTiny() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String type = bundle.getString("type");
            String id = bundle.getString("ID");
            String name = bundle.getString("name");
            isRecipeQuestion = getIntent().getBooleanExtra("IS_RECIPE_QUESTION", false);
            if (!TextUtils.isEmpty(type)) {
                isFromTiny = true;
                bindingView.llDevice.setVisibility(View.GONE);
                bindingView.tvSelect.setVisibility(View.GONE);
                bindingView.rgQuestionTags.setVisibility(View.GONE);
                bindingView.llTiny.setVisibility(View.VISIBLE);
                bindingView.toolbar.setRightIcon(R.color.transparent);
                if ("1".equalsIgnoreCase(type)) {
                    // 设备问题
                    pid = id;
                    bindingView.tvName.setText(R.string.feedback_device);
                    questionType = 1;
                } else {
                    // 菜谱问题
                    recipeId = id;
                    bindingView.tvName.setText(R.string.feedback_recipe);
                    questionType = 2;
                }
                if (!TextUtils.isEmpty(name)) {
                    bindingView.tvContent.setText(name);
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        DeviceTagAdapter deviceTagAdapter = new DeviceTagAdapter(new ArrayList<>(), R.layout.item_device_tag_content);
        // Horizontal strip of bound devices; its adapter starts empty and is filled by the
        // getMineDevices observer.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        bindingView.rvDevices.setLayoutManager(manager);
        bindingView.rvDevices.addItemDecoration(new LinearLayoutItemDecoration(this, 16, 16,
                15, 0));
        bindingView.rvDevices.setAdapter(deviceTagAdapter);
        // Example with tags A at 0 and B at 1: tapping A checks it and sets pid to A's pid, then
        // tapping B unchecks A, moves lastPosition to 1 and checks B. Tapping B once more clears
        // pid and unchecks B.
        deviceTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 切换设备时取消上一个设备的选中状态，再切换当前设备的选中状态
            if (lastPosition != position) {
                if (lastPosition != -1) {
                    DeviceTagBean tagBean = (DeviceTagBean) adapter.getData().get(lastPosition);
                    tagBean.setCheck(false);
                }
                lastPosition = position;
            }
            DeviceTagBean bean = (DeviceTagBean) adapter.getData().get(position);
            boolean isSelected = bean.isCheck();
            // Clearing pid first means a deselecting tap leaves no device, so the button disables
            // unless a model subtype was picked from the dialog.
            pid = "";
            if (!isSelected) pid = bean.getPid();
            // Runs before setCheck, but it reads only pid, which is already final for this tap.
            checkSubmitBtnStatus();
            bean.setCheck(!isSelected);
            adapter.notifyDataSetChanged();
        });
        if (!isFromTiny) {
            // 获取我的设备
            viewModel.getBindDevices();
        }
        // A non-empty list replaces the tag data; an empty one only marks that no device is bound.
        // Checking a radio button afterwards runs the checked-change listener from initListener
        // when the checked id changes, and that listener applies isHasDevices to the device rows.
        viewModel.getMineDevices().observe(this, feedbackDevices -> {
            if (feedbackDevices.size() > 0) {
                isHasDevices = true;
                deviceTagAdapter.getData().clear();
                deviceTagAdapter.addData(feedbackDevices);
            } else {
                isHasDevices = false;
            }
            if (isRecipeQuestion) {
                // 问题类型选择菜谱
                bindingView.rgQuestionTags.check(R.id.rb_feedback_recipe);
            } else {
                // 问题类型选择设备
                bindingView.rgQuestionTags.check(R.id.rb_feedback_device);
            }
        });

        // Result of viewModel.feedback: success shows a toast and finishes the activity after 1000
        // ms, while failure leaves the form as it was so the user can submit again.
        viewModel.getSubmitFeedbackResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                // 提交成功
                ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, "提交成功");
                new Handler().postDelayed(this::finish, 1000);
            } else {
                ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_failed, "提交失败");
            }
        });

        // Photo upload result: when it succeeds with entries, it builds the same report as a
        // direct submit plus the uploaded image files. closeLoading runs first and feedback starts
        // no new loading, so the submit step runs with no indicator.
        viewModel.getUploadPhotoResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                FeedbackBean bean = new FeedbackBean();
                if (result.getData().size() > 0) {
                    bean.setImageFiles(result.getData());
                    bean.setFbContent(bindingView.etQuestionInput.getText().toString().trim());
                    bean.setAppVersion(SystemUtils.getVerName(SuporApplication.getInstance()));
                    // Device fields go only into device questions, matching the rule in
                    // checkSubmitBtnStatus.
                    if (questionType == 1) {
                        bean.setModelSubTypeId(modelSubTypeId);
                        bean.setPid(pid);
                    }
                    bean.setRecipeId(recipeId);
                    bean.setQuestionType(questionType);
                    viewModel.feedback(bean);
                } else {
                    ToastUtils.getInstance().showCustomToast("图片上传失败");
                }
            } else {
                ToastUtils.getInstance().showCustomToast("图片/视频上传失败");
            }
        });

        // Video upload result: only the first returned entry is attached as the video file; the
        // rest of the report is built as in the photo observer.
        viewModel.getUploadVideoResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                List<UploadResultBean> videoFile = result.getData();
                FeedbackBean bean = new FeedbackBean();
                if (result.getData().size() > 0) {
                    bean.setVideoFile(videoFile.get(0));
                    bean.setFbContent(bindingView.etQuestionInput.getText().toString().trim());
                    bean.setAppVersion(SystemUtils.getVerName(SuporApplication.getInstance()));
                    if (questionType == 1) {
                        bean.setModelSubTypeId(modelSubTypeId);
                        bean.setPid(pid);
                    }
                    bean.setRecipeId(recipeId);
                    bean.setQuestionType(questionType);
                    viewModel.feedback(bean);
                } else {
                    ToastUtils.getInstance().showCustomToast("视频上传失败");
                }
            } else {
                ToastUtils.getInstance().showCustomToast("图片/视频上传失败");
            }
        });
    }

    private void initListener() {
        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            finish();
        });
        bindingView.toolbar.setIvRightOnClickListener(v -> {
            startActivity(new Intent(this, AdviceFeedbackRecordActivity.class));
        });
        // The device radio shows the device area and, through isHasDevices, either the tag list or
        // the no-device row. Any other radio hides it and sets questionType 2 for the recipe
        // button or 3 otherwise. The button is then checked again because its rule depends on the
        // type.
        bindingView.rgQuestionTags.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_feedback_device) {
                bindingView.rlNoDevice.setVisibility(isHasDevices ? View.GONE : View.VISIBLE);
                bindingView.rvDevices.setVisibility(isHasDevices ? View.VISIBLE : View.GONE);
                bindingView.llDevice.setVisibility(View.VISIBLE);
                questionType = 1;
            } else {
                bindingView.llDevice.setVisibility(View.GONE);
                questionType = checkedId == R.id.rb_feedback_recipe ? 2 : 3;
            }
            checkSubmitBtnStatus();
        });
        // Opens the device picker seeded with the current deviceName; the result stores name and
        // model subtype, and an empty name brings back the select prompt text.
        bindingView.rlNoDevice.setOnClickListener(v -> {
            DeviceSelectDialog selectDialog = DeviceSelectDialog.newInstance(deviceName);
            selectDialog.setSelectResultListener((deviceName, modelSubType) -> {
                this.deviceName = deviceName;
                this.modelSubTypeId = modelSubType;
                bindingView.tvDeviceName.setText(TextUtils.isEmpty(this.deviceName) ? getString(R.string.select_device) : this.deviceName);
                checkSubmitBtnStatus();
                return null;
            });
            selectDialog.show(getSupportFragmentManager(), "DeviceSelectDialog");
        });
        // Placeholders are skipped so only real paths are uploaded. A list of size 1 can only be a
        // single video: one image gives [img, add_photo] of size 2 and goes to uploadPhoto, while
        // a video gives [video] and goes to uploadVideo.
        bindingView.btnFeedbackSubmit.setOnClickListener(v -> {
            List<String> pathImgList = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                if (!"add_photo".equals(itemList.get(i).imagePath) && !"add_video".equals(itemList.get(i).imagePath))
                    pathImgList.add(itemList.get(i).imagePath);
            }
            if (pathImgList.size() > 0) {
                showUploadLoading("正在上传");
                if (itemList.size() == 1) {
                    viewModel.uploadVideo(pathImgList);
                } else {
                    viewModel.uploadPhoto(pathImgList);
                }
            } else {
                // Without media the report is sent at once; the submit result observer closes this
                // loading.
                showLoading();
                FeedbackBean bean = new FeedbackBean();
                bean.setFbContent(bindingView.etQuestionInput.getText().toString().trim());
                bean.setAppVersion(SystemUtils.getVerName(SuporApplication.getInstance()));
                bean.setQuestionType(questionType);
                if (questionType == 1) {
                    bean.setModelSubTypeId(modelSubTypeId);
                    bean.setPid(pid);
                }
                bean.setRecipeId(recipeId);
                viewModel.feedback(bean);
            }
        });
    }

    private void initEditTxt() {
        // The 500-character cap matches the "/500" counter written by checkSubmitBtnStatus.
        bindingView.etQuestionInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)}); //EditText设置输入内容的长度限制
        bindingView.etQuestionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refreshes both the character counter and the submit button state.
                checkSubmitBtnStatus();
            }
        });
        // Returning false lets the EditText still handle the touch. While the text can scroll, the
        // parent is barred from taking the gesture and released again on ACTION_UP.
        bindingView.etQuestionInput.setOnTouchListener((v, event) -> {
            if (canVerticalScroll(bindingView.etQuestionInput)) {
                /*解决scrollView和editText的上下滑动冲突*/
                //触摸的是EditText并且当前EditText可以滚动则将事件交给EditText处理；否则将事件交由其父类处理
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    /**
     * Example: 12 trimmed characters show "12/500". With questionType 1, an empty pid and no model
     * subtype the button stays disabled, and tapping a device tag enables it. Types 2 and 3 need
     * only the 10-character minimum.
     */
    private void checkSubmitBtnStatus() {
        String qs = bindingView.etQuestionInput.getText().toString().trim();
        String length = qs.length() + "/500";
        bindingView.tvInputCount.setText(length);
        if (qs.length() >= 10) {
            if (questionType == 1) {
                if (TextUtils.isEmpty(modelSubTypeId)) {
                    bindingView.btnFeedbackSubmit.setEnabled(!TextUtils.isEmpty(pid));
                } else {
                    bindingView.btnFeedbackSubmit.setEnabled(true);
                }
            } else {
                bindingView.btnFeedbackSubmit.setEnabled(true);
            }
        } else {
            bindingView.btnFeedbackSubmit.setEnabled(false);
        }
    }

    private void initSceneRecyclerView() {
        // 图片列表
        FeedbackImageCache.getInstance().cleanBimap();
        // Three-column grid showing itemList, starting with the two placeholder tiles.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        bindingView.rcvPhoto.setLayoutManager(layoutManager);
        bindingView.rcvPhoto.addItemDecoration(new GridItemDecoration(
                ContextCompat.getColor(this, R.color.transparent), getResources().getDimensionPixelSize(R.dimen.dp_4),
                getResources().getDimensionPixelSize(R.dimen.dp_6), -1));
        itemList.add(new ImageItem("add_photo"));
        itemList.add(new ImageItem("add_video"));
        uploadImageAdapter = new UploadImageAdapter(this, itemList);
        uploadImageAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Every tile tap, including one on a delete icon, first asks for storage
                // permission and only then runs itemClick. Dismissing the request opens the app
                // settings screen with request code 259.
                AppPermissionHelper.getInstance().requestPermission(AdviceFeedbackActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                        getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                        null, new AppPermissionHelper.OnPermissionListener() {
                            @Override
                            public void onPermissionsAccess() {
                                itemClick(itemView, position);
                            }

                            @Override
                            public void onDismissAsk() {
                                ActivityHelper.startAppSettings(AdviceFeedbackActivity.this, 259);
                            }
                        });
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }
        });
        bindingView.rcvPhoto.setAdapter(uploadImageAdapter);
    }

    /**
     * The view passed in tells a delete icon apart from a tap on the tile itself.
     */
    private void itemClick(final View view, final int position) {
        if (view != null) {
            if (view.getId() == R.id.iv_del) {
                itemList.remove(position);
                uploadImageAdapter.notifyItemRemoved(position);
                // The count leaves out the trailing placeholder: deleting a from [a, b, add_photo]
                // gives [b, add_photo] and the label "1/9".
                bindingView.tvFeedbackQuestionMedia.setText(String.format(defaultQuestionDes, (itemList.size() - 1) + "/9"));
                // One or zero items left means only a placeholder remains, or the single video was
                // removed, so the list returns to its two starting placeholders and the default
                // label.
                if (itemList.size() == 1 || itemList.size() == 0) {
                    itemList.clear();
                    itemList.add(new ImageItem("add_photo"));
                    itemList.add(new ImageItem("add_video"));
                    uploadImageAdapter.notifyDataSetChanged();
                    bindingView.tvFeedbackQuestionMedia.setText(R.string.feedback_question_media);
                } else {
                    int index = itemList.size() - 1;
                    // When the last item is not "add_photo" the list was full at nine images, so a
                    // placeholder is appended to let the user add again.
                    if (!"add_photo".equalsIgnoreCase(itemList.get(index).imagePath)) {
                        itemList.add(new ImageItem("add_photo"));
                        uploadImageAdapter.notifyItemInserted(itemList.size() - 1);
                    }
                }
            } else {
                if ("add_photo".equalsIgnoreCase(itemList.get(position).imagePath)) {
                    FeedbackImageCache.getInstance().cleanBimap();
                    // add_photo sits at position 0 only when nothing is chosen yet. With images
                    // present, the cache is seeded with every item except the trailing
                    // placeholder, and both cache lists are filled in the same order.
                    if (itemList.size() > 1 && position != 0) {
                        for (int index = 0; index < itemList.size() - 1; index++) {
                            FeedbackImageCache.getInstance().getImagePaths().add(itemList.get(index).imagePath);
                            FeedbackImageCache.getInstance().getSelectItem().add(itemList.get(index));
                        }
                    }
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    // Image picking uses "num" 9 and "type" 0, video picking uses 1 and 1; both
                    // return through request code 0x102 to onActivityResult.
                    intent.putExtra("num", 9);
                    intent.putExtra("type", 0);
                    startActivityForResult(intent, 0x102);
                } else if ("add_video".equalsIgnoreCase(itemList.get(position).imagePath)) {
                    FeedbackImageCache.getInstance().cleanBimap();
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    intent.putExtra("num", 1);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 0x102);
                } else {
                    // A one-item list holds a video, which plays in the player. Otherwise the
                    // preview receives the real paths; because placeholders are only at the end,
                    // the tapped position also indexes the filtered list.
                    if (itemList.size() == 1) {
                        ExoPlayerActivity.playerVideo(this, itemList.get(0).imagePath);
                        overridePendingTransition(0, 0);
                    } else {
                        MediaPreviewInfoBean mediaPreviewInfoBean = new MediaPreviewInfoBean();
                        mediaPreviewInfoBean.setPosition(position);
                        List<MediaPreviewInfoBean.MediaPreviewEntity> mediaUrls = new ArrayList<>();
                        for (ImageItem item : itemList) {
                            if ("add_photo".equals(item.imagePath) || "add_video".equals(item.imagePath))
                                continue;
                            MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                            mediaPreviewEntity.setType(1);
                            mediaPreviewEntity.setUrl(item.imagePath);
                            mediaUrls.add(mediaPreviewEntity);
                        }
                        mediaPreviewInfoBean.setMediaUrls(mediaUrls);
                        Intent intent = new Intent(this, MediaPreviewActivity.class);
                        intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
                        this.getActivity().startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds a non-cancelable storage-permission dialog whose positive button opens the app
     * settings with request code 259 and then dismisses it.
     */
    protected void showDialog() {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(R.string.permission_storage_title);
        builder.setMessage(R.string.permission_storage_msg);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            ActivityHelper.startAppSettings(this, 259);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }


    /**
     * Description: EditText是否可以进行上下滑动
     *
     * @param editText 要判断的输入框
     * @return boolean
     * @desc EditText是否可以上下滑动的判断条件(满足以下条件就表示可以上下滑动)：
     * 1.getScrollY() > 0&getScrollY获取的是当前EditText可以被滚动的区域的起点位置；
     * 2.EditText的文本高度大于设定高度，否则无法进行滚动。
     */
    private boolean canVerticalScroll(EditText editText) {
        // scrollY is the full scroll range: text layout height minus the height inside the
        // compound paddings. Example: 600 px of text in a 400 px inner area gives 200, and at
        // offset 0 the test 0 < 199 is true. Shorter text gives a negative range such as -100, and
        // 0 < -101 is false. A range of 1 at offset 0 is also false.
        int size = editText.getScrollY();
        int scrollY = editText.getLayout().getHeight() - (editText.getHeight()
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollY == 0) {
            return false;
        } else {
            if (size > 0 || size < scrollY - 1) {
                return true;
            } else {
                return false;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request started in itemClick is handled here; a resultCode of 0 means
        // images and 1 means a video.
        if (requestCode == 0x102) {//选择图片/视频
            if (resultCode == 0) {
                // The list is rebuilt from the cache's selected items, counted by its path list,
                // so both cache lists must have the same length. Example: four images give "4/9"
                // plus a trailing "add_photo", while nine images get no placeholder.
                if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                    itemList.clear();
                    int idx = FeedbackImageCache.getInstance().getImagePaths().size();
                    for (int index = 0; index < idx; index++) {
                        itemList.add(FeedbackImageCache.getInstance().getSelectItem().get(index));
                    }
                    String des = itemList.size() + "/9";
                    bindingView.tvFeedbackQuestionMedia.setText(String.format(defaultQuestionDes, des));
                    if (idx < 9) {
                        itemList.add(new ImageItem("add_photo"));
                    }
                    uploadImageAdapter.notifyDataSetChanged();
                }
            }
            if (resultCode == 1) {
                // A video is taken only while the list's last item is "add_video", which holds
                // only in the starting placeholder state, so a video never mixes with images.
                if ("add_video".equals(itemList.get(itemList.size() - 1).imagePath)) {
                    if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                        ImageItem item = FeedbackImageCache.getInstance().getSelectItem().get(0);
                        double fileSize = FileSizeUtil.getFileOrFilesSize(item.imagePath, 3);
                        // The size comes from FileSizeUtil with unit argument 3; when it exceeds
                        // 50, a toast is shown and itemList is left untouched.
                        if (fileSize > 50) {
                            ToastUtils.getInstance().showToast(this, "文件过大，请选择50mb以内的文件");
                            return;
                        }
                        itemList.clear();
                        // Only a single picked path becomes the one-item video list, labelled
                        // "1/1".
                        if (FeedbackImageCache.getInstance().getImagePaths().size() == 1) {
                            itemList.add(item);
                            uploadImageAdapter.notifyDataSetChanged();
                            bindingView.tvFeedbackQuestionMedia.setText(String.format(defaultQuestionDes, "1/1"));
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on, so tapping outside the
        // focused input hides the keyboard without swallowing the tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v     焦点所在View
     * @param event 点击事件
     * @return true点击处不是输入框
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // A null focus or a focused view that isn't an EditText returns false, so hideSoftInput is
        // never reached with a null view. Edges are strict: for an input at (20, 300) sized
        // 400x200, a touch at (100, 350) keeps the keyboard, while (100, 600) or an exact edge
        // such as x = 20 hides it.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 点击的是输入框区域，保留点击EditText的事件
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token token
     */
    private void hideSoftInput(IBinder token) {
        // A view with no window gives a null token, and the hide call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is a singleton that outlives this screen, so its selection is cleared here as
        // well as when the grid is set up.
        FeedbackImageCache.getInstance().cleanBimap();
    }
}
