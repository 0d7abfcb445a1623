/*
 * Binds a question's answer list to title, middle, last and empty row layouts chosen by the bean's
 * item type. Answer rows show the author's avatar, name, relative date and province, the reply
 * text, and the useful and not-useful counters with their participation highlight. They also show
 * an optional three-column photo grid. Tapping a photo opens MediaPreviewActivity with all of that
 * answer's photos and the tapped index, while taps on the vote icons and counts are only
 * registered here and handled by whatever sets the item-child click listener.
 */
package com.dalrerel.aiot.home.apdater;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.adapter.ImageAdapter;
import com.dalrerel.aiot.common.entity.AnswerDetailBean;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.ui.view.expandtextview.ExpandableTextView;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.home.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailNewAdapter extends BaseMultiItemQuickAdapter<AnswerDetailBean, BaseViewHolder> {

    /**
     * Item types 2, 4, 5 and 7 map to the title, middle, last and empty layouts.
     */
    public AnswerDetailNewAdapter(List<AnswerDetailBean> data) {
        super(data);
        addItemType(2, R.layout.item_answer_detail_answer_title);
        addItemType(4, R.layout.item_answer_detail_answer_middle);
        addItemType(5, R.layout.item_answer_detail_answer_last);
        addItemType(7, R.layout.item_answer_detail_answer_empty);

        // Registering these four ids routes their taps to the adapter's item-child click listener
        // instead of the row's item click.
        addChildClickViewIds(
                R.id.iv_answer_useful,
                R.id.tv_answer_useful_num,
                R.id.iv_answer_unuseful,
                R.id.tv_answer_unuseful_num
        );
    }


    @Override
    protected void convert(BaseViewHolder holder, AnswerDetailBean item) {
        // Type 2 gets only the title text, type 7 gets nothing bound, and every other type,
        // including 4 and 5, is bound as an answer row.
        int itemType = item.getItemType();
        if (itemType == 2) {
            // The number comes from the title bean's getLikeCount, e.g. 12 gives "全部12个回答".
            String count = String.format("全部%s个回答", item.getLikeCount());
            holder.setText(R.id.tv_answer_title, count);
        } else if (item.getItemType() != 7) {
            GlideApp.with(getContext())
                    .load(item.getFromUserFaceImage())
                    .into((ImageView) holder.getView(R.id.civ_answer_icon));
            // The cooking tag is hidden when getAfterCookStatus() is 0 and shown for any other
            // value.
            holder.setGone(R.id.tv_cooking_tag, item.getAfterCookStatus() == 0);
            String ipCityProvince;
            if (item.getFromUserIpProvince() == null) {
                ipCityProvince = "";
            } else {
                ipCityProvince = item.getFromUserIpProvince();
            }
            // The date is formatted relative to now by StringUtils.formatDataByNow and passed
            // through NotNullUtils before it reaches the view.
            holder.setText(R.id.tv_answer_name, item.getFromUserNickName())
                    .setText(R.id.tv_answer_date, NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.getCreateDate())))
                    .setText(R.id.tv_answer_location, ipCityProvince);

            String replyContent = item.getReplyContent();
            ExpandableTextView textView = holder.getView(R.id.etv_answer);
            textView.setText(replyContent);


            TextView tvUsefulnessCount = holder.getView(R.id.tv_answer_useful_num);
            int likeCount = item.getLikeCount();
            // A zero or negative count shows just the label, so 0 renders "有用" while 5 renders
            // "有用5"; the not-useful counter below follows the same rule.
            tvUsefulnessCount.setText("有用" + (likeCount > 0 ? String.valueOf(likeCount) : ""));
            // Color and icon are set in both branches, so a recycled row never keeps the clicked
            // state of a previous answer.
            if (item.isLikeWhetherUserParticipate()) {
                tvUsefulnessCount.setTextColor(Color.parseColor("#FC884C"));
                holder.setBackgroundResource(R.id.iv_answer_useful, R.mipmap.ic_useful_clicked);
            } else {
                tvUsefulnessCount.setTextColor(Color.parseColor("#666666"));
                holder.setBackgroundResource(R.id.iv_answer_useful, R.mipmap.ic_useful);
            }

            TextView tvUselessnessCount = holder.getView(R.id.tv_answer_unuseful_num);
            int dislikeCount = item.getDislikeCount();
            tvUselessnessCount.setText("无用" + (dislikeCount > 0 ? String.valueOf(dislikeCount) : ""));
            if (item.isDisLikeWhetherUserParticipate()) {
                tvUselessnessCount.setTextColor(Color.parseColor("#FC884C"));
                holder.setBackgroundResource(R.id.iv_answer_unuseful, R.mipmap.ic_unuseful_clicked);
            } else {
                tvUselessnessCount.setTextColor(Color.parseColor("#666666"));
                holder.setBackgroundResource(R.id.iv_answer_unuseful, R.mipmap.ic_unuseful);
            }

            List<String> replyImageList = item.getReplyImageList();

            RecyclerView rvAnswerPhotos = holder.getView(R.id.rv_answer_photos);

            // Only a null list hides the grid and ends binding here; an empty list keeps the grid
            // visible with an adapter that has no items.
            if (replyImageList != null) {
                rvAnswerPhotos.setVisibility(View.VISIBLE);
            } else {
                rvAnswerPhotos.setVisibility(View.GONE);
                return;
            }

            // A new layout manager and ImageAdapter are built on every bind, so a recycled grid
            // always shows this row's photos.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            rvAnswerPhotos.setLayoutManager(gridLayoutManager);
            // Removing before adding keeps the shared decoration attached once; adding it again on
            // each rebind would stack its offsets.
            rvAnswerPhotos.removeItemDecoration(itemDecoration);
            rvAnswerPhotos.addItemDecoration(itemDecoration);
            ImageAdapter imageAdapter = new ImageAdapter(replyImageList, getContext().getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_88));
            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                MediaPreviewInfoBean mediaPreviewInfoBean = new MediaPreviewInfoBean();
                mediaPreviewInfoBean.setPosition(position);
                // Every URL becomes a preview entry of type 1 in list order, so the clicked
                // position points at the same photo in the preview.
                List<MediaPreviewInfoBean.MediaPreviewEntity> mediaUrls = new ArrayList<>();
                for (String imgUrl : replyImageList) {
                    MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                    mediaPreviewEntity.setType(1);
                    mediaPreviewEntity.setUrl(imgUrl);
                    mediaUrls.add(mediaPreviewEntity);
                }
                mediaPreviewInfoBean.setMediaUrls(mediaUrls);
                Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
                getContext().startActivity(intent);
            });
            rvAnswerPhotos.setAdapter(imageAdapter);
        }

    }

    /**
     * One decoration instance is shared by every answer's photo grid and reads its sizes from
     * resources on each call.
     */
    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every cell gets dp_10 above and dp_8 on its right and nothing on the left or bottom.
            outRect.set(0,
                    getContext().getResources().getDimensionPixelSize(R.dimen.dp_10),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dp_8),
                    0
            );
        }
    };
}
