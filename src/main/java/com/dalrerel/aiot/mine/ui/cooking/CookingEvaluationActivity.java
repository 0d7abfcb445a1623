/*
 * Lets the user rate a finished cooking record by picking one of three satisfaction levels fetched
 * from the server, ticking that level's tags, writing a note and attaching either up to nine
 * images or one video. initView reads the record from the launching Intent and wires the views.
 * initData loads the level options and registers the LiveData observers, and the submit click in
 * onClick drives the rest of the flow. Media are uploaded first through the view model, and its
 * observers collect the returned URLs into the shared JSON arrays before calling submitData. A
 * successful submit opens the success screen, posts an RxBus event with the chosen level and
 * finishes.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.api.CookingRecordImpl;
import com.dalrerel.aiot.mine.bean.CookingMediaSelectBean;
import com.dalrerel.aiot.mine.bean.CookingRecordVOBean;
import com.dalrerel.aiot.mine.bean.CookingResultEvalDetail;
import com.dalrerel.aiot.mine.databinding.ActivityCookingEvaluationBinding;
import com.dalrerel.aiot.mine.ui.adapter.CookingCommXGraidAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

//烹饪评价
public class CookingEvaluationActivity extends BaseMVVMEnhanceActivity<CookingRecordModel, ActivityCookingEvaluationBinding> implements View.OnClickListener {

    /**
     * Read from the launching Intent in initView. logId identifies the record the evaluation is
     * submitted for, and the name and cover are shown in the header and forwarded to the success
     * screen.
     */
    private String recordId, logId, recordName, recordCover;
    /**
     * Filled in initData from the same extras as recordId, recordName and recordCover. recipeid is
     * the id used to fetch the level options and is forwarded as recipeId.
     */
    private String recipeid, evalName, evalImg;
    /**
     * Server id of the chosen level, set by changeTagLv and sent by submitData. It stays null
     * until a level is picked.
     */
    private String commentLevelId;
    private CookingCommXGraidAdapter cookingCommXGraidAdapter;
    /**
     * Holds 0 while no level is chosen, which blocks submit. Otherwise it is 1 to 3, one more than
     * the index of the chosen entry in cookingResultEvalDetailList.
     */
    private int satisfaction;

    /**
     * Uploaded image URLs, the uploaded video URL and the selected tag texts. onClick replaces
     * both media arrays with empty ones on every submit attempt, and changeTagLv empties the tag
     * array whenever the level changes.
     */
    JSONArray commentImageList = new JSONArray();
    JSONArray commentLevelSubContentList = new JSONArray();
    JSONArray commentVideoList = new JSONArray();

    /**
     * exclusive shows the exclusive badge and, together with pid, is forwarded to the success
     * screen.
     */
    private boolean exclusive;
    private String pid;

    private RxPermissions rxPermissions;
    /**
     * Level options in server order. Entries 0, 1 and 2 back the llOrdinary, llNotbad and
     * llFantastic choices.
     */
    private List<CookingResultEvalDetail> cookingResultEvalDetailList = new ArrayList<>();
    /**
     * Set on the first submit that passes the level check, so the account prompt in onClick is
     * shown at most once per screen.
     */
    private boolean onlyOnce = false;
    /**
     * Sentinels that any real levelValue between -999 and 999 replaces when the options load.
     * computeLevel compares the chosen value against them.
     */
    private int levelMax = -999;
    private int levelMin = 999;

    @Override
    protected void initView() {
        super.initView();

        // Only the row colours react to the switch here. The switch state itself is read in
        // submitData as the sync flag.
        bindingView.slideBtn.setOnSlideButtonChangeListener((slideButton, isOpen) -> {
            int color = Color.parseColor("#FF999999");
            int bgRes = R.drawable.shape_dynimc_syn_default_bg;
            if (isOpen) {
                color = Color.parseColor("#FF16BF86");
                bgRes = R.drawable.shape_dynimc_syn_bg;
            }
            bindingView.tvDynamicSyn.setTextColor(color);
            bindingView.llDynamicSyn.setBackgroundResource(bgRes);
        });
        bindingView.slideBtn.setOnClickListener(view -> bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen()));
        // Sync defaults to on.
        bindingView.slideBtn.setOpen(true);

        bindingView.flPageBack.setOnClickListener(v -> finish());

        if (getIntent() != null) {
            // Extras are read only when an Intent is present. Otherwise these fields stay null.
            recordId = getIntent().getStringExtra("COOKING_RECIPE_ID");
            logId = getIntent().getStringExtra("COOKING_EVAL_ID");
            recordName = getIntent().getStringExtra("COOKING_EVAL_NAME");
            recordCover = getIntent().getStringExtra("COOKING_EVAL_IMG");
            exclusive = getIntent().getBooleanExtra("is_exclusive", false);
            pid = getIntent().getStringExtra("pid");
        }
        bindingView.nScrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Logc.d("scrollX = " + scrollX + " scrollY = " + scrollY + " oldScrollX = " + oldScrollX + " oldScrollY = " + oldScrollY);
                // At the very top the title bar is transparent with white text and the light back
                // icon. Once scrolled, it turns opaque white with dark text and shows the divider
                // gap.
                if (scrollY == 0) {
                    //设置为白色标识
                    bindingView.flPageTitle.setBackgroundColor(0x00ffffff);
                    bindingView.tvPageTitleStr.setTextColor(Color.WHITE);
                    bindingView.ivPageBackBtn.setBackgroundResource(R.mipmap.ic_cooking_record_back);
                    bindingView.viewGap.setVisibility(View.GONE);
                } else {
                    bindingView.flPageTitle.setBackgroundColor(0xffffffff);
                    bindingView.tvPageTitleStr.setTextColor(0xFF333333);
                    bindingView.ivPageBackBtn.setBackgroundResource(R.mipmap.ic_cooking_eval_page_back);
                    bindingView.viewGap.setVisibility(View.VISIBLE);
                }
            }
        });

        if (exclusive) {
            bindingView.tvExclusive.setVisibility(View.VISIBLE);
        }
        GlideApp.with(this).load(recordCover).into(bindingView.ivCookingImg);
        bindingView.tvCookingName.setText(NotNullUtils.getNotNullValue(recordName));
        bindingView.llDynamicSyn.setOnClickListener(this);
        bindingView.tvSubmit.setOnClickListener(this);
        bindingView.llOrdinary.setOnClickListener(this);
        bindingView.llNotbad.setOnClickListener(this);
        bindingView.llFantastic.setOnClickListener(this);
        rxPermissions = new RxPermissions(this);

        // 条目类型：1 图片，2 视频，3 添加图片，4 添加视频
        List<CookingMediaSelectBean> list = new ArrayList<>();
        // The grid starts with only the two add tiles. Images are later inserted before them, and
        // a chosen video replaces them.
        CookingMediaSelectBean addImg = new CookingMediaSelectBean();
        addImg.setItemType(3);
        list.add(addImg);
        CookingMediaSelectBean addVideo = new CookingMediaSelectBean();
        addVideo.setItemType(4);
        list.add(addVideo);

        // The adapter owns the list. The helpers below edit getData() in place and then call
        // notifyDataSetChanged or replaceAll.
        cookingCommXGraidAdapter = new CookingCommXGraidAdapter(this, list, R.layout.item_cooking_comm_media);

        cookingCommXGraidAdapter.setOnItemChildClickListener(new CookingCommXGraidAdapter.OnItemChildClickListener() {
            @Override
            public void onCLick(View v, CookingMediaSelectBean bean, int position) {
                // Add tiles open the pickers. Media tiles delete themselves when the fl_del child
                // is tapped and open a preview when the iv_cover child is tapped.
                switch (bean.getItemType()) {
                    case 3:
                        checkImg();
                        break;
                    case 4:
                        checkVideo();
                        break;
                    case 1:
                        if (v.getId() == R.id.fl_del) {
                            removeImageItem(position);
                            break;
                        } else if (v.getId() == R.id.iv_cover) {
                            MediaPreviewInfoBean previewInfoBean = new MediaPreviewInfoBean();
                            List<MediaPreviewInfoBean.MediaPreviewEntity> previewData = new ArrayList<>();
                            // The preview lists only image items. Because images sit at the front
                            // of the grid, the tapped adapter position equals the image's index in
                            // this list. For example, the third image sits at position 2 and opens
                            // at preview entry 2.
                            for (CookingMediaSelectBean mediaSelectBean : cookingCommXGraidAdapter.getData()) {
                                if (mediaSelectBean.getItemType() == 1) {
                                    MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                                    mediaPreviewEntity.setType(1);
                                    mediaPreviewEntity.setUrl(mediaSelectBean.getPath());
                                    previewData.add(mediaPreviewEntity);
                                }
                            }
                            previewInfoBean.setMediaUrls(previewData);
                            previewInfoBean.setPosition(position);
                            Intent it = new Intent(CookingEvaluationActivity.this, MediaPreviewActivity.class);
                            it.putExtra("MEDIA_INFO", previewInfoBean);
                            getActivity().startActivity(it);
                            break;
                        }
                    case 2:
                        if (v.getId() == R.id.fl_del) {
                            removeVideoItem(position);
                            break;
                        } else if (v.getId() == R.id.iv_cover) {
                            // After addVideoItem the video is the only tile in the grid, so item 0
                            // is the video to play.
                            CookingMediaSelectBean mediaSelectBean = cookingCommXGraidAdapter.getData().get(0);
                            if (mediaSelectBean.getItemType() == 2) {
                                ExoPlayerActivity.playerVideo(CookingEvaluationActivity.this, mediaSelectBean.getPath());
                                // Zero animation ids open the player without a transition.
                                CookingEvaluationActivity.this.overridePendingTransition(0, 0);
                                break;
                            } else {
                                break;
                            }
                        }
                }
            }
        });
        bindingView.xgrid.setAdapter(cookingCommXGraidAdapter);

        bindingView.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 500, for example 42/500.
                bindingView.tvTextNum.setText(s.length() + "/500");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bindingView.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the note box has text to scroll, the ancestor views are asked not to
                // intercept the gesture, so a drag scrolls the text instead of the page. On
                // ACTION_UP they may intercept again.
                if (canVerticalScroll(bindingView.etContent)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves the touch to the EditText's own handling.
                return false;
            }
        });
    }

    /**
     * Selecting the same level again returns early, so tags the user picked stay in place. Any new
     * level empties the chosen tags and rebuilds the tag row from that level's sub-list. Levels 1
     * to 3 map to list indices 0 to 2, so a tap before the three options have loaded is ignored.
     */
    private void changeTagLv(int satisfaction) {
        if (this.satisfaction == satisfaction || cookingResultEvalDetailList.size() < 3) {
            return;
        }
        this.satisfaction = satisfaction;
        // Full opacity on the submit button marks that a level is now chosen.
        bindingView.ivSubmit.setAlpha(1f);
        // Entries are removed from the front until the array is empty, so tags picked under the
        // previous level are not submitted with the new one.
        while (commentLevelSubContentList.length() > 0) {
            commentLevelSubContentList.remove(0);
        }
        bindingView.warpLinearLayout.removeAllViews();
        bindingView.warpLinearLayout.setVisibility(View.VISIBLE);
        bindingView.tvLevelTag.setVisibility(View.VISIBLE);
        bindingView.rlLine.setVisibility(View.VISIBLE);
        switch (satisfaction) {
            case 1:
                // Each tag of this level is inflated as a view. The level's tag count is handed to
                // addTag for its deselect loop.
                if (cookingResultEvalDetailList.get(0).commentSubLevelList != null) {
                    for (int i = 0; i < cookingResultEvalDetailList.get(0).commentSubLevelList.size(); i++) {
                        addTag(cookingResultEvalDetailList.get(0).commentSubLevelList.get(i).getContent(), cookingResultEvalDetailList.get(0).commentSubLevelList.size());
                    }
                }
                // The selected level loads its show image while the other two load their normal
                // image, so only the chosen icon is highlighted.
                GlideApp.with(this).load(cookingResultEvalDetailList.get(0).getShowImage()).into(bindingView.ivOrdinary);
                GlideApp.with(this).load(cookingResultEvalDetailList.get(1).getImageUrl()).into(bindingView.ivNotbad);
                GlideApp.with(this).load(cookingResultEvalDetailList.get(2).getImageUrl()).into(bindingView.ivFantastic);
                // This id is what submitData sends as the level.
                commentLevelId = cookingResultEvalDetailList.get(0).getCommentLevelId();

                // Green marks the chosen label and its line indicator. The other two labels revert
                // to dark grey, and their lines are hidden.
                bindingView.tvOrdinary.setTextColor(0xFF16BF86);
                bindingView.tvNotbad.setTextColor(0xFF333333);
                bindingView.tvFantastic.setTextColor(0xFF333333);

                bindingView.tvLevelTag.setText(cookingResultEvalDetailList.get(0).getRemark());
                bindingView.line1.setVisibility(View.VISIBLE);
                bindingView.line2.setVisibility(View.GONE);
                bindingView.line3.setVisibility(View.GONE);
                break;
            case 2:
                if (cookingResultEvalDetailList.get(1).commentSubLevelList != null) {
                    for (int i = 0; i < cookingResultEvalDetailList.get(1).commentSubLevelList.size(); i++) {
                        addTag(cookingResultEvalDetailList.get(1).commentSubLevelList.get(i).getContent(), cookingResultEvalDetailList.get(1).commentSubLevelList.size());
                    }
                }
                GlideApp.with(this).load(cookingResultEvalDetailList.get(0).getImageUrl()).into(bindingView.ivOrdinary);
                GlideApp.with(this).load(cookingResultEvalDetailList.get(1).getShowImage()).into(bindingView.ivNotbad);
                GlideApp.with(this).load(cookingResultEvalDetailList.get(2).getImageUrl()).into(bindingView.ivFantastic);
                commentLevelId = cookingResultEvalDetailList.get(1).getCommentLevelId();

                bindingView.tvOrdinary.setTextColor(0xFF333333);
                bindingView.tvNotbad.setTextColor(0xFF16BF86);
                bindingView.tvFantastic.setTextColor(0xFF333333);

                bindingView.tvLevelTag.setText(cookingResultEvalDetailList.get(1).getRemark());
                bindingView.line1.setVisibility(View.GONE);
                bindingView.line2.setVisibility(View.VISIBLE);
                bindingView.line3.setVisibility(View.GONE);
                break;
            case 3:
                if (cookingResultEvalDetailList.get(2).commentSubLevelList != null) {
                    for (int i = 0; i < cookingResultEvalDetailList.get(2).commentSubLevelList.size(); i++) {
                        addTag(cookingResultEvalDetailList.get(2).commentSubLevelList.get(i).getContent(), cookingResultEvalDetailList.get(2).commentSubLevelList.size());
                    }
                }
                GlideApp.with(this).load(cookingResultEvalDetailList.get(0).getImageUrl()).into(bindingView.ivOrdinary);
                GlideApp.with(this).load(cookingResultEvalDetailList.get(1).getImageUrl()).into(bindingView.ivNotbad);
                GlideApp.with(this).load(cookingResultEvalDetailList.get(2).getShowImage()).into(bindingView.ivFantastic);
                commentLevelId = cookingResultEvalDetailList.get(2).getCommentLevelId();

                bindingView.tvOrdinary.setTextColor(0xFF333333);
                bindingView.tvNotbad.setTextColor(0xFF333333);
                bindingView.tvFantastic.setTextColor(0xFF16BF86);

                bindingView.tvLevelTag.setText(cookingResultEvalDetailList.get(2).getRemark());
                bindingView.line1.setVisibility(View.GONE);
                bindingView.line2.setVisibility(View.GONE);
                bindingView.line3.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // These extras repeat the ones read in initView, stored under other field names.
        if (getIntent() != null) {
            recipeid = getIntent().getStringExtra("COOKING_RECIPE_ID");
            evalName = getIntent().getStringExtra("COOKING_EVAL_NAME");
            evalImg = getIntent().getStringExtra("COOKING_EVAL_IMG");
        }
        // Starts the request for the level options. The level buttons do nothing until this
        // request has filled the list.
        setWechatOauth(recipeid);
        // Upload results are appended to the shared arrays, which each submit attempt starts
        // afresh. An empty success only shows a toast and leaves the loading dialog open.
        viewModel.getImgUrlArray().observe(this, res -> {
            if (res instanceof Result.Success) {
                if (res.getData().size() > 0) {
                    for (int i = 0; i < res.getData().size(); i++) {
                        // Every returned URL is appended, so the submission carries all image URLs
                        // and an empty video array.
                        commentImageList.put(res.getData().get(i));
                    }
                    submitData(commentImageList, commentVideoList);
                } else {
                    ToastUtils.getInstance().showCustomToast("图片上传失败");
                }
            } else {
                closeLoading();
                ToastUtils.getInstance().showCustomToast(res.getErrorMsg());
            }
        });

        viewModel.getVideoUrlArray().observe(this, res -> {
            if (res instanceof Result.Success) {
                if (res.getData().size() > 0) {
                    // Only the first returned URL is used, because at most one video can be
                    // attached.
                    commentVideoList.put(res.getData().get(0));
                    submitData(commentImageList, commentVideoList);
                } else {
                    ToastUtils.getInstance().showCustomToast("视频上传失败");
                }
            } else {
                closeLoading();
                ToastUtils.getInstance().showCustomToast(res.getErrorMsg());
            }
        });


        viewModel.getEvalSubmitResult().observe(this, res -> {
            // The loading dialog opened by onClick closes on either outcome of the submit.
            closeLoading();
            if (res instanceof Result.Success) {
                // computeLevel turns the chosen option into the success screen's ranking of 1 to
                // 3, where 1 is the option with the highest levelValue.
                ARouter.getInstance().build("/ft_mine/CookingEvalSuccessActivity")
                        .withInt("satisfaction", computeLevel(satisfaction))
                        .withBoolean("is_exclusive", exclusive)
                        .withString("recipeId", recipeid)
                        .withString("pid", pid)
                        .withString("COOKING_EVAL_ID", logId)
                        .withString("COOKING_EVAL_NAME", recordName)
                        .withString("COOKING_EVAL_IMG", recordCover)
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(CookingEvaluationActivity.this);
                // 如果没有传回图片/标签/等级，这里就不发送
                if (!cookingResultEvalDetailList.isEmpty() && satisfaction <= cookingResultEvalDetailList.size()) {
                    // satisfaction - 1 indexes the chosen option, the same mapping changeTagLv
                    // uses.
                    CookingRecordVOBean bean = new CookingRecordVOBean();
                    bean.setCommentImageUrl(cookingResultEvalDetailList.get(satisfaction - 1).getShowImage());
                    bean.setCommentLevelName(cookingResultEvalDetailList.get(satisfaction - 1).getLevelName());
                    bean.setLogId(logId);
                    RxBus3.getInstance().post("tag_cooking_eval", bean);
                }
                SuporPresenter.getInstance().reportRecipeCommInfo(recordId, this.satisfaction);
                // finish removes this screen, so going back from the success screen does not
                // return to the form.
                finish();
            } else {
                // On failure the loading dialog is already closed and the screen stays open, so
                // the user can submit again.
                ToastUtils.getInstance().showCustomToast(res.getErrorMsg());
            }
        });
    }

    private void checkVideo() {
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // The shared image cache is cleared before picking, so onActivityResult
                        // reads only the paths from this pick.
                        FeedbackImageCache.getInstance().cleanBimap();
                        Intent intent = new Intent(CookingEvaluationActivity.this, ImageGridActivity.class);
                        // num 1 and type 1 ask the picker for a single video. The result comes
                        // back under request code 258, the same code image picks use.
                        intent.putExtra("num", 1);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 258);
                    }

                    @Override
                    public void onDismissAsk() {
                        // When the user declines further prompts, the app settings screen opens
                        // under request code 259, which onActivityResult does not handle.
                        ActivityHelper.startAppSettings(CookingEvaluationActivity.this, 259);
                    }
                });
    }

    private void checkImg() {
        // At most nine images are allowed, and each image already in the grid uses one slot. For
        // example, four images leave count 5 for the picker. With nine images the tap does
        // nothing.
        int count = 9;
        for (CookingMediaSelectBean mediaSelectBean : cookingCommXGraidAdapter.getData()) {
            if (mediaSelectBean.getItemType() == 1) {
                count--;
            }
        }
        if (count > 0) {
            int finalNum = count;
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                    getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                    null, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            FeedbackImageCache.getInstance().cleanBimap();
                            Intent intent = new Intent(CookingEvaluationActivity.this, ImageGridActivity.class);
                            intent.putExtra("num", finalNum);
                            intent.putExtra("type", 0);
                            startActivityForResult(intent, 258);
                        }

                        @Override
                        public void onDismissAsk() {
                            ActivityHelper.startAppSettings(CookingEvaluationActivity.this, 259);
                        }
                    });
        }
    }

    /**
     * Adds one tappable tag for the current level. SubContentnumber is the size of the level's tag
     * list and bounds how many entries the deselect loop checks.
     */
    private void addTag(String content, int SubContentnumber) {
        // An empty tag text gets no view.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        View tagView = View.inflate(this, R.layout.tag_cooking_eval, null);
        TextView textView = tagView.findViewById(R.id.tv_content);
        textView.setText(content);
        // The view tag under tag_id_state holds 0 for unselected and 1 for selected, and each tap
        // flips it.
        textView.setTag(R.id.tag_id_state, 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((int) v.getTag(R.id.tag_id_state) == 0) {
                    v.setTag(R.id.tag_id_state, 1);
                    v.setBackgroundResource(R.drawable.shape_cooking_eval_tag_light_bg);
                    ((TextView) v).setTextColor(0xFF16BF86);
                    // Selected texts are kept in tap order in the array that submitData sends.
                    commentLevelSubContentList.put(content);
                } else {
                    v.setTag(R.id.tag_id_state, 0);
                    v.setBackgroundResource(R.drawable.shape_cooking_eval_tag_bg);
                    ((TextView) v).setTextColor(0xFF333333);
                    // Deselection scans the selected array for this text. Indices past the array's
                    // end make get throw JSONException, which the catch absorbs, so the loop can
                    // run up to the level's full tag count.
                    for (int i = 0; i < SubContentnumber; i++) {
                        try {
                            if (((TextView) v).getText().equals(commentLevelSubContentList.get(i))) {
                                commentLevelSubContentList.remove(i);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        bindingView.warpLinearLayout.addView(tagView);
    }

    private AppBasicDialog commonDialog;

    /**
     * Dismisses any storage dialog already showing and opens a new non-cancelable one. Its
     * positive button opens the app settings with request code 259.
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
            ActivityHelper.startAppSettings(CookingEvaluationActivity.this, 259);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    /**
     * New images are inserted at index 0, before existing images and the add tiles. This keeps
     * images at the front of the grid, which lets onClick tell the mode from item 0.
     */
    private void addImageItem(List<String> pathList) {
        if (pathList != null && pathList.size() > 0) {
            List<CookingMediaSelectBean> addData = new ArrayList<>();
            for (String path : pathList) {
                CookingMediaSelectBean selectBean = new CookingMediaSelectBean();
                selectBean.setPath(path);
                selectBean.setItemType(1);
                addData.add(selectBean);
            }
            cookingCommXGraidAdapter.getData().addAll(0, addData);
            // Once images are present, the trailing add-video tile (type 4) is dropped, so images
            // and a video are never attached together. For example, the initial [add image, add
            // video] plus two images becomes [img, img, add image].
            if (cookingCommXGraidAdapter.getData().size() > 1 && cookingCommXGraidAdapter.getData().get(cookingCommXGraidAdapter.getData().size() - 1).getItemType() == 4) {
                cookingCommXGraidAdapter.getData().remove(cookingCommXGraidAdapter.getData().size() - 1);
            }
            // With nine images the add-image tile becomes the tenth item and is cut off, so [9
            // images, add image] becomes the nine images alone.
            if (cookingCommXGraidAdapter.getData().size() > 9) {
                List<CookingMediaSelectBean> tempList = new ArrayList<>();
                tempList.addAll(cookingCommXGraidAdapter.getData().subList(0, 9));
                cookingCommXGraidAdapter.replaceAll(tempList);
            }
            cookingCommXGraidAdapter.notifyDataSetChanged();
        }
    }

    private void addVideoItem(List<String> pathList) {
        if (pathList != null && pathList.size() > 0) {
            // available() on a freshly opened FileInputStream gives the file's byte count. A
            // missing file or a read error leaves the size at 0, which passes the check.
            FileInputStream fis = null;
            long fileSize = 0;
            File file = new File(pathList.get(0));
            if (file.exists()) {
                try {
                    fis = new FileInputStream(file);
                    fileSize = fis.available();
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The limit is 49 * 1024 * 1024 = 51,380,224 bytes. Anything larger is rejected with a
            // toast, and the grid is left unchanged.
            if (fileSize > 49 * 1024 * 1024) {
                ToastUtils.getInstance().showToast(this, "文件过大，请选择50mb以内的文件");
                return;
            }
            CookingMediaSelectBean selectBean = new CookingMediaSelectBean();
            selectBean.setPath(pathList.get(0));
            selectBean.setItemType(2);
            // The video replaces every tile, including both add tiles, so only deleting it brings
            // the pickers back.
            cookingCommXGraidAdapter.getData().clear();
            cookingCommXGraidAdapter.getData().add(selectBean);
            cookingCommXGraidAdapter.notifyDataSetChanged();
        }
    }

    private void removeVideoItem(int position) {
        // Deleting the video resets the grid to the initial two add tiles, so the user can again
        // choose images or a video.
        List<CookingMediaSelectBean> addData = new ArrayList<>();
        CookingMediaSelectBean addImg = new CookingMediaSelectBean();
        addImg.setItemType(3);
        addData.add(addImg);
        CookingMediaSelectBean addVideo = new CookingMediaSelectBean();
        addVideo.setItemType(4);
        addData.add(addVideo);
        cookingCommXGraidAdapter.replaceAll(addData);
    }

    private void removeImageItem(int position) {
        // The guard ignores a position that is out of range or points at a non-image tile.
        if (cookingCommXGraidAdapter.getData().size() > position && cookingCommXGraidAdapter.getData().get(position).getItemType() == 1) {
            cookingCommXGraidAdapter.getData().remove(position);
        }
        // If the nine-image cap removed the add-image tile, it is appended again once there is
        // room. For example, deleting one of nine images gives [8 images, add image].
        if (cookingCommXGraidAdapter.getData().size() <= 9 && cookingCommXGraidAdapter.getData().size() > 0) {
            //最后一个不是添加图片成员
            if (cookingCommXGraidAdapter.getData().get(cookingCommXGraidAdapter.getData().size() - 1).getItemType() != 3) {
                CookingMediaSelectBean addImg = new CookingMediaSelectBean();
                addImg.setItemType(3);
                cookingCommXGraidAdapter.getData().add(addImg);
            }
        }
        // 如果第一个不是图片，重置为添加项
        if (cookingCommXGraidAdapter.getData().size() > 0 && cookingCommXGraidAdapter.getData().get(0).getItemType() != 1) {
            // When no images are left, the grid returns to both add tiles so a video can be chosen
            // again. For example, deleting index 0 from [img, add image] leaves [add image], which
            // is reset to [add image, add video].
            List<CookingMediaSelectBean> addData = new ArrayList<>();
            CookingMediaSelectBean addImg = new CookingMediaSelectBean();
            addImg.setItemType(3);
            addData.add(addImg);
            CookingMediaSelectBean addVideo = new CookingMediaSelectBean();
            addVideo.setItemType(4);
            addData.add(addVideo);
            cookingCommXGraidAdapter.getData().clear();
            cookingCommXGraidAdapter.getData().addAll(addData);
        }
        cookingCommXGraidAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use request code 258, so the result code decides the action: 0 adds images
        // and 1 adds a video. An empty path cache changes nothing.
        if (requestCode == 258 && FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
            if (resultCode == 0) {
                addImageItem(FeedbackImageCache.getInstance().getImagePaths());
            } else if (resultCode == 1) {
                addVideoItem(FeedbackImageCache.getInstance().getImagePaths());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == bindingView.tvSubmit) {
            // Submit needs a chosen level first.
            if (satisfaction == 0) {
                ToastUtils.getInstance().showToast(this, "请选择评价哦～");
                return;
            } else {
                if (!onlyOnce) {
                    onlyOnce = true;
                    // On the first submit only, a user whose getSex() is 0 is sent to the account
                    // dialog instead of submitting. The next tap skips this check and submits.
                    if (GlobalDataCache.userInfo != null && GlobalDataCache.userInfo.getSex() == 0) {
                        ARouter.getInstance().build("/ft_mine/DialogMineAccountActivity")
                                .withTransition(0, 0)
                                .navigation(this);
                        return;
                    }
                }
            }

            if (cookingCommXGraidAdapter.getData().size() > 0) {
                // Each attempt starts with fresh arrays, so URLs from an earlier upload are not
                // sent twice.
                commentImageList = new JSONArray();
                commentVideoList = new JSONArray();
                // Item 0 tells the mode. An image means the grid holds images, a video means it
                // holds only that video, and anything else means only add tiles with nothing to
                // upload.
                if (cookingCommXGraidAdapter.getData().get(0).getItemType() == 1) {
                    List<String> paths = new ArrayList<>();
                    for (CookingMediaSelectBean mediaSelectBean : cookingCommXGraidAdapter.getData()) {
                        if (mediaSelectBean.getItemType() == 1) {
                            paths.add(mediaSelectBean.getPath());
                        }
                    }
                    // The submission itself is sent by the getImgUrlArray observer once the upload
                    // returns.
                    showUploadLoading("正在上传");
                    viewModel.uploadPhoto(paths);
                } else if (cookingCommXGraidAdapter.getData().get(0).getItemType() == 2) {
                    List<String> paths = new ArrayList<>();
                    CookingMediaSelectBean mediaSelectBean = cookingCommXGraidAdapter.getData().get(0);
                    paths.add(mediaSelectBean.getPath());
                    showUploadLoading("正在上传");

                    // The submission is sent by the getVideoUrlArray observer once this upload
                    // returns.
                    viewModel.uploadVideo(paths);
                } else {
                    showLoading();
                    // Without media, the submission goes out at once with the two empty arrays.
                    submitData(commentImageList, commentVideoList);
                }
            }
        } else if (v.getId() == R.id.ll_dynamic_syn) {
            // Tapping the sync row toggles the same switch as tapping the switch itself.
            bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen());
        } else if (v == bindingView.llOrdinary) {
            changeTagLv(1);
        } else if (v == bindingView.llNotbad) {
            changeTagLv(2);
        } else if (v == bindingView.llFantastic) {
            changeTagLv(3);
        }
    }


    private void submitData(JSONArray imgPathArray, JSONArray videoArray) {
        // Sends the trimmed note, the sync switch state and the current tags along with the given
        // media arrays. The result arrives in the getEvalSubmitResult observer.
        viewModel.submitRecipeEval(logId, commentLevelId, bindingView.etContent.getText().toString().trim(), bindingView.slideBtn.isOpen(), commentLevelSubContentList, imgPathArray, videoArray);

    }

    private AppBasicDialog checkDialog;

    /**
     * The confirm button turns sync off and then submits the current media arrays, so the sync
     * flag goes out as false. The cancel button only closes the dialog.
     */
    private void showDeleteDialog(String title, String message) {
        if (checkDialog != null && checkDialog.isShowing()) {
            checkDialog.dismiss();
        }

        AppBasicDialog.Builder dialogBuilder = new AppBasicDialog.Builder(this, false);

        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(R.string.sure, (dialog, which) -> {
            bindingView.slideBtn.setOpen(false);
            submitData(commentImageList, commentVideoList);
            dialog.cancel();
        });
        dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.cancel();
        });
        checkDialog = dialogBuilder.create();
        checkDialog.setCancelable(false);
        checkDialog.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setWechatOauth(String id) {
        // Fetches the level options for the given id. On success, entries 0 to 2 label and draw
        // the three choices, so the response needs at least three entries. Failures are only
        // logged.
        CookingRecordImpl.getInstance().getCookingEvalDetail(id).subscribe(listBaseApiResultData -> {
            if (listBaseApiResultData.isSuccess()) {
                // Options are appended to the list, so the size check in changeTagLv passes only
                // after this has run.
                cookingResultEvalDetailList.addAll(listBaseApiResultData.data);
                bindingView.tvOrdinary.setText(cookingResultEvalDetailList.get(0).getLevelName());
                bindingView.tvNotbad.setText(cookingResultEvalDetailList.get(1).getLevelName());
                bindingView.tvFantastic.setText(cookingResultEvalDetailList.get(2).getLevelName());

                GlideApp.with(CookingEvaluationActivity.this).load(cookingResultEvalDetailList.get(0).getImageUrl()).into(bindingView.ivOrdinary);
                GlideApp.with(CookingEvaluationActivity.this).load(cookingResultEvalDetailList.get(1).getImageUrl()).into(bindingView.ivNotbad);
                GlideApp.with(CookingEvaluationActivity.this).load(cookingResultEvalDetailList.get(2).getImageUrl()).into(bindingView.ivFantastic);

                // Tracks the highest and lowest levelValue across all options. For example, values
                // 1, 3 and 5 give levelMax 5 and levelMin 1.
                for (CookingResultEvalDetail detail : cookingResultEvalDetailList) {
                    int levelValue = detail.getLevelValue();
                    if (levelValue > levelMax) {
                        levelMax = detail.getLevelValue();
                    }
                    if (levelValue < levelMin) {
                        levelMin = levelValue;
                    }
                }
            } else {
                Logc.e("烹饪评价选项获取失败:" + listBaseApiResultData.data);
            }

        }, throwable -> Logc.e("烹饪评价选项获取失败: " + throwable.getMessage()));

    }

    /**
     * Ranks the chosen option by its levelValue: the highest maps to 1, the lowest to 3 and
     * anything in between to 2. With values 1, 3 and 5 and satisfaction 1, the value is 1, the
     * minimum, so the result is 3. If all options share one value the result is 1, because the max
     * test runs first.
     */
    private int computeLevel(int satisfaction) {
        int levelValue = cookingResultEvalDetailList.get(satisfaction - 1).getLevelValue();
        if (levelValue == levelMax) {
            return 1;
        } else if (levelValue == levelMin) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * EditText竖直方向能否够滑动
     *
     * @param editText 待判断的EditText
     * @return true：可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离  大于0则表示上面有 隐藏的部分
        int scrollY = editText.getScrollY();
        //控件内容的总高度 与实际显示高度的差值
        int scrollRange = editText.getLayout().getHeight() -
                (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        //如果 editText 不显示 或者 内容显示完全 就 滚动距离为0
        if (scrollRange == 0) {
            // A zero range means the text fits the box exactly. Otherwise, for example, a layout
            // 600 high in a 300 box with 20 padding top and bottom gives a range of 340, and
            // scrollY 0 is below 339, so the method returns true.
            return false;
        } else {
            //滚动距离大于0，说明有隐藏的内容  ,或者活动的距离小于滚动范围-1 说明可以向下滑动，也要处理滑动前的事件
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }

}
