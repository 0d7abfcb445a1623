/*
 * Shows one feedback record that is fetched by id. The id comes from the launching intent, the
 * view model loads the detail, and the observer fills in the type, the device or recipe line, the
 * text, and two three-column media grids: one for the user's files and one for the reply's files.
 * Each grid's adapter is built over one of the two item lists, so the observer appends to a list
 * and then notifies its adapter. Tapping an image opens a preview built from that grid's whole
 * list, and tapping a video starts the player. The adapters created in initView must exist before
 * the observer in initData runs.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.adapter.UploadImageAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.FeedbackDetailBean;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityAdviceFeedbackDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class AdviceFeedbackDetailActivity extends BaseMVVMActivity<AdviceFeedbackRecordViewModel, ActivityAdviceFeedbackDetailBinding> {

    /**
     * Passed to fbAdapter when it is created and appended to by the observer, which then notifies
     * the adapter. The click handler reads items from it by position, so its order must match the
     * cells of the grid.
     */
    private final List<ImageItem> fbImageVideoList = new ArrayList<>();
    /**
     * Plays the same role as the feedback list, for the reply grid and replyAdapter.
     */
    private final List<ImageItem> replyImageVideoList = new ArrayList<>();
    private UploadImageAdapter fbAdapter;
    private UploadImageAdapter replyAdapter;

    @Override
    protected int resourceId() {
        return R.layout.activity_advice_feedback_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());

        // Three columns with transparent spacing taken from dp_4 and dp_6; the reply grid below is
        // set up the same way.
        GridLayoutManager fbManager = new GridLayoutManager(this, 3);
        bindingView.rcvFeedbackPhotoVideo.setLayoutManager(fbManager);
        GridItemDecoration fbDecoration = new GridItemDecoration(ContextCompat.getColor(this, R.color.transparent),
                getResources().getDimensionPixelSize(R.dimen.dp_4), getResources().getDimensionPixelSize(R.dimen.dp_6), -1);
        bindingView.rcvFeedbackPhotoVideo.addItemDecoration(fbDecoration);
        fbAdapter = new UploadImageAdapter(this, fbImageVideoList);
        bindingView.rcvFeedbackPhotoVideo.setAdapter(fbAdapter);
        fbAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The observer gives type 0 to image files and type 1 to the video file; a tap on
                // any other type does nothing.
                ImageItem item = fbImageVideoList.get(position);
                if (item.type == 0) {
                    // The preview gets every item of this grid, including the video if there is
                    // one, plus the tapped position, so the preview index lines up with the list.
                    // For example, tapping the second of three images passes position 1 over three
                    // entries.
                    MediaPreviewInfoBean previewInfoBean = new MediaPreviewInfoBean();
                    previewInfoBean.setPosition(position);

                    List<MediaPreviewInfoBean.MediaPreviewEntity> mediaPreviewEntities = new ArrayList<>();
                    for (ImageItem mediaItem : fbImageVideoList) {
                        MediaPreviewInfoBean.MediaPreviewEntity previewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                        previewEntity.setType(1);
                        previewEntity.setUrl(mediaItem.imagePath);
                        mediaPreviewEntities.add(previewEntity);
                    }
                    previewInfoBean.setMediaUrls(mediaPreviewEntities);

                    Intent intent = new Intent(AdviceFeedbackDetailActivity.this, MediaPreviewActivity.class);
                    intent.putExtra("MEDIA_INFO", previewInfoBean);
                    getActivity().startActivity(intent);
                } else if (item.type == 1) {
                    // Videos open in the player instead of the preview, and the zero transition
                    // arguments turn off the switch animation.
                    ExoPlayerActivity.playerVideo(getActivity(), item.imagePath);
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        GridLayoutManager replyManager = new GridLayoutManager(this, 3);
        bindingView.rcvReplyPhotoVideo.setLayoutManager(replyManager);
        GridItemDecoration replyDecoration = new GridItemDecoration(ContextCompat.getColor(this, R.color.transparent),
                getResources().getDimensionPixelSize(R.dimen.dp_4), getResources().getDimensionPixelSize(R.dimen.dp_6), -1);
        bindingView.rcvReplyPhotoVideo.addItemDecoration(replyDecoration);
        replyAdapter = new UploadImageAdapter(this, replyImageVideoList);
        bindingView.rcvReplyPhotoVideo.setAdapter(replyAdapter);
        // Taps are handled the same way as in the feedback grid, but items are read from the reply
        // list.
        replyAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImageItem item = replyImageVideoList.get(position);
                if (item.type == 0) {
                    MediaPreviewInfoBean previewInfoBean = new MediaPreviewInfoBean();
                    previewInfoBean.setPosition(position);

                    List<MediaPreviewInfoBean.MediaPreviewEntity> mediaPreviewEntities = new ArrayList<>();
                    for (ImageItem mediaItem : replyImageVideoList) {
                        MediaPreviewInfoBean.MediaPreviewEntity previewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                        previewEntity.setType(1);
                        previewEntity.setUrl(mediaItem.imagePath);
                        mediaPreviewEntities.add(previewEntity);
                    }
                    previewInfoBean.setMediaUrls(mediaPreviewEntities);

                    Intent intent = new Intent(AdviceFeedbackDetailActivity.this, MediaPreviewActivity.class);
                    intent.putExtra("MEDIA_INFO", previewInfoBean);
                    getActivity().startActivity(intent);
                } else if (item.type == 1) {
                    ExoPlayerActivity.playerVideo(getActivity(), item.imagePath);
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The id is the extra the record list adds when a row with a non-empty id is tapped.
        // Without it no request starts and the screen keeps its empty layout.
        if (getIntent() != null) {
            String feedbackId = getIntent().getStringExtra("feedbackId");
            if (!TextUtils.isEmpty(feedbackId)) {
                viewModel.getFeedbackDetail(feedbackId);
            }
        }
        // The observer is registered after the request starts. LiveData hands its latest value to
        // an observer that becomes active, so a result set before this line still arrives.
        viewModel.getFeedbackDetailResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                FeedbackDetailBean feedbackDetailBean = ((Result.Success<FeedbackDetailBean>) result).getData();
                bindingView.tvFeedbackType.setText(feedbackDetailBean.getQuestionTypeName());
                // Question type 1 shows a device line and type 2 a recipe line; every other type
                // hides both tvDeviceMsg and tvDeviceName.
                if (feedbackDetailBean.getQuestionType() == 1) {
                    if (TextUtils.isEmpty(feedbackDetailBean.getModelDisplayName()) && TextUtils.isEmpty(feedbackDetailBean.getModelSubTypeName())) {
                        bindingView.tvDeviceMsg.setVisibility(View.GONE);
                        bindingView.tvDeviceName.setVisibility(View.GONE);
                    } else {
                        bindingView.tvDeviceMsg.setVisibility(View.VISIBLE);
                        bindingView.tvDeviceName.setVisibility(View.VISIBLE);
                        // The display name wins when it is set, otherwise the subtype name is
                        // used. With an empty display name and a subtype name of X, X is shown.
                        String deviceName = TextUtils.isEmpty(feedbackDetailBean.getModelDisplayName()) ? feedbackDetailBean.getModelSubTypeName() : feedbackDetailBean.getModelDisplayName();
                        bindingView.tvDeviceName.setText(deviceName);
                    }
                } else if (feedbackDetailBean.getQuestionType() == 2) {
                    // With no recipe name, both views are hidden together, the same way as when a
                    // type 1 record has no names.
                    if (TextUtils.isEmpty(feedbackDetailBean.getRecipeName())) {
                        bindingView.tvDeviceMsg.setVisibility(View.GONE);
                        bindingView.tvDeviceName.setVisibility(View.GONE);
                    } else {
                        bindingView.tvDeviceMsg.setVisibility(View.VISIBLE);
                        bindingView.tvDeviceName.setVisibility(View.VISIBLE);
                        bindingView.tvDeviceName.setText(feedbackDetailBean.getRecipeName());
                    }
                } else {
                    bindingView.tvDeviceMsg.setVisibility(View.GONE);
                    bindingView.tvDeviceName.setVisibility(View.GONE);
                }
                bindingView.tvFeedbackContent.setText(feedbackDetailBean.getFbContent());
                // Each image file becomes a type 0 item appended in the order the server lists
                // them; a null or empty list adds nothing.
                if (feedbackDetailBean.getFbImageFiles() != null && feedbackDetailBean.getFbImageFiles().size() > 0) {
                    for (UploadResultBean file : feedbackDetailBean.getFbImageFiles()) {
                        ImageItem item = new ImageItem();
                        item.type = 0;
                        item.imageId = file.getFileId();
                        item.imagePath = file.getFileUrl();
                        item.imageDate = 1L;
                        fbImageVideoList.add(item);
                    }
                    fbAdapter.notifyItemRangeChanged(0, fbImageVideoList.size());
                }
                // There is at most one video, appended after the images as a type 1 item, so it is
                // the last cell of the grid.
                if (feedbackDetailBean.getFbVideoFile() != null){
                    ImageItem item = new ImageItem();
                    item.type = 1;
                    item.imageId = feedbackDetailBean.getFbVideoFile().getFileId();
                    item.imagePath = feedbackDetailBean.getFbVideoFile().getFileUrl();
                    item.imageDate = 1L;
                    fbImageVideoList.add(item);
                    fbAdapter.notifyItemInserted(0);
                }
                // The reply block is shown only when a replier nickname exists; otherwise the
                // reply text and reply media are not read at all.
                if (TextUtils.isEmpty(feedbackDetailBean.getReplyUserNickName())) {
                    bindingView.flFeedbackReplay.setVisibility(View.GONE);
                } else {
                    bindingView.flFeedbackReplay.setVisibility(View.VISIBLE);
                    // The nickname gets a reply suffix before it is shown as the heading of the
                    // reply block.
                    String name = feedbackDetailBean.getReplyUserNickName() + "回复：";
                    bindingView.tvFeedbackReplayName.setText(name);
                    bindingView.tvFeedbackReplayContent.setText(feedbackDetailBean.getReplyContent());
                    // Reply images and the reply video become items by the same rules as the
                    // feedback media above.
                    if (feedbackDetailBean.getReplyImageFiles() != null && feedbackDetailBean.getReplyImageFiles().size() > 0) {
                        for (UploadResultBean file : feedbackDetailBean.getReplyImageFiles()) {
                            ImageItem item = new ImageItem();
                            item.type = 0;
                            item.imageId = file.getFileId();
                            item.imagePath = file.getFileUrl();
                            item.imageDate = 1L;
                            replyImageVideoList.add(item);
                        }
                        replyAdapter.notifyItemRangeChanged(0, replyImageVideoList.size());
                    }
                    if (feedbackDetailBean.getReplyVideoFile() != null){
                        ImageItem item = new ImageItem();
                        item.type = 1;
                        item.imageId = feedbackDetailBean.getReplyVideoFile().getFileId();
                        item.imagePath = feedbackDetailBean.getReplyVideoFile().getFileUrl();
                        item.imageDate = 1L;
                        replyImageVideoList.add(item);
                        replyAdapter.notifyItemInserted(0);
                    }
                }
            } else {
                // Errors from the view model carry a message string, shown here as a toast. The
                // message may be null when the thrown error had none.
                ToastUtils.getInstance().showCustomToast((String) result.getData());
            }
        });
    }

}
