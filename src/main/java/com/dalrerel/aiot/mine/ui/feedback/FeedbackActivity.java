/*
 * Lets the user write a feedback text of up to 500 characters, pick a question type, and attach up
 * to nine photos and one video, then submits them through FeedbackPresenter. The photo grid is
 * backed by itemList. Its last entry is the video slot, and the photo "add" placeholder sits just
 * before it while fewer than nine photos are chosen. FeedbackImageCache is a singleton shared with
 * ImageGridActivity and PhotoActivity, so it is cleared before each picker launch and on create
 * and destroy. Submitting first uploads any picked files, and uploadFileSuccess then posts the
 * feedback with the returned file results.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.adapter.UploadImageAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.FeedbackBean;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.entity.QuestionTypeBean;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityFeedbackBinding;
import com.dalrerel.aiot.mine.utils.FeedbackPop;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for FeedbackPresenter and as the callback target for FeedbackPop's question
 * list and its preview/delete actions.
 */
public class FeedbackActivity extends BaseConfigActivity<NoViewModel, ActivityFeedbackBinding> implements FeedbackPresenter.FeedbackView, FeedbackPop.FeedbackCallback {

    private FeedbackPresenter presenter;
    private UploadImageAdapter uploadImageAdapter;
    /**
     * Grid data: photos first, then "add_photo" when fewer than nine photos are chosen, then the
     * last slot, which is either "add_video" or the picked video item.
     */
    private List<ImageItem> itemList = new ArrayList<>();
    List<QuestionTypeBean> questionTypeBeanList;
    int itemPosition;
    /**
     * Grid position of the last clicked item; onPreview and onDelete act on this index.
     */
    private int photoPosition = 0;
    /**
     * Index into both questionList and questionTypeBeanList, which questionType fills in the same
     * order; it stays 0 until a type is picked.
     */
    private int questionPosition = 0;
    /**
     * Display names handed to FeedbackPop; an empty list makes the type selector show a toast
     * instead of the popup.
     */
    private ArrayList<String> questionList = new ArrayList<>();
    private RxPermissions rxPermissions;

