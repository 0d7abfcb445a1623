package com.dalrerel.md_video.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.baseconfig.base.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.UserRankListBean;
import com.dalrerel.aiot.common.entity.VideoPointInfo;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.md_video.R;
import com.dalrerel.md_video.entity.VideoItemInfoBean;
import com.dalrerel.md_video.model.VideoUserModel;
import com.dalrerel.md_video.ui.VideoListActivity;
import com.dalrerel.md_video.ui.VideoProgress;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * One full-screen page per video of the feed. The player itself is not part of the page:
 * VideoListPlayerManager moves it into fl_container of the selected page. The ranking of users who
 * cooked the recipe is loaded when a page is first selected and shown unfolded or folded.
 */
public class VideoListViewAdapter extends BaseQuickAdapter<VideoItemInfoBean, BaseViewHolder> {
    /**
     * Created once, so the same instance can be registered and later unregistered.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private VideoUserModel userModel;
    /**
     * Page last reported by onPageSelected; foldRank acts only on this page.
     */
    private int currentPosition;
    /**
     * One flag for all pages; convert applies it to every page as it is bound.
     */
    private boolean rankUnfolded;

    public VideoListViewAdapter(List<VideoItemInfoBean> data) {
        super(R.layout.item_video_list, data);
        // Clicks on these views reach the adapter's child click listener, set by the caller.
        addChildClickViewIds(R.id.iv_video_point_pop, R.id.ll_fold_container, R.id.ll_comm, R.id.ll_sub,
                R.id.ll_jump_recipe, R.id.ll_share, R.id.tv_audit_btn, R.id.iv_user_ava);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoItemInfoBean item) {
        // The cover is made visible again on every bind, so a reused page never keeps the previous
        // item's state.
        GlideApp.with(getContext()).load(item.getCoverImage()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setVisible(R.id.iv_cover, true)
                .setText(R.id.tv_recipe_name, NotNullUtils.getNotNullValue(item.getRecipeName()))
                .setText(R.id.tv_recipe_content, NotNullUtils.getNotNullValue(item.getRecipeContent()))
                .setText(R.id.tv_sub_num, NumberUtils.formatNum(item.getFavoriteCount()))
                .setText(R.id.tv_comm_num, NumberUtils.formatNum(item.getCommentCount()))
                .setText(R.id.tv_share_num, NumberUtils.formatNum(item.getRecipeShareCount()))
                .setBackgroundResource(R.id.iv_sub, item.isFavoriteWhetherUserParticipate() ? R.mipmap.ic_video_list_sub_light : R.mipmap.ic_video_list_sub)
                .setText(R.id.tv_rank_num, item.getCookingCountPerson() + "人做过")
                .setGone(R.id.rv_user_rank, !rankUnfolded)
                // The audit button belongs to the audit page only and disappears once applied.
                .setGone(R.id.tv_audit_btn, item.isApplied() || !isAuditPage());

        VideoItemInfoBean.ChefInfoVODTO chef = item.getChefInfoVO();
        // Without chef info the name is empty and the default head is shown.
        holder.setText(R.id.tv_user_name, chef == null ? "" : NotNullUtils.getNotNullValue(chef.getChefText()));
        GlideApp.with(getContext()).load(chef == null || TextUtils.isEmpty(chef.getChefIcon()) ? R.mipmap.ic_default_head : chef.getChefIcon())
                .into((ImageView) holder.getView(R.id.iv_user_ava));

        // Highlight points are given in seconds; the progress bar wants the total in milliseconds
        // and each point as a fraction of the length.
        VideoPointInfo videoInfo = item.getVideoInfoVO();
        VideoProgress videoProgress = holder.getView(R.id.video_progress);
        ArrayList<Float> points = new ArrayList<>();
        // The length check keeps the division below from dividing by zero.
        if (videoInfo != null && videoInfo.getVideoTimeSet() != null && videoInfo.getVideoLong() > 0) {
            for (VideoPointInfo.VideoTimeSetDTO point : videoInfo.getVideoTimeSet()) {
                // A point at 15 s in a 60 s video becomes 0.25.
                points.add(point.getSecondDecimalNode() / videoInfo.getVideoLong());
            }
        }
        // 60 s becomes 60000 ms; without video info the total is 0.
        videoProgress.setTotalTime(videoInfo == null ? 0 : (long) (videoInfo.getVideoLong() * 1000));
        videoProgress.setPointList(points);
        // Each bind starts the progress from the beginning.
        videoProgress.setVideoProgress(0);
        // The highlight button shows only when there are points.
        holder.setGone(R.id.iv_video_point_pop, points.isEmpty());

        RecyclerView rvRank = holder.getView(R.id.rv_user_rank);
        // The adapter wraps the item's own list, so ranks added by loadRankList appear after
        // notifyDataSetChanged.
        rvRank.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRank.setAdapter(new VideoUserRankAdapter(rankListOf(item)));
    }

    /** The bean comes from Gson, which skips its field initialisers: the list may still be missing. */
    private static ArrayList<UserRankListBean> rankListOf(VideoItemInfoBean item) {
        if (item.getLocalRankList() == null) {
            item.setLocalRankList(new ArrayList<>());
        }
        return item.getLocalRankList();
    }

    private boolean isAuditPage() {
        // Without the extra the page counts as PAGE_TYPE_MUTI, and the audit button stays hidden.
        return getContext() instanceof Activity && ((Activity) getContext()).getIntent()
                .getIntExtra("page_tyep", VideoListActivity.PAGE_TYPE_MUTI) == VideoListActivity.PAGE_TYPE_SINGLE_AUDIT;
    }

    /**
     * Shows or hides the user ranking; the choice applies to every page.
     */
    public void foldRank() {
        rankUnfolded = !rankUnfolded;
        // Null when the page is not laid out; such pages take the state from rankUnfolded when
        // next bound.
        View rvRank = getViewByPosition(currentPosition, R.id.rv_user_rank);
        if (rvRank != null) {
            rvRank.setVisibility(rankUnfolded ? View.VISIBLE : View.GONE);
        }
    }

    public ViewPager2.OnPageChangeCallback getPageChangeCallback() {
        if (pageChangeCallback == null) {
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Stored before loading, so foldRank already targets the new page.
                    currentPosition = position;
                    loadRankList(position);
                }
            };
        }
        return pageChangeCallback;
    }

    /**
     * Loads the first ranking page of the item once; the list shown by its page is the item's own
     * list, so it is redrawn in place.
     */
    private void loadRankList(int position) {
        // An early return here leaves the loaded flag unset, so a later selection tries again.
        if (getData().size() <= position || !(getContext() instanceof ViewModelStoreOwner)) return;
        VideoItemInfoBean item = getData().get(position);
        if (item.isLocalRankListLoaded()) return;
        // Set before the request: selecting the page again while it runs starts no second request,
        // and a failed or empty result is never retried.
        item.setLocalRankListLoaded(true);
        if (userModel == null) {
            // Taken from the context's ViewModelStore, created only on first use.
            userModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(VideoUserModel.class);
        }
        // Only the first page of the ranking is ever requested.
        userModel.loadListDate(item.getId(), 1, result -> {
            if (result.list != null) {
                rankListOf(item).addAll(result.list);
                // The position is looked up again because the list may have changed during the
                // request; if the page is off screen, the data still shows on its next bind.
                RecyclerView rvRank = (RecyclerView) getViewByPosition(getItemPosition(item), R.id.rv_user_rank);
                if (rvRank != null && rvRank.getAdapter() != null) {
                    rvRank.getAdapter().notifyDataSetChanged();
                }
            }
            // The Kotlin callback must return Unit.
            return Unit.INSTANCE;
        });
    }
}
