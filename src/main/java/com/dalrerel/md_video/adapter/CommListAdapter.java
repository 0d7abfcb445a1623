/*
 * Binds a comment list in which each row is a top-level comment, a reply, or a "show more replies"
 * row, chosen by the entity's item type. convert sends each row to one of three show methods. Each
 * method fills the recycled row's views from a bean: avatar through Glide, nick name, relative
 * date, like count and like highlight, and media thumbnails. The thumbnail and tag containers are
 * cleared and rebuilt on every bind, so child views never carry over between recycled rows.
 * Tapping an image opens MediaPreviewActivity on the whole image list at the tapped index. Tapping
 * a video hands its URL to an ACTION_VIEW intent typed by its extension.
 */
package com.dalrerel.md_video.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.GlideRequest;
import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.ui.view.WarpLinearLayout;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.md_video.R;
import com.dalrerel.md_video.entity.CommItemEntity;
import com.dalrerel.md_video.entity.SubCommItemBean;
import com.dalrerel.md_video.entity.SubCommMoreBean;
import com.dalrerel.md_video.entity.VideoCommListBean;

import java.util.ArrayList;
import java.util.List;

public class CommListAdapter extends BaseMultiItemQuickAdapter<CommItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts with an empty mutable list. Type 0 is a comment, 1 a reply and 2 the expand row, and
     * these numbers must match getItemType and the cases in convert. The child ids are registered
     * so the child-click listener gets taps on the thumb area, the nick name and either avatar.
     */
    public CommListAdapter() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_video_comm);
        addItemType(1, R.layout.item_video_sub_comm);
        addItemType(2, R.layout.item_video_sub_comm_more);
        addChildClickViewIds(R.id.ll_video_comm_thumb, R.id.tv_nick_name, R.id.iv_ava, R.id.iv_sub_ava);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommItemEntity item) {
        // Item types other than 0, 1 and 2 fall to default, and no fields are filled for them.
        switch (item.getItemType()) {
            case 0:
                showComm(item.getVideoCommListBean(), helper);
                break;
            case 1:
                showSubComm(item.getSubCommItemBean(), helper);
                break;
            case 2:
                showSubCommMore(item.getSubCommMoreBean(), helper);
                break;
            default:
                break;
        }
    }

    private void showComm(VideoCommListBean item, BaseViewHolder helper) {
        GlideRequest<Drawable> load = null;
        // The fallback "0" is the value matched by the first case, so a face image that resolves
        // to it shows ic_default_head. Values "1" to "4" pick the other built-in heads, and any
        // other string is loaded as an image source.
        String faceImage = NotNullUtils.getNotNullValue(item.getUserFaceImage(), "0");
        switch (faceImage) {
            case "0":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head);
                break;

            case "1":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head1);
                break;

            case "2":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head2);
                break;

            case "3":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head3);
                break;

            case "4":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head4);
                break;

            default:
                load = GlideApp.with(getContext()).load(faceImage);
                break;
        }

        // load is non-null here because every switch branch, including default, assigns it.
        load.into((ImageView) helper.getView(R.id.iv_ava));

        ((TextView) helper.getView(R.id.tv_nick_name)).setText(TextUtils.isEmpty(item.getUserNickName()) ? "" : item.getUserNickName());
        StringBuffer commDate = new StringBuffer();
        // The date line is the relative date, then two spaces, then the province. An empty date
        // still leaves the two spaces before the province.
        commDate.append(TextUtils.isEmpty(item.getCreateDate()) ? "" : StringUtils.formatDataByNow(item.getCreateDate())
        ).append("  ").append(NotNullUtils.getNotNullValue(item.getUserIpProvince()));
        ((TextView) helper.getView(R.id.tv_comm_date)).setText(commDate);
        ((TextView) helper.getView(R.id.tv_content)).setText(!TextUtils.isEmpty(item.getCommentContent()) ? item.getCommentContent() : "");


        TextView tvThumbs = helper.getView(R.id.tv_thumbs_num);
        // A count of zero or less shows a fixed label instead of a number. Positive counts go
        // through NumberUtils.formatNum.
        if (item.getLikeCount() <= 0) {
            tvThumbs.setText("点赞");

        } else {
            tvThumbs.setText(NumberUtils.formatNum(item.getLikeCount()));
        }
        // The text colour and the icon both follow isLikeWhetherUserParticipate. A liked comment
        // gets orange text and the light icon, and an unliked one gets grey text and the gray
        // icon.
        tvThumbs.setTextColor(item.isLikeWhetherUserParticipate() ? Color.parseColor("#FF9B00") : Color.parseColor("#999999"));
        helper.setBackgroundResource(R.id.iv_thumb_icon, item.isLikeWhetherUserParticipate() ? R.mipmap.ic_thumbs_light : R.mipmap.ic_thumbs_gray);


        // The level label and its image are shown or hidden together, keyed only on the level
        // name. The image URL is loaded as given.
        if (!TextUtils.isEmpty(item.getCommentLevelName())) {
            helper.setGone(R.id.tv_eval, false).setGone(R.id.iv_eval, false).setText(R.id.tv_eval, item.getCommentLevelName());
            GlideApp.with(getContext()).load(item.getCommentImageUrl()).into((ImageView) helper.getView(R.id.iv_eval));
        } else {
            helper.setGone(R.id.tv_eval, true).setGone(R.id.iv_eval, true);
        }

        WarpLinearLayout mediaContainer = helper.getView(R.id.wlayout_container);
        // Cleared first because rows are recycled. Without this, thumbnails from the comment bound
        // earlier would stay and the new ones would be appended after them.
        mediaContainer.removeAllViews();
        // Images take precedence: when both the image list and the video list are non-empty, only
        // the images are shown.
        if (item.getCommentImageList() != null && item.getCommentImageList().size() > 0) {
            mediaContainer.setVisibility(View.VISIBLE);
            // Type 1 marks an image. Every image's click listener captures this one list, so the
            // preview always receives all images of this comment.
            List<MediaPreviewInfoBean.MediaPreviewEntity> list = new ArrayList<>();
            MediaPreviewInfoBean.MediaPreviewEntity bean;
            for (String str : item.getCommentImageList()) {
                bean = new MediaPreviewInfoBean.MediaPreviewEntity();
                bean.setType(1);
                bean.setUrl(str);
                list.add(bean);
            }
            for (int i = 0; i < list.size(); i++) {
                // Copied into a final local so the lambda keeps this thumbnail's index. For
                // example, with three images, tapping the second passes position 1.
                final int position = i;
                MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = list.get(i);
                View inflate = View.inflate(getContext(), R.layout.item_comm_media, null);
                ImageView iv_cover = inflate.findViewById(R.id.iv_cover);
                GlideApp.with(getContext()).load(mediaPreviewEntity.getUrl()).into(iv_cover);
                inflate.findViewById(R.id.iv_play_btn).setVisibility(View.GONE);
                inflate.setTag(mediaPreviewEntity);
                inflate.setOnClickListener(v -> {
                    MediaPreviewInfoBean mediaPreviewInfoBean = new MediaPreviewInfoBean();
                    mediaPreviewInfoBean.setPosition(position);
                    mediaPreviewInfoBean.setMediaUrls(list);
                    Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                    intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
                    getContext().startActivity(intent);
                });
                mediaContainer.addView(inflate);
            }
        } else if (item.getCommentVideoList() != null && item.getCommentVideoList().size() > 0) {
            mediaContainer.setVisibility(View.VISIBLE);
            List<MediaPreviewInfoBean.MediaPreviewEntity> list = new ArrayList<>();
            MediaPreviewInfoBean.MediaPreviewEntity bean;
            for (String str : item.getCommentVideoList()) {
                bean = new MediaPreviewInfoBean.MediaPreviewEntity();
                // Type 2 marks a video, where images use type 1.
                bean.setType(2);
                bean.setUrl(str);
                list.add(bean);
            }
            for (int i = 0; i < list.size(); i++) {
                MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = list.get(i);
                View inflate = View.inflate(getContext(), R.layout.item_comm_media, null);
                ImageView iv_cover = inflate.findViewById(R.id.iv_cover);
                GlideApp.with(getContext()).load(mediaPreviewEntity.getUrl()).into(iv_cover);
                // Video thumbnails show the play button overlay, while image thumbnails hide it.
                inflate.findViewById(R.id.iv_play_btn).setVisibility(View.VISIBLE);
                // The entity is stored as the view's tag, and the listener reads it back to find
                // which URL to open.
                inflate.setTag(mediaPreviewEntity);
                inflate.setOnClickListener(v -> {
                    //支持多格式的视频播放, 调用第三方
                    MediaPreviewInfoBean.MediaPreviewEntity previewEntity = (MediaPreviewInfoBean.MediaPreviewEntity) v.getTag();
                    // The MIME type comes from the URL's extension; a URL ending in .mp4 gives
                    // extension mp4 and the type registered for it. An extension the map does not
                    // know yields a null type.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(previewEntity.getUrl());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(previewEntity.getUrl());
                    intent.setDataAndType(uri, mimeType);
                    getContext().startActivity(intent);
                });
                mediaContainer.addView(inflate);
            }
        } else
            mediaContainer.setVisibility(View.GONE);


        WarpLinearLayout tagContainer = helper.getView(R.id.wlayout_tag_container);
        // Tag chips are rebuilt on every bind for the same recycling reason, with one chip
        // inflated per sub-content string in list order.
        tagContainer.removeAllViews();
        if (item.getCommentLevelSubContentList() != null && item.getCommentLevelSubContentList().size() > 0) {
            tagContainer.setVisibility(View.VISIBLE);
            for (String tag : item.getCommentLevelSubContentList()) {
                View inflate = View.inflate(getContext(), R.layout.tag_cooking_recipe_comm, null);
                TextView tv_content = inflate.findViewById(R.id.tv_content);
                tv_content.setText(tag);
                tagContainer.addView(inflate);
            }
        } else
            tagContainer.setVisibility(View.GONE);


    }

    /**
     * Fills a reply row the same way showComm does, but uses the from-user fields, the sub-avatar
     * view and an optional reply target.
     */
    private void showSubComm(SubCommItemBean item, BaseViewHolder helper) {
        GlideRequest<Drawable> load = null;

        // Same avatar choice as showComm: "0" to "4" pick a built-in head, and any other value is
        // loaded as an image source.
        String faceImage = NotNullUtils.getNotNullValue(item.getFromUserFaceImage(), "0");
        switch (faceImage) {
            case "0":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head);
                break;

            case "1":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head1);
                break;

            case "2":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head2);
                break;

            case "3":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head3);
                break;

            case "4":
                load = GlideApp.with(getContext()).load(R.mipmap.ic_default_head4);
                break;

            default:
                load = GlideApp.with(getContext()).load(faceImage);
                break;
        }

        load.into((ImageView) helper.getView(R.id.iv_sub_ava));

        ((TextView) helper.getView(R.id.tv_nick_name)).setText(TextUtils.isEmpty(item.getFromUserNickName()) ? "" : item.getFromUserNickName());
        ((TextView) helper.getView(R.id.tv_comm_date)).setText(
                TextUtils.isEmpty(item.getCreateDate()) ? "" : StringUtils.formatDataByNow(item.getCreateDate())
        );
        ((TextView) helper.getView(R.id.tv_content)).setText(!TextUtils.isEmpty(item.getReplyContent()) ? item.getReplyContent() : "");

        TextView tvThumbs = helper.getView(R.id.tv_thumbs_num);
        if (item.getLikeCount() <= 0) {
            tvThumbs.setText("点赞");

        } else {
            tvThumbs.setText(NumberUtils.formatNum(item.getLikeCount()));
        }
        tvThumbs.setTextColor(item.isLikeWhetherUserParticipate() ? Color.parseColor("#FF9B00") : Color.parseColor("#999999"));
        helper.setBackgroundResource(R.id.iv_thumb_icon, item.isLikeWhetherUserParticipate() ? R.mipmap.ic_thumbs_light : R.mipmap.ic_thumbs_gray);

        // The reply title and target nick name are hidden together when there is no target user.
        // The text is set through NotNullUtils.getNotNullValue in either case.
        helper.setGone(R.id.tv_reply_title, TextUtils.isEmpty(item.getToUserNickName()))
                .setGone(R.id.tv_reply_nick_name, TextUtils.isEmpty(item.getToUserNickName()))
                .setText(R.id.tv_reply_nick_name, NotNullUtils.getNotNullValue(item.getToUserNickName()));


        WarpLinearLayout mediaContainer = helper.getView(R.id.wlayout_container);
        // Cleared on every bind. A non-empty list of reply images wins over the single replyImage
        // field, which is used only when the list is null or empty.
        mediaContainer.removeAllViews();
        if (item.getReplyImageList() != null && item.getReplyImageList().size() > 0) {
            mediaContainer.setVisibility(View.VISIBLE);
            List<MediaPreviewInfoBean.MediaPreviewEntity> list = new ArrayList<>();
            MediaPreviewInfoBean.MediaPreviewEntity bean;
            for (String str : item.getReplyImageList()) {
                bean = new MediaPreviewInfoBean.MediaPreviewEntity();
                bean.setType(1);
                bean.setUrl(str);
                list.add(bean);
            }
            for (int i = 0; i < list.size(); i++) {
                final int position = i;
                MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = list.get(i);
                View inflate = View.inflate(getContext(), R.layout.item_comm_media, null);
                ImageView iv_cover = inflate.findViewById(R.id.iv_cover);
                GlideApp.with(getContext()).load(mediaPreviewEntity.getUrl()).into(iv_cover);
                inflate.findViewById(R.id.iv_play_btn).setVisibility(View.GONE);
                inflate.setTag(mediaPreviewEntity);
                inflate.setOnClickListener(v -> {
                    MediaPreviewInfoBean mediaPreviewInfoBean = new MediaPreviewInfoBean();
                    mediaPreviewInfoBean.setPosition(position);
                    mediaPreviewInfoBean.setMediaUrls(list);
                    Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                    intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
                    getContext().startActivity(intent);
                });

                mediaContainer.addView(inflate);
            }
        } else if (!TextUtils.isEmpty(item.getReplyImage())) {
            mediaContainer.setVisibility(View.VISIBLE);

            // The single image is wrapped in a one-element list so the preview opens the same way
            // as for a list, always at position 0.
            List<MediaPreviewInfoBean.MediaPreviewEntity> list = new ArrayList<>();
            MediaPreviewInfoBean.MediaPreviewEntity bean = new MediaPreviewInfoBean.MediaPreviewEntity();
            bean.setType(1);
            bean.setUrl(item.getReplyImage());
            list.add(bean);

            MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = list.get(0);
            View inflate = View.inflate(getContext(), R.layout.item_comm_media, null);
            ImageView iv_cover = inflate.findViewById(R.id.iv_cover);
            GlideApp.with(getContext()).load(mediaPreviewEntity.getUrl()).into(iv_cover);
            inflate.findViewById(R.id.iv_play_btn).setVisibility(View.GONE);
            inflate.setTag(mediaPreviewEntity);
            inflate.setOnClickListener(v -> {
                MediaPreviewInfoBean mediaPreviewInfoBean = new MediaPreviewInfoBean();
                mediaPreviewInfoBean.setPosition(0);
                mediaPreviewInfoBean.setMediaUrls(list);
                Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
                getContext().startActivity(intent);
            });
            mediaContainer.addView(inflate);
        }

    }

    private void showSubCommMore(SubCommMoreBean item, BaseViewHolder helper) {
        // Only tv_content is set: the count from getCommShowCount is placed between a fixed prefix
        // and suffix, so a count of 3 puts 3 in the middle of the label.
        helper.setText(R.id.tv_content, "展开" + item.getCommShowCount() + "条回复");
    }


}
