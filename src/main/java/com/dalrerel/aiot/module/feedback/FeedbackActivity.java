/*
 * Collects a feedback report made of a required question type chosen from a list the presenter
 * loads, a description capped at 100 characters, and images picked into the shared
 * FeedbackImageCache and shown in a four-column grid. itemList mirrors the cache's paths in order
 * and ends with an "add" tile while fewer than eight images are shown, so a tile's position equals
 * its index in the cache. Saving either uploads the cached images and submits in
 * uploadFileSuccess, or submits the text at once. Grid taps first request storage permission, with
 * a detour through app settings when it is refused.
 */
package com.dalrerel.aiot.module.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.SuporPresenter;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.common.entity.FeedbackBean;
import com.dalrerel.aiot.common.entity.QuestionTypeBean;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.utils.BitmapUtil;
import com.dalrerel.aiot.mine.utils.FeedbackPop;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseConfigActivity implements FeedbackPresenter.FeedbackView, FeedbackPop.FeedbackCallback {

    @BindView(R.id.toolbar)
    CustomTitleBar toolbar;
    @BindView(R.id.ll_root)
    View llRoot;

    @BindView(R.id.feedback)
    EditText etFeedback;
    @BindView(R.id.rcv_scene)
    RecyclerView recyclerView;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_select_question)
    TextView tvSelectQuestion;

    @BindView(R.id.tv_count)
    TextView tvCount;
    private UploadImageAdapter adapter;

    /**
     * Grid rows: one entry per cached image path, in cache order, plus a trailing "add" entry
     * while the grid is not full.
     */
    private List<UploadImageItem> itemList = new ArrayList<>();

    private AppBasicDialog commonDialog;
    private FeedbackPresenter presenter;

    //当前选中的图片位置
    private int photoPosition = 0;
    //当前的问题类型和问题列表
    private int questionPosition = 0;

    /**
     * Display names of the question types, index-aligned with questionTypeBeanList so a position
     * picked in the pop-up selects the matching bean.
     */
    private ArrayList<String> questionList = new ArrayList<>();

    private RxPermissions rxPermissions;
    //保存权限请求时点击的位置
    int itemPosition;

    /**
     * Null until the presenter's questionType callback arrives; submission reads the entry at
     * questionPosition from it.
     */
    List<QuestionTypeBean> questionTypeBeanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        presenter = new FeedbackPresenter(this, this);
        // The request starts before the grid is built; its answer arrives later through
        // questionType.
        presenter.getQuestionType();
        toolbar.setIvLeftOnClickListener(v -> finish());
        // The filter caps input at 100 characters, matching the "/100" counter that checkBtnState
        // writes.
        etFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the save button and refreshes the character counter.
                checkBtnState();
            }
        });
        initSceneRecyclerView();
        // FeedbackPop is a shared instance, so it is re-initialized here with this activity as the
        // receiver of question and photo choices.
        FeedbackPop.getInstance().init(this, this);
    }

    private void initSceneRecyclerView() {
        // The cache is emptied before the grid gets its single "add" tile; leftover paths would
        // break the rule that a tile's position equals its cache index.
        FeedbackImageCache.getInstance().cleanBimap();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridItemDecoration(
                ContextCompat.getColor(this, R.color.transparent),
                getResources().getDimensionPixelSize(R.dimen.dp_8),
                getResources().getDimensionPixelSize(R.dimen.dp_8),
                -1));
        //列表中默认初始添加一个上传图标
        itemList.add(new UploadImageItem("add"));
        adapter = new UploadImageAdapter(this, itemList);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Saved so the tap can be replayed from onActivityResult after storage access is
                // granted in system settings.
                itemPosition = position;
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        Logc.i("permission request: success");
                        itemClick(itemView, position);
                    } else {
                        Logc.i("permission request: failed");
                        // A refusal opens a dialog that can lead to the app settings page.
                        showDialog();
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front so the button and counter match the
        // current text and selection.
        checkBtnState();
    }

    /**
     * Save is enabled only when a question type is shown and the description is non-blank after
     * trimming; the counter also uses the trimmed length, so "  ab  " reads 2/100.
     */
    private void checkBtnState() {
        if (!TextUtils.isEmpty(tvSelectQuestion.getText()) && !TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
            btnSave.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
        }
        tvCount.setText(etFeedback.getText().toString().trim().length() + "/100");
    }

    protected void showDialog() {


        // Any dialog still showing is closed first so two permission dialogs are not stacked.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(R.string.permission_storage_title);
        builder.setMessage(R.string.permission_storage_msg);

        //set listeners
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            // Request code 259 brings control back to onActivityResult, which re-checks storage
            // access and replays the saved tile tap.
            ActivityHelper.startAppSettings(FeedbackActivity.this, 259);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * Timestamps of the last COUNTS taps on the question-type label, oldest first, read by
     * continuousClick.
     */
    long[] mHits = new long[COUNTS];
    final static long DURATION = 3 * 500; // 点击事件允许的最大时长1.5s，超过1.5s则从新开始记录
    final static int COUNTS = 7;

    @OnClick({R.id.btn_save, R.id.tv_select_question, R.id.tv_question_type, R.id.iv_right_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // A missing question type is reported before a missing description, so the user is
                // guided through the fields in that order.
                if (TextUtils.isEmpty(tvSelectQuestion.getText())) {
                    ToastUtils.getInstance().showCustomToast(R.string.feedback_question_type_tip);
                    return;
                }
                //判断问题描述
                if (TextUtils.isEmpty(etFeedback.getText())) {
                    ToastUtils.getInstance().showCustomToast(R.string.feedback_question_desc_tip);
                    return;
                }
                //判断是否需要上传
                if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                    presenter.uploadFeedbackImage(FeedbackImageCache.getInstance().getImagePaths());
                } else //直接反馈
                {
                    FeedbackBean feedbackBean = new FeedbackBean();
                    feedbackBean.setFbContent(etFeedback.getText().toString());
                    // questionPosition starts at 0 and changes only through onQuestionTypeItem, so
                    // it indexes the bean behind the name shown in tvSelectQuestion.
                    feedbackBean.setQuestionType(questionTypeBeanList.get(questionPosition).getSysCodeSub());
                    presenter.feedback(feedbackBean);
                }
                break;
            case R.id.tv_select_question:
            case R.id.iv_right_arrow:
                // An empty list means no question types have been received, so there is nothing to
                // offer in the pop-up.
                if (questionList.size() == 0) {
                    ToastUtils.getInstance().showCustomToast(R.string.feedback_no_question);
                    return;
                }
                FeedbackPop.getInstance().showQuestionPop(this, llRoot);
                break;
            case R.id.tv_question_type:
                // Taps on the type label only feed the rapid-tap counter.
                continuousClick();
                break;
        }
    }

    private void itemClick(View itemView, int position) {
        photoPosition = position;
        // The "add" tile is last and sits at the index equal to the number of cached paths, so
        // with 3 images a tap at position 3 opens the picker and positions 0 to 2 open the photo
        // menu. itemView is not read here, which is why the permission replay can pass null.
        if (position == FeedbackImageCache.getInstance().getImagePaths().size()) {
            //如果图片集合的大小和最后一个一致，则说明跳到添加照片界面
            Intent intent = new Intent(this, ImageGridActivity.class);
            // Request code 258 marks the picker's result for onActivityResult.
            startActivityForResult(intent, 258);
        } else {
            //选中了照片,弹出popwindown
            FeedbackPop.getInstance().showPhotoPop(this, llRoot);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258) {
            //取消或者选中图片时，如果列表中的最后一个是添加照片的图标。如果不是，不可能进行图片选择
            if (!"add".equals(itemList.get(itemList.size() - 1).getUrl())) {
                return;
            }
            //刷新列表
            if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                List<String> images = FeedbackImageCache.getInstance().getImagePaths();
                // start is the index of the "add" tile and equals the number of images already
                // shown; end is the new number of cached paths, so only paths from start onward
                // become new tiles.
                int start = itemList.size() - 1;
                int end = images.size();
                // If the picker added nothing, end equals start and the grid is left as it was.
                if (end > start) {
                    itemList.remove(start);
                    for (int i = start; i < end; i++) {
                        UploadImageItem item = new UploadImageItem(images.get(i));
                        itemList.add(item);
                    }
                    // With 3 shown and 6 cached, the add tile at 3 becomes image 3, images 4 and 5
                    // follow, a new add tile lands at 6, and the adapter hears that slot 3 changed
                    // and 3 rows were inserted from 4. At 8 images no add tile is appended, so one
                    // row fewer is inserted and later picker results stop at the check above.
                    if (end == 8) {
                        adapter.notifyItemChanged(start);
                        adapter.notifyItemRangeInserted(start + 1, end - start - 1);
                    } else {
                        UploadImageItem item = new UploadImageItem("add");
                        itemList.add(item);
                        adapter.notifyItemChanged(start);
                        adapter.notifyItemRangeInserted(start + 1, end - start);
                    }
                }
            }
        } else if (requestCode == 259) {
            // After returning from system settings, the saved tile tap is replayed only if storage
            // access is now granted; otherwise nothing happens.
            PermissionsChecker checker = new PermissionsChecker(this);
            if (!checker.lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 已授权，继续
                Logc.i("permission request: success");
                itemClick(null, itemPosition);
            }
        }
    }

    /**
     * 预览操作
     */
    @Override
    public void onPreview() {
        //跳转到相册，查看大图
        Intent intent = new Intent(this, PhotoActivity.class);
        // The extra carries the tapped tile's index, which is also the image's index in the cache.
        intent.putExtra("ID", photoPosition);
        startActivity(intent);
    }

    /**
     * Removes the image at photoPosition from the cache and from the grid at the same index so
     * they stay aligned; a full grid of eight had no add tile, so one is appended again after the
     * removal.
     */
    @Override
    public void onDelete() {
        //从图片集合删除
        FeedbackImageCache.getInstance().getImagePaths().remove(photoPosition);
        //从adapter集合中删除
        itemList.remove(photoPosition);
        adapter.notifyItemRemoved(photoPosition);

        //如果最后一项不是添加图标，需要补上添加图标
        if (!"add".equals(itemList.get(itemList.size() - 1).getUrl())) {
            UploadImageItem item = new UploadImageItem("add");
            itemList.add(item);
            adapter.notifyItemInserted(itemList.size() - 1);
        }
    }

    @Override
    public void questionType(List<QuestionTypeBean> list) {
        // Names are rebuilt in the list's order, so a position chosen in the pop-up indexes both
        // questionList and this bean list.
        questionTypeBeanList = list;
        questionList.clear();
        for (QuestionTypeBean questionTypeBean : list) {
            questionList.add(questionTypeBean.getCnName());
        }
        FeedbackPop.getInstance().setDataList(questionList);
    }

    @Override
    public void uploadFileSuccess(List<UploadResultBean> list) {
        FeedbackBean feedbackBean = new FeedbackBean();
        feedbackBean.setFbContent(etFeedback.getText().toString());
        // The records returned by the upload are attached, while the text and question type are
        // read again from the screen and current selection.
        feedbackBean.setImageFiles(list);
        feedbackBean.setQuestionType(questionTypeBeanList.get(questionPosition).getSysCodeSub());
        presenter.feedback(feedbackBean);

    }

    @Override
    public void uploadFileFailed(String msg) {
        showDialog("", msg, getString(R.string.i_know), (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void feedbackFailed(int errorCode, String msg) {
        // Error code 1009 takes its own path: the stored "saveInfo" string is blanked, a toast is
        // shown, the presenter reports it with argument 1 and the screen closes; any other code
        // only shows the message.
        if (errorCode == 1009) {
            BaseSharedPreferences.setString(SuporApplication.getInstance(), "saveInfo", "");
            ToastUtils.getInstance().showCustomToast(R.string.user_close_account);
            SuporPresenter.getInstance().reportCloseAccount(1);
            finish();
        } else {
            showDialog("", msg, getString(R.string.i_know), (dialog, which) -> dialog.dismiss());
        }

    }

    @Override
    public void onQuestionTypeItem(int position) {
        // Kept for submission, where it selects the bean whose sub-code is sent.
        questionPosition = position;
        String selectQuestion=questionList.get(position);
        // One specific question-type name switches the description hint to the configuration
        // variant; every other name restores the default hint.
        if("产品连网问题".equalsIgnoreCase(selectQuestion))
        {
            etFeedback.setHint(R.string.feedback_input_hint_config);
        }else {
            etFeedback.setHint(R.string.feedback_input_hint);
        }
        tvSelectQuestion.setText(selectQuestion);
        // Choosing a type may be the last missing condition for saving, so the button is
        // re-evaluated.
        checkBtnState();
    }

    @Override
    protected void onDestroy() {
        // The shared image cache is cleared when the screen is destroyed so its paths do not carry
        // over to the next feedback screen.
        super.onDestroy();
        //清空选中集合
        FeedbackImageCache.getInstance().cleanBimap();
    }

    /**
     * Shifts the timestamp window left and stores the current tap last; when the oldest of the
     * seven stamps is within 1.5 s of now, seven taps fell in that span, so the window is reset
     * and AuthnHelper debug mode, network logging and Logc's verbose level are switched on. After
     * the reset, seven fresh taps are needed to trigger again.
     */
    private void continuousClick() {
        //每当有点击事件时，将mHits数组内部元素左移一个位置
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            mHits = new long[COUNTS];
            AuthnHelper.setDebugMode(true);
            AppNetDelegate.setLogger(true);
            Logc.setLogLevel(Logc.LogLevel.LEVEL_VERBOSE);
            Logc.i("debug mode is open now!!!");
            ToastUtils.getInstance().showCustomToast("Debug Mode");
        }
    }


    /**
     * A grid tile holding either a local image path or the literal "add" that marks the picker
     * tile.
     */
    static class UploadImageItem {
        private String url;

        public UploadImageItem(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds the activity's itemList by reference, so the activity edits the list itself and then
     * sends the matching notify calls.
     */
    class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.UploadImageHolder> {

        private List<UploadImageItem> mDataList;

        OnItemClickListener itemClickListener;

        public UploadImageAdapter(Context context, List<UploadImageItem> mDataList) {
            this.mDataList = mDataList;
        }

        @NonNull
        @Override
        public UploadImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_upload_image, null);
            return new UploadImageHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull UploadImageHolder holder, int position) {
            UploadImageItem item = mDataList.get(position);
            // The "add" entry shows the bundled add icon; any other url is loaded as a local
            // image.
            if ("add".equalsIgnoreCase(item.url)) {
                BitmapUtil.loadLocal(FeedbackActivity.this, R.mipmap.ic_fb_add, holder.icon, BitmapUtil.options2);
            } else {
                BitmapUtil.loadLocal(FeedbackActivity.this, item.url, holder.icon, BitmapUtil.options2);
            }
            // A listener is attached only if one was set before binding; initSceneRecyclerView
            // sets it before attaching the adapter.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // getLayoutPosition is read at tap time, so after inserts and removals the
                    // activity gets the tile's current index rather than the one it was bound at.
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                });
            }
        }

        @Override
        public int getItemCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        public void setItemClickListener(OnItemClickListener itemClickLister) {
            this.itemClickListener = itemClickLister;
        }

        class UploadImageHolder extends RecyclerView.ViewHolder {

            ImageView icon;

            public UploadImageHolder(@NonNull View itemView) {
                super(itemView);
                // Tiles are made square at a quarter of the screen width less dp_80; a 1080 px
                // screen with dp_80 at 240 px gives (1080 - 240) / 4 = 210 px per side. With no
                // positive width the tile keeps its inflated layout.
                if (AppAgent.getScreenWidth() > 0) {
                    // Grid number = 4, 80dp is the spacing within the grid
                    int itemW = (AppAgent.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.dp_80)) / 4;
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(itemW, itemW));
                }
                icon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }

}
