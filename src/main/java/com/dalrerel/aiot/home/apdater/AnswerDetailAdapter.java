/*
 * Binds a question-detail page built from mixed rows. Type 1 is the question with asker info and a
 * follow or notification button, type 2 is an answer-count heading, types 6 and 5 are answer rows
 * that share one binding, and type 7 is an empty-answer row that convert leaves unbound. Taps on
 * the follow button, the useful icon and its count are registered as child clicks, so they reach
 * the adapter's child click listener rather than the item click. Answer images open the media
 * preview; the class is marked deprecated.
 */
package com.dalrerel.aiot.home.apdater;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.adapter.ImageAdapter;
import com.dalrerel.aiot.common.entity.AnswerDetailBean;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.home.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UnknownNullness")
@Deprecated
public class AnswerDetailAdapter extends BaseMultiItemQuickAdapter<AnswerDetailBean, BaseViewHolder> {

    /**
     * One decoration instance shared by every answer image grid, so remove-then-add never stacks
     * duplicates.
     */
    private final RecyclerView.ItemDecoration itemDecoration;

    public AnswerDetailAdapter(List<AnswerDetailBean> data) {
        super(data);
        addItemType(1, R.layout.item_answer_detail_question);
        addItemType(2, R.layout.item_answer_detail_answer_title);
        // Types 6 and 5 use different layouts but the same branch in convert.
        addItemType(6, R.layout.item_answer_detail_answer);
        addItemType(5, R.layout.item_answer_detail_answer_last);
        addItemType(7, R.layout.item_answer_detail_answer_empty);
        // These views report taps through the child click listener instead of the row's item
        // click.
        addChildClickViewIds(R.id.tv_concern, R.id.iv_answer_useful, R.id.tv_answer_useful_num);
        // Adds dp_10 above and dp_8 to the right of each image cell, reading resources each time
        // offsets are computed.
        itemDecoration=new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0,getContext().getResources().getDimensionPixelSize(R.dimen.dp_10)
                        ,getContext().getResources().getDimensionPixelSize(R.dimen.dp_8),0);
            }
        };
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnswerDetailBean item) {
        if (item.getItemType() == 1) {
            //提问
            AskAnswerBean askAnswerBean = item.getAskAnswerBean();
            // A missing question bean leaves this row's views unset.
            if (askAnswerBean != null) {
                //头像
                GlideApp.with(getContext())
                        .load(askAnswerBean.getUserFaceImage())
                        .into((ImageView) baseViewHolder.getView(R.id.civ_ask_icon));
                //提问昵称、提问内容、提问时间、关注
                baseViewHolder.setText(R.id.tv_ask_name, askAnswerBean.getUserNickName())
                        .setText(R.id.tv_question, askAnswerBean.getCommentContent())
                        .setText(R.id.tv_question_date, NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(askAnswerBean.getCreateDate())));
                TextView tvConcern = baseViewHolder.getView(R.id.tv_concern);
                // The asker sees a notification toggle: cancelStatus 0 shows "取消通知" with
                // concern_bg, and any other value shows "已取消通知" with unconcern_bg. Others see a
                // follow toggle driven by isWhetherIsFollow. Each branch sets the text, background
                // and color together so recycled rows don't mix states.
                if (askAnswerBean.isWhetherIsQuestioner()) {
                    //是否是自己的问题
                    if (askAnswerBean.getCancelStatus() == 0) {
                        //启动消息推送
                        tvConcern.setText("取消通知");
                        tvConcern.setBackgroundResource(R.drawable.concern_bg);
                        tvConcern.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    } else {
                        //取消推送消息
                        tvConcern.setText("已取消通知");
                        tvConcern.setBackgroundResource(R.drawable.unconcern_bg);
                        tvConcern.setTextColor(getContext().getResources().getColor(R.color.content_assist));
                    }
                } else {
                    //已经关注
                    if (askAnswerBean.isWhetherIsFollow()) {
                        // Following shows unconcern_bg and not following shows concern_bg; both
                        // keep colorPrimary text.
                        tvConcern.setText("已关注问题");
                        tvConcern.setBackgroundResource(R.drawable.unconcern_bg);
                        tvConcern.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    } else {
                        //未关注
                        tvConcern.setText("关注问题");
                        tvConcern.setBackgroundResource(R.drawable.concern_bg);
                        tvConcern.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    }
                }
            }
        } else if (item.getItemType() == 2) {
            //全部回答
            String answerTotal = String.format("全部%s个回答", item.getLikeCount());
            // The heading is built from the title item's getLikeCount; for example, 4 gives
            // "全部4个回答".
            baseViewHolder.setText(R.id.tv_answer_title, answerTotal);
        } else if (item.getItemType() == 6||item.getItemType() == 5) {
            //答案内容
            //头像
            GlideApp.with(getContext())
                    .load(item.getFromUserFaceImage())
                    .into((ImageView) baseViewHolder.getView(R.id.civ_answer_icon));
            //烹饪中、烹饪后标签
            baseViewHolder.setGone(R.id.tv_cooking_tag, item.getAfterCookStatus() == 0);
            // A null province is shown as empty text.
            String location=(item.getFromUserIpProvince()==null)?"":item.getFromUserIpProvince();
            //回答昵称、答案、回答时间
            baseViewHolder.setText(R.id.tv_answer_name, item.getFromUserNickName())
                    .setText(R.id.tv_answer, item.getReplyContent())
                    .setText(R.id.tv_answer_date, NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.getCreateDate())))
                    .setText(R.id.tv_answer_location, location);
            TextView tvUseful = baseViewHolder.getView(R.id.tv_answer_useful_num);
            //获赞
            int likeCount = item.getLikeCount();
            // The count is added only when positive: 0 gives "有用" and 12 gives "有用12".
            tvUseful.setText("有用" + ((likeCount > 0) ? String.valueOf(likeCount) : ""));
            //已点赞
            if (item.isLikeWhetherUserParticipate()) {
                tvUseful.setTextColor(Color.parseColor("#FC884C"));
                baseViewHolder.setBackgroundResource(R.id.iv_answer_useful, R.mipmap.ic_useful_clicked);
            } else {
                //未点赞
                tvUseful.setTextColor(Color.parseColor("#666666"));
                baseViewHolder.setBackgroundResource(R.id.iv_answer_useful, R.mipmap.ic_useful);
            }
            //答案图片
            List<String> replyImageList = item.getReplyImageList();
            RecyclerView rvAnswerImages = baseViewHolder.getView(R.id.rv_answer_photos);
            // A null image list hides the grid; an empty non-null list keeps it visible with no
            // cells.
            if (replyImageList != null) {
                rvAnswerImages.setVisibility(View.VISIBLE);
                rvAnswerImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // Removing before adding keeps one decoration across repeated binds.
                rvAnswerImages.removeItemDecoration(itemDecoration);
                rvAnswerImages.addItemDecoration(itemDecoration);
                // Cells are sized with the dp_88 dimension.
                ImageAdapter imageAdapter = new ImageAdapter(replyImageList,getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_88));
                // Previews every image of this answer as type 1 entries, opening at the tapped
                // index.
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
    }

}