    @Override
    protected int resourceId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);
        initSceneRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        rxPermissions = new RxPermissions(FeedbackActivity.this);
        presenter = new FeedbackPresenter(this, FeedbackActivity.this);
        // The response arrives later through questionType; until then the question list is empty.
        presenter.getQuestionType();
        bindingView.toolbar.setIvLeftOnClickListener(view -> {
            finish();
        });
        bindingView.toolbar.setTvLeftOnClickListener(view -> {
            finish();
        });
        bindingView.feedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});    // 最大输入长度
        // Each edit refreshes the save button state and the character counter.
        bindingView.feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtnState();
            }
        });
        // Keeps the parent from intercepting touches while the text field is touched, so the field
        // can scroll its own text. The parent may intercept again once the finger lifts. Returning
        // false lets the field still handle the event.
        bindingView.feedback.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        // FeedbackPop is a singleton, so it is re-bound here to this activity as its callback.
        FeedbackPop.getInstance().init(FeedbackActivity.this, this);
    }

    @Override
    public void showToast(String toast) {

    }
    /**
     * 初始化适配器和相册列表
     */
    private void initSceneRecyclerView() {
        // Clears selections left in the shared cache by an earlier screen.
        FeedbackImageCache.getInstance().cleanBimap();
        int columnsNum = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(this, columnsNum);
        bindingView.rcvPhoto.setLayoutManager(layoutManager);
        // Transparent spacing of dp_4 and dp_6 between the cells of the three-column grid.
        bindingView.rcvPhoto.addItemDecoration(new GridItemDecoration(ContextCompat.getColor(this, R.color.transparent), getResources().getDimensionPixelSize(R.dimen.dp_4), getResources().getDimensionPixelSize(R.dimen.dp_6), -1));
        //初始添加加号按钮
        itemList.add(new ImageItem("add_photo"));
        itemList.add(new ImageItem("add_video"));

        // The adapter is given itemList itself, so every change to the list below must be followed
        // by the matching notify call.
        uploadImageAdapter = new UploadImageAdapter(this, itemList);
        uploadImageAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                itemPosition = position;
                // Both picking and deleting go through the storage permission. When it is refused,
                // a dialog offers the settings screen instead.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        itemClick(view, position);
                    } else {
                        Logc.i( "permission request: failed");
                        showDialog();
                    }
                });
            }
            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        });
        bindingView.rcvPhoto.setAdapter(uploadImageAdapter);
    }



    @Override
    public void onResume() {
        super.onResume();
        checkBtnState();
    }

    /**
     * The button is enabled only when the trimmed text is non-empty; the counter also counts
     * trimmed text, so "  ab " shows "2/500".
     */
    private void checkBtnState() {
        if (TextUtils.isEmpty(bindingView.feedback.getInputText().trim())) {
            bindingView.btnSave.setEnabled(false);
        } else {
            bindingView.btnSave.setEnabled(true);
        }
        bindingView.tvCount.setText(bindingView.feedback.getInputText().trim().length() + "/500");
    }

    /**
     * Any dialog still showing is dismissed first so that two never stack. The new one can't be
     * cancelled, so the user must pick a button.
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
            // Request code 259 is recognised again in onActivityResult when the settings screen
            // returns.
            ActivityHelper.startAppSettings(FeedbackActivity.this, 259);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }
    private AppBasicDialog commonDialog;
    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * Handles the save button and both question-type selector views.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            // Checks run in order: description, question type, then file size, and only the first
            // failure is shown. This check uses the untrimmed text.
            if (TextUtils.isEmpty(bindingView.feedback.getText())) {
                ToastUtils.getInstance().showCustomToast(R.string.feedback_question_desc_tip);
            } else if (TextUtils.isEmpty(bindingView.tvSelectQuestion.getText())) {
                ToastUtils.getInstance().showCustomToast(R.string.feedback_question_type_tip);
            } else if (FeedbackImageCache.getInstance().fileOverSize(itemList)) {
                ToastUtils.getInstance().showCustomToast("单个文件请不要超过50M");
            } else {
                // The picked files, without the "add" placeholders, are uploaded before the feedback.
                List<String> paths = new ArrayList<>();
                for (ImageItem item : itemList) {
                    if (!item.imagePath.startsWith("add")) {
                        paths.add(item.imagePath);
                    }
                }
                if (paths.isEmpty()) {
                    // With nothing to upload, the post goes straight out with a null file list.
                    uploadFileSuccess(null);
                } else {
                    presenter.uploadFeedbackImage(paths);
                }
            }
        } else if (id == R.id.tv_select_question || id == R.id.iv_right_arrow) {
            if(questionList.size()==0){
                ToastUtils.getInstance().showCustomToast(R.string.feedback_no_question);
                return;
            }
            FeedbackPop.getInstance().showQuestionPop(this, bindingView.llRoot);
        }
    }

    /**
     * Handles a grid tap after the permission is granted: the delete icon removes an item, and a
     * placeholder opens the picker.
     */
    private void itemClick(View view, int position) {
        photoPosition = position;
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.iv_del) { //删除图片操作
            //删除后按需补回加号
            itemList.remove(photoPosition);
            uploadImageAdapter.notifyItemRemoved(photoPosition);
            // After removal, position equal to size means the last (video) slot was deleted, so
            // "add_video" is appended. For example, [p0, add_photo, v] with v deleted leaves size
            // 2, and position 2 equals 2.
            if (position == itemList.size()) {  //删除的是最后一项，补回视频加号
                itemList.add(itemList.size(), new ImageItem("add_video"));
                uploadImageAdapter.notifyItemInserted(itemList.size() - 1);
            } else if (position == itemList.size() - 1) {  //删除的是倒数第二项，补回照片加号
                itemList.add(itemList.size() - 1, new ImageItem("add_photo"));
                uploadImageAdapter.notifyItemInserted(itemList.size() - 2);
            } else if (!"add_photo".equalsIgnoreCase(itemList.get(itemList.size() - 2).imagePath)) {
                itemList.add(itemList.size() - 1, new ImageItem("add_photo"));
                uploadImageAdapter.notifyItemInserted(itemList.size() - 2);
            }
        } else { //不是删除按钮，跳转选择相片界面
            //照片添加
            if (position == itemList.size() - 2 && "add_photo".equalsIgnoreCase(itemList.get(itemList.size() - 2).imagePath)) {
                // The cache is rebuilt from the photos already in the grid, so the picker starts
                // with them selected and returns them first.
                FeedbackImageCache.getInstance().cleanBimap();
                if (itemList.size() > 2) {
                    //添加已经存在的照片集合
                    for (int i = 0; i < itemList.size() - 2; i++) {  //排除选择照片和视频的加号图片
                        // Indices 0 to size-3 are exactly the chosen photos; the last two slots
                        // are the placeholders.
                        FeedbackImageCache.getInstance().getImagePaths().add(itemList.get(i).imagePath);
                        FeedbackImageCache.getInstance().getSelectItem().add(itemList.get(i));
                    }
                }
                Intent intent = new Intent(this, ImageGridActivity.class);
                // Photo mode allows nine picks in total, including those already in the grid.
                intent.putExtra("num", 9);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 258);
            } else if (position == itemList.size() - 1 && "add_video".equalsIgnoreCase(itemList.get(itemList.size() - 1).imagePath)) {
                FeedbackImageCache.getInstance().cleanBimap();
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("num", 1);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 258);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //照片选择界面返回
        if (requestCode == 258) {
            // Result code 0 is handled as a photo selection and 1 as a video selection, matching
            // the "type" extra that was sent.
            if (resultCode == 0) {
                // The photo placeholder must still be in place, or the list shape assumed below
                // does not hold.
                if (!"add_photo".equals(itemList.get(itemList.size() - 2).imagePath)) {
                    return;
                }
                // 先添加的后返回的图片
                if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                    int newItems = FeedbackImageCache.getInstance().getImagePaths().size();
                    int oldItems = itemList.size() - 2;
                    // Only growth is applied. The first oldItems cache entries are the photos
                    // already shown, so entries oldItems to newItems-1 are appended.
                    if (newItems > oldItems) {
                        // Removes the last slot (saved to be put back at the end), then the photo
                        // placeholder. With [p0, p1, add_photo, add_video] and five picks,
                        // oldItems is 2, and the list becomes [p0..p4, add_photo, add_video].
                        ImageItem add = itemList.remove(oldItems + 1);
                        itemList.remove(oldItems);
                        for (int j = oldItems; j < newItems; j++) {
                            itemList.add(FeedbackImageCache.getInstance().getSelectItem().get(j));
                        }
                        // When nine photos are reached, the photo placeholder is left out. That is
                        // why one fewer insertion is reported: positions 4 to 9 rather than 4 to
                        // 10 when going from two photos to nine.
                        if (newItems != 9) {
                            itemList.add(new ImageItem("add_photo"));
                            itemList.add(add);
                            uploadImageAdapter.notifyItemRangeChanged(oldItems, 2);
                            uploadImageAdapter.notifyItemRangeInserted(oldItems + 2, newItems - oldItems);
                        } else {
                            itemList.add(add);
                            uploadImageAdapter.notifyItemRangeChanged(oldItems, 2);
                            uploadImageAdapter.notifyItemRangeInserted(oldItems + 2, newItems - oldItems - 1);
                        }
                    }
                }
            }
            if (resultCode == 1) {
                if (!"add_video".equals(itemList.get(itemList.size() - 1).imagePath)) {
                    return;
                }
                if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                    // The video result is used only when exactly one path came back. That item
                    // then replaces the "add_video" placeholder in place.
                    if (FeedbackImageCache.getInstance().getImagePaths().size() != 1) {
                        return;
                    }
                    itemList.remove(itemList.size() - 1);
                    itemList.add(FeedbackImageCache.getInstance().getSelectItem().get(0));
                    uploadImageAdapter.notifyItemChanged(itemList.size() - 1);
                }
            }
        }
        //权限获取界面返回
        if (requestCode == 259) {
            // Returning from the settings screen only logs whether storage access was granted; the
            // user must tap again.
            PermissionsChecker mPermissionsChecker = new PermissionsChecker(this);
            boolean lacksPermission = mPermissionsChecker.lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!lacksPermission) {
                Logc.i( "permission request: success");
            }
        }
    }

    /**
     * PhotoActivity reads its images from the shared cache and opens at photoPosition.
     */
    @Override
    public void onPreview() {
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("ID", photoPosition);
        startActivity(intent);
    }

    /**
     * Removes the entry at photoPosition from both the cache paths and the grid. An "add" item is
     * appended when the last entry is not one.
     */
    @Override
    public void onDelete() {
        //删除path
        FeedbackImageCache.getInstance().getImagePaths().remove(photoPosition);
        itemList.remove(photoPosition);
        uploadImageAdapter.notifyItemRemoved(photoPosition);
        if (!"add".equals(itemList.get(itemList.size() - 1).imagePath)) {
            itemList.add(new ImageItem("add"));
            uploadImageAdapter.notifyItemInserted(itemList.size() - 1);
        }
    }

    /**
     * Keeps the beans and their display names in the same order, so a popup index selects the
     * matching bean.
     */
    @Override
    public void questionType(List<QuestionTypeBean> list) {
        questionTypeBeanList = list;
        questionList.clear();
        for(QuestionTypeBean item: questionTypeBeanList){
            questionList.add(item.getCnName());
        }
        FeedbackPop.getInstance().setDataList(questionList);
    }

    /**
     * Called with the upload results, or with null when there were no files. The question type is
     * taken from the bean at questionPosition.
     */
    @Override
    public void uploadFileSuccess(List<UploadResultBean> list) {
        FeedbackBean feedbackBean = new FeedbackBean();
        feedbackBean.setFbContent(bindingView.feedback.getText().toString());
        feedbackBean.setImageFiles(list);
        feedbackBean.setQuestionType(questionTypeBeanList.get(questionPosition).getSysCodeSub());
        presenter.feedback(feedbackBean);

    }

    /**
     * Only shows the message; the text and picks stay, so the user can submit again.
     */
    @Override
    public void uploadFileFailed(String msg) {
        showDialog("", msg, getString(R.string.i_know), (dialog, which) -> {
            dialog.dismiss();
        });
    }

    @Override
    public void feedbackFailed(int code,String msg) {
        // Code 1009 clears the stored "saveInfo" string, shows a toast, reports through
        // SuporPresenter and closes this screen. Any other code, including 0 for a thrown error,
        // shows the message in a dialog.
        if (code == 1009) {
            BaseSharedPreferences.setString(AppAgent.getApp(), "saveInfo", "");
            ToastUtils.getInstance().showCustomToast(R.string.user_close_account);
            SuporPresenter.getInstance().reportCloseAccount(1);
            finish();
        } else {
        showDialog("提示", msg, getString(R.string.i_know), (dialog, which) -> {
            dialog.dismiss();
        });
        }
    }

    @Override
    public void onQuestionTypeItem(int position) {
        this.questionPosition = position;
        String questionStr = questionList.get(position);
        // One particular question name switches the input hint to a different string; all others
        // use the default hint.
        if("产品连网问题".equalsIgnoreCase(questionStr)) {
            bindingView.feedback.setHint(R.string.feedback_input_hint_config);
        }else{
            bindingView.feedback.setHint(R.string.feedback_input_hint);
        }
        bindingView.tvSelectQuestion.setText(questionStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached selections so they do not carry over to the next use of the shared
        // cache.
        FeedbackImageCache.getInstance().cleanBimap();
    }
}
