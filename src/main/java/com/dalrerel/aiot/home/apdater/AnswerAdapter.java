/*
 * Shows each question in a Q&A list together with a preview of its first reply. convert styles the
 * question text, then either binds the first reply's avatar, name, text, cooking tag and image
 * grid, or shows a no-answer state when the reply list is null or empty. Tapping an image opens a
 * media preview of all that reply's images. Tapping blank space in the grid opens the question's
 * detail page for a result, using the activity, uid and request code stored by setActivity, so
 * setActivity has to be called before those taps.
 */
package com.dalrerel.aiot.home.apdater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.adapter.ImageAdapter;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.AskReplyList;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.helper.RecyclerMarginClickHelper;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.home.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"UnknownNullness"})
public class AnswerAdapter extends BaseQuickAdapter<AskAnswerBean, BaseViewHolder> {

    // Host activity used to start the detail page for a result; it is null until setActivity runs.
    private Activity activity;
    private String uid;
    private int code;

    public AnswerAdapter(List<AskAnswerBean> list) {
        super(R.layout.item_answer, list);
    }

    // Stores what the grid's blank-area click needs: the activity to start from, the uid passed
    // along and the request code.
    public void setActivity(Activity activity, String uid, int code) {
        this.activity = activity;
        this.uid = uid;
        this.code = code;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AskAnswerBean item) {
        String questionContent = item.getCommentContent();
        //问题内容
        TextView tvQuestion = baseViewHolder.getView(R.id.tv_question);
        // For the asker's own questions, the 5-character prefix "我的提问：" is added, and a span over
        // indices 0 to 5 colors it with colorPrimary.
        if (item.isWhetherIsQuestioner()) {
            String content = "我的提问：" + questionContent;
            SpannableString stringSpan = new SpannableString(content);
            stringSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvQuestion.setText(stringSpan);
        } else {
            tvQuestion.setText(questionContent);
        }
        //是否有答案
        if (item.getAskReplyList() != null && !item.getAskReplyList().isEmpty()) {
            //有答案
            baseViewHolder.setGone(R.id.gp_answer, false)
                    .setGone(R.id.tv_no_answer, true);
            //设置答案
            AskReplyList askReplyList = (AskReplyList) item.getAskReplyList().get(0);
            // Only the first reply is previewed; a null first element skips every reply binding
            // but still leaves the answer group visible.
            if (askReplyList != null) {
                //头像
                GlideApp.with(getContext())
                        .load(askReplyList.getFromUserFaceImage())
                        .into((ImageView) baseViewHolder.getView(R.id.civ_answer_icon));
                //答案内容
                baseViewHolder.setText(R.id.tv_answer, askReplyList.getReplyContent());
                //头像
                GlideApp.with(getContext())
                        .load(askReplyList.getFromUserFaceImage())
                        .into((ImageView) baseViewHolder.getView(R.id.civ_answer_icon));
                //答案者
                baseViewHolder.setText(R.id.tv_answer_name, askReplyList.getFromUserNickName());
                //烹饪中、烹饪后标签
                baseViewHolder.setGone(R.id.tv_cooking_tag, askReplyList.getAfterCookStatus() == 0);
                //答案图片
                List<String> replyImageList = askReplyList.getReplyImageList();
                RecyclerView rvAnswerImages = baseViewHolder.getView(R.id.rv_answer_photos);
                // A null image list hides the grid; an empty non-null list keeps it visible with
                // no cells.
                if (replyImageList != null) {
                    rvAnswerImages.setVisibility(View.VISIBLE);
                    // Lays images out three per row.
                    rvAnswerImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    // Removing before adding keeps a single decoration even when the same
                    // RecyclerView is rebound many times.
                    rvAnswerImages.removeItemDecoration(itemDecoration);
                    rvAnswerImages.addItemDecoration(itemDecoration);
                    // Cells are sized with the dp_125 dimension.
                    ImageAdapter imageAdapter = new ImageAdapter(replyImageList, getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_125));

                    // Blank areas of the grid open the detail page with this question's askId and
                    // the stored uid, started for a result with the stored code from the stored
                    // activity.
                    RecyclerMarginClickHelper.setOnMarginClickListener(rvAnswerImages, v -> {
                        ARouter.getInstance()
                                .build("/ft_home/AskAnswerDetailActivity")
                                .withString("askId", item.getAskId())
                                .withString("uid", uid)
                                .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                        com.android.baseconfig.R.anim.activity_open_exit)
                                .navigation(activity,code);
                    });

                    // Builds a preview entry of type 1 for every image of this reply and starts at
                    // the tapped index; for example, tapping the second of three images opens the
                    // preview at position 1 with all three.
                    imageAdapter.setOnItemClickListener((adapter1, view2, position1) -> {
                        MediaPreviewInfoBean mediaPreviewInfoBean=new MediaPreviewInfoBean();
                        mediaPreviewInfoBean.setPosition(position1);
                        List<MediaPreviewInfoBean.MediaPreviewEntity> mediaPreviews=new ArrayList<>();
                        for (String media:replyImageList){
                            MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity=new MediaPreviewInfoBean.MediaPreviewEntity();
                            mediaPreviewEntity.setType(1);
                            mediaPreviewEntity.setUrl(media);
                            mediaPreviews.add(mediaPreviewEntity);
                        }
                        mediaPreviewInfoBean.setMediaUrls(mediaPreviews);
                        Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                        intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
                        getContext().startActivity(intent);

                    });
                    rvAnswerImages.setAdapter(imageAdapter);
                } else {
                    rvAnswerImages.setVisibility(View.GONE);
                }
            }
            //回答总数
            if (item.getReplyCount() > 1) {
                baseViewHolder.setGone(R.id.tv_answer_total, false);
                baseViewHolder.setText(R.id.tv_answer_total, String.format("全部%s个回答", item.getReplyCount()));
            } else {
                baseViewHolder.setGone(R.id.tv_answer_total, true);
            }
        } else {
            //没有答案
            baseViewHolder.setGone(R.id.gp_answer, true)
                    .setGone(R.id.tv_no_answer, false)
                    .setGone(R.id.tv_answer_total, true)
                    .setGone(R.id.rv_answer_photos, true)
                    .setGone(R.id.tv_cooking_tag, true);
        }
    }

    // Gives every grid cell a top offset of dp_10 and a right offset of dp_8, reading resources
    // each time offsets are computed.
    private final RecyclerView.ItemDecoration itemDecoration=new RecyclerView.ItemDecoration() {
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_10)
                    , getContext().getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
        }
    };
}
