/*
 * Starts from the integer "type" extra: type 1 opens an image picker for a given externalId, type
 * 2 shows a RecipeCommentsDialog at once, and any other type finishes immediately. The picker's
 * result comes back through onActivityResult. While the dialog fragment is attached, results go to
 * the dialog. Otherwise a result with request code 258, resultCode 0 and at least one cached image
 * path opens the dialog. The dialog's hide callback finishes the activity, so the activity lasts
 * only as long as the picker and dialog flow.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.ui.dialogs.RecipeCommentsDialog;

/**
 * description ：系统回调
 */
public class ListenActivityResultActivity extends BaseNfcActivity {

    /**
     * Read in initView and reused when the dialog opens after the picker returns.
     */
    private String externalId;

    /**
     * 评论类型
     */
    private int commentType;

    private RecipeCommentsDialog commentsDialog;


    @Override
    protected int resourceId() {
        return R.layout.activity_nfc;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();

        if (getIntent() != null) {
            commentType = getIntent().getIntExtra("commentType", 0);
            int type = getIntent().getIntExtra("type", 0);
            externalId = getIntent().getStringExtra("externalId");
            switch (type) {
                case 1:
                    // Type 1 needs an externalId to attach images to; without one the activity
                    // closes at once.
                    if(StringUtils.isEmpty(externalId)){
                        finish();
                        return;
                    }
                    // Empties the shared image cache so the size check in onActivityResult sees
                    // only this pick.
                    FeedbackImageCache.getInstance().cleanBimap();
                    Intent intent = new Intent(ListenActivityResultActivity.this, ImageGridActivity.class);
                    // Caps the picker at 9 images.
                    intent.putExtra("num", 9);
                    intent.putExtra("type", 0);
                    //选择图片，结果在onActivityResult中以请求码258返回
                    startActivityForResult(intent, 258);
                    break;
                case 2:
                    // The dialog is treated as a reply when commentId is non-empty (see
                    // showCommentDialog).
                    showCommentDialog(externalId, getIntent().getStringExtra("commentLevelId"),
                            getIntent().getStringExtra("replyId"), getIntent().getStringExtra("commentId"),
                            getIntent().getStringExtra("userName"), commentType);
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A dialog already on screen takes the result, for example an image pick it launched
        // itself. If the tag is found but commentsDialog is null, control falls through to finish.
        if (getSupportFragmentManager().findFragmentByTag("RecipeCommentsDialog") != null) {
            if (commentsDialog != null) {
                commentsDialog.onReceivedActivityResult(requestCode, resultCode);
                return;
            }
        } else if (requestCode == 258 && resultCode == 0) {
            if (FeedbackImageCache.getInstance().getImagePaths().size() > 0) {
                showCommentDialog(externalId, null, null, null, null, commentType);
                return;
            }
        }
        finish();
    }

    private void showCommentDialog(String externalId, String commentLevelId,
                                   String replyId, String commentId, String userName, int commentType) {
        // The second argument is true exactly when commentId is non-empty.
        commentsDialog = RecipeCommentsDialog.newInstance(externalId,
                !StringUtils.isEmpty(commentId), commentLevelId, replyId, commentId, userName, commentType);
        // Hiding the dialog ends the activity.
        commentsDialog.setOnDialogShowHideListener((isShown) -> {
            if (!isShown) {
                finish();
            }
        });
        // This tag must match the lookup in onActivityResult.
        commentsDialog.show(getSupportFragmentManager(), "RecipeCommentsDialog");
    }

    @Override
    public void finish() {
        super.finish();

        // Replaces the default exit animation with a translate-out.
        overridePendingTransition(0, R.anim.tranlate_out);
    }

}
