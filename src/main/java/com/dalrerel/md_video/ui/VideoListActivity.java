/*
 * Shows short recipe videos as a vertical, full-screen pager and keeps each video's favorite,
 * comment and share counts in step with its row. initView reads the launch mode from the intent.
 * initData registers LiveData observers and RxBus listeners, then calls initVideoViewList, which
 * builds the player manager, adapter and pager and starts the first load. Loaded items are
 * appended to the adapter's list. Every counter update finds its item by position, checks the
 * item's id, changes the bean, and then patches any bound views through getViewByPosition. Resume,
 * pause and destroy are forwarded to the player manager.
 */
package com.dalrerel.md_video.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.VideoPointInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.common.utils.SharePopUtils;
import com.dalrerel.md_video.R;
import com.dalrerel.md_video.adapter.VideoListViewAdapter;
import com.dalrerel.md_video.databinding.ActivityVideoListBinding;
import com.dalrerel.md_video.dialogs.VideoLightListDialog;
import com.dalrerel.md_video.entity.CommItemEntity;
import com.dalrerel.md_video.entity.FavoritStateBean;
import com.dalrerel.md_video.entity.VideoCommListBean;
import com.dalrerel.md_video.entity.VideoItemInfoBean;
import com.dalrerel.md_video.entity.VideoListBean;
import com.dalrerel.md_video.model.VideoListModel;
import com.dalrerel.md_video.tools.VideoListPlayerManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @描述:数据流短视频列表
 */
public class VideoListActivity extends BaseMVVMActivity<VideoListModel, ActivityVideoListBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Holds the VideoItemInfoBean list shown by the pager; every handler below reads getData() by
     * position and checks the size first.
     */
    private VideoListViewAdapter mVideoListViewAdapter;
    /**
     * Created in initVideoViewList at the end of initData; it tracks the current page position
     * that the bus and share handlers use.
     */
    private VideoListPlayerManager videoListPlayerManager;

    /**
     * Set on the first non-Wi-Fi status, so the data-usage toast appears at most once for each
     * instance of this screen.
     */
    private boolean netNotified;//wifi
    /**
     * Values of the "page_tyep" extra: MUTI pages through the whole feed, SINGLE loads one video
     * by id, SINGLE_AUDIT loads one video for audit; value 2, PAGE_TYPE_SINGLE_EXT, is declared
     * further down.
     */
    public static final int PAGE_TYPE_MUTI = 0;
    public static final int PAGE_TYPE_SINGLE = 1;
    public static final int PAGE_TYPE_SINGLE_AUDIT = 3;
    private int pageType;// 0：全部 1：单个详情
    /**
     * Once true, onPageSelected stops asking for pages. It is set on reaching the last page, after
     * the first result in SINGLE_EXT mode, or before the single load in SINGLE mode.
     */
    private boolean noMoreData;//无更多数据
    /**
     * Page of the latest request: set to 1 for the first load and pre-incremented for each further
     * page.
     */
    private int currentPage;//当前页码
    /**
     * When true, the search icon is hidden and the jump-to-recipe action finishes this screen
     * instead of opening a recipe detail.
     */
    private boolean startFromRecipeInfo;//是否从菜谱详情页面跳转过来

    @Override
    protected int resourceId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            // Callers must use these exact key spellings; otherwise the defaults MUTI and false
            // apply.
            pageType = getIntent().getIntExtra("page_tyep", PAGE_TYPE_MUTI);
            startFromRecipeInfo = getIntent().getBooleanExtra("start_from_repice_info", false);
        }
        bindingView.ivPageBack.setOnClickListener(view -> {
            finish();
        });
        bindingView.ivSearch.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/IntoSearchV2Activity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(VideoListActivity.this);
            // Search is opened first, and this screen is finished 300 ms later on the main handler
            // instead of at once.
            SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                finish();
            }, 300);
        });
        if (startFromRecipeInfo) {
            bindingView.ivSearch.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view stays up until the first video list result reaches the observer below.
        showLoading();
        viewModel.getVideoListResult().observe(this, result -> {
            closeLoading();
            // For example, if the first result is [A, B, C] and B's id matches the intent's
            // "recipe_info" JSON, the list becomes [B, A, C]; with no match the order is kept.
            if (pageType == PAGE_TYPE_SINGLE_EXT && mVideoListViewAdapter.getData().size() == 0) {//如果默认只有一个视频+，则将第一个视频置为点进来的那个详情
                if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("recipe_info"))) {
                    String jsonStr = getIntent().getStringExtra("recipe_info");
                    VideoItemInfoBean infoBean = new Gson().fromJson(jsonStr, VideoItemInfoBean.class);
                    if (result != null && result.getData() != null && result.getData().getList() != null) {
                        VideoItemInfoBean removeData = null;
                        // The loop stops at the first id match, so only one bean is moved even if
                        // the id appears more than once.
                        for (Iterator<VideoItemInfoBean> iteratorRemove = result.getData().getList().iterator(); iteratorRemove.hasNext(); ) {
                            VideoItemInfoBean bean = iteratorRemove.next();
                            if (bean.getId().equals(infoBean.getId())) {
                                removeData = bean;
                                iteratorRemove.remove();
                                break;
                            }
                        }
                        if (removeData != null) {
                            result.getData().getList().add(0, removeData);
                        }
                    }
                }
            }
            if (result != null && result.getData() != null) {
                // Pages are appended, never replaced, so each result lengthens the list the pager
                // scrolls through.
                mVideoListViewAdapter.addData(result.getData().getList());
                // For example, page 3 with allpages 3 sets noMoreData. In SINGLE_EXT mode the
                // first result is the only one requested.
                if (pageType == PAGE_TYPE_SINGLE_EXT || result.getData().getPage() >= result.getData().getAllpages()) {
                    noMoreData = true;
                }
            }
        });
        viewModel.getFavoritResult().observe(this, result -> {
            // The result carries the position and id captured when the request was made; both the
            // bounds check and the id check must pass before anything changes.
            if (result != null && mVideoListViewAdapter.getData().size() > result.getLocalPosition()) {
                VideoItemInfoBean itemInfoBean = mVideoListViewAdapter.getData().get(result.getLocalPosition());
                if (!itemInfoBean.getId().equals(result.getId())) return;//防止数据重新刷新时的响应错误
                // localCountType is added to the count and also decides the flag. A value of 1
                // turns 10 into 11 and marks the item favorited; zero or below marks it not
                // favorited.
                itemInfoBean.setFavoriteCount(itemInfoBean.getFavoriteCount() + result.getLocalCountType());
                itemInfoBean.setFavoriteWhetherUserParticipate(result.getLocalCountType() > 0);
                // Views are patched only when getViewByPosition finds them; the bean is updated
                // either way.
                ImageView imageView = (ImageView) mVideoListViewAdapter.getViewByPosition(result.getLocalPosition(), R.id.iv_sub);
                if (imageView != null) {
                    imageView.setBackgroundResource(itemInfoBean.isFavoriteWhetherUserParticipate() ? R.mipmap.ic_video_list_sub_light : R.mipmap.ic_video_list_sub);
                }
                TextView tvSubNum = (TextView) mVideoListViewAdapter.getViewByPosition(result.getLocalPosition(), R.id.tv_sub_num);
                if (tvSubNum != null) {
                    tvSubNum.setText(NumberUtils.formatNum(itemInfoBean.getFavoriteCount()));
                }
            }
        });
        viewModel.getShareUpdateResult().observe(this, result -> {

        });
        // A comment added elsewhere arrives here with the row position and recipe id; the count is
        // raised by one only when that row still holds the same recipe.
        RxBus3.getInstance().register("tag_comm_add", (CommItemEntity data) -> {
            VideoCommListBean commListBean = data.getVideoCommListBean();
            if (commListBean != null && mVideoListViewAdapter.getData().size() > commListBean.getLocalPosition()) {
                VideoItemInfoBean itemInfoBean = mVideoListViewAdapter.getData().get(commListBean.getLocalPosition());
                if (!itemInfoBean.getId().equals(commListBean.getRecipeId())) return;
                itemInfoBean.setCommentCount(itemInfoBean.getCommentCount() + 1);
                TextView tvCommNumber = (TextView) mVideoListViewAdapter.getViewByPosition(commListBean.getLocalPosition(), R.id.tv_comm_num);
                if (tvCommNumber != null) {
                    tvCommNumber.setText(NumberUtils.formatNum(itemInfoBean.getCommentCount()));
                }
            }
        });
        // JSON events apply only to the video on screen right now: the event's params id must
        // equal that item's id, or the event is dropped.
        RxBus3.getInstance().register("tag_tik_pecipe_state", new Consumer<String>() {
            @Override
            public void accept(String jsonStr) throws Throwable {
                int currentPosition = videoListPlayerManager.getCurrentViewPosition();
                if (mVideoListViewAdapter.getData().size() <= currentPosition) return;
                VideoItemInfoBean entity = mVideoListViewAdapter.getData().get(currentPosition);
                if (entity == null) return;
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                int type = jsonObject.getIntValue("type");//1 评论 2 收藏更新 3 取消收藏
                JSONObject params = JSONObject.parseObject(jsonObject.getString("params"));
                // The id from params is passed through NotNullUtils before the comparison with the
                // current item's id.
                if (!NotNullUtils.getNotNullValue(params.getString("id")).equals(entity.getId())) {
                    return;
                }
                switch (type) {
                    case 1:
                        entity.setCommentCount(entity.getCommentCount() + 1);
                        TextView tvCommNumber = (TextView) mVideoListViewAdapter.getViewByPosition(currentPosition, R.id.tv_comm_num);
                        if (tvCommNumber != null) {
                            tvCommNumber.setText(NumberUtils.formatNum(entity.getCommentCount()));
                        }
                        break;
                    case 2://收藏
                        // Favoriting sets the lit icon directly and adds exactly one to the count.
                        entity.setFavoriteCount(entity.getFavoriteCount() + 1);
                        entity.setFavoriteWhetherUserParticipate(true);
                        ImageView imageView = (ImageView) mVideoListViewAdapter.getViewByPosition(currentPosition, R.id.iv_sub);
                        if (imageView != null) {
                            imageView.setBackgroundResource(R.mipmap.ic_video_list_sub_light);
                        }
                        TextView tvSubNum = (TextView) mVideoListViewAdapter.getViewByPosition(currentPosition, R.id.tv_sub_num);
                        if (tvSubNum != null) {
                            tvSubNum.setText(NumberUtils.formatNum(entity.getFavoriteCount()));
                        }
                        break;
                    case 3://取消收藏
                        // Unfavoriting subtracts exactly one and restores the plain icon.
                        entity.setFavoriteCount(entity.getFavoriteCount() - 1);
                        entity.setFavoriteWhetherUserParticipate(false);
                        ImageView imageView2 = (ImageView) mVideoListViewAdapter.getViewByPosition(currentPosition, R.id.iv_sub);
                        if (imageView2 != null) {
                            imageView2.setBackgroundResource(R.mipmap.ic_video_list_sub);
                        }
                        TextView tvSubNum2 = (TextView) mVideoListViewAdapter.getViewByPosition(currentPosition, R.id.tv_sub_num);
                        if (tvSubNum2 != null) {
                            tvSubNum2.setText(NumberUtils.formatNum(entity.getFavoriteCount()));
                        }
                        break;
                }
            }
        });
        // On Result.Success the share is counted on the video currently on screen, found through
        // the player manager's position.
        viewModel.getShareUpdateResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                if (mVideoListViewAdapter.getData().size() <= videoListPlayerManager.getCurrentViewPosition()) return;
                VideoItemInfoBean itemInfoBean = mVideoListViewAdapter.getData().get(videoListPlayerManager.getCurrentViewPosition());
                if (itemInfoBean != null) {
                    itemInfoBean.setRecipeShareCount(itemInfoBean.getRecipeShareCount() + 1);
                    TextView tvShareNum = (TextView) mVideoListViewAdapter.getViewByPosition(videoListPlayerManager.getCurrentViewPosition(), R.id.tv_share_num);
                    if (tvShareNum != null) {
                        tvShareNum.setText(NumberUtils.formatNum(itemInfoBean.getRecipeShareCount()));
                    }
                }
            }
        });
        initVideoViewList();
    }

    /**
     * In this mode initData moves the opened video to the front and stops paging after one result;
     * the first load takes the same else branch as MUTI.
     */
    public static final int PAGE_TYPE_SINGLE_EXT = 2;

    /**
     * Order matters here: the adapter is bound to the manager before use, the page callbacks are
     * registered before setAdapter, and the load comes last, after the observers in initData
     * already exist.
     */
    private void initVideoViewList() {
        videoListPlayerManager = new VideoListPlayerManager();
        videoListPlayerManager.init(this);
        mVideoListViewAdapter = new VideoListViewAdapter(new ArrayList<>());
        videoListPlayerManager.bindAdapter(mVideoListViewAdapter);
        videoListPlayerManager.bindToolBar(bindingView.llTopContainer);
        mVideoListViewAdapter.setOnItemChildClickListener(this);
        bindingView.vpLiveList.setUserInputEnabled(true);
        bindingView.vpLiveList.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Two pages are kept built on each side of the current one.
        bindingView.vpLiveList.setOffscreenPageLimit(2);
        bindingView.vpLiveList.registerOnPageChangeCallback(videoListPlayerManager.getPageChangeCallBack());
        bindingView.vpLiveList.registerOnPageChangeCallback(mVideoListViewAdapter.getPageChangeCallback());
        bindingView.vpLiveList.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any open comment dialog belongs to the page being left, so it is dismissed and
                // the reference is dropped on every page change.
                if (mVideoCommListDialog != null) {
                    mVideoCommListDialog.dismiss();
                }
                mVideoCommListDialog = null;
                if (!noMoreData && !viewModel.inRequest()) {
                    // The next page is requested only when the selected position equals size minus
                    // 5; with 20 items that is index 15. The inRequest check stops a second
                    // request while one is running.
                    if (position == mVideoListViewAdapter.getData().size() - 5) {
                        viewModel.loadVideoListData("", ++currentPage, bindDestoryAutoDispose());
                    }
                }
            }
        });
        bindingView.vpLiveList.setAdapter(mVideoListViewAdapter);
        // SINGLE mode sets noMoreData before loading, so no more pages are fetched. If
        // "recipe_info" is missing, Gson yields null and nothing is loaded.
        if (pageType == PAGE_TYPE_SINGLE) {
            String jsonStr = getIntent().getStringExtra("recipe_info");
            VideoItemInfoBean infoBean = new Gson().fromJson(jsonStr, VideoItemInfoBean.class);
            if (infoBean != null) {
                noMoreData = true;
                viewModel.loadVideoListData(infoBean.getId(), currentPage = 1, bindDestoryAutoDispose());
            }
        } else if (pageType == PAGE_TYPE_SINGLE_AUDIT) {
            // These ids are kept for the audit button in onItemChildClick.
            auditRecipeId = getIntent().getStringExtra("recipeId");
            auditRecipeProductId = getIntent().getStringExtra("recipeProductId");
            viewModel.loadVideoData(auditRecipeId, bindDestoryAutoDispose());
        } else {
            viewModel.loadVideoListData("", currentPage = 1, bindDestoryAutoDispose());
        }
    }

    @Override
    public void updateWifiStatus(int netStatus) {
        super.updateWifiStatus(netStatus);
        // A status of 0 is treated as non-Wi-Fi, as the toast text states.
        if (netStatus == 0 && !netNotified) {
            netNotified = true;
            ToastUtils.getInstance().showToast(this, "当前为非Wi-Fi环境，请注意流量消耗");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding here lets playback follow the activity's visibility.
        if (videoListPlayerManager != null) {
            videoListPlayerManager.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoListPlayerManager != null) {
            videoListPlayerManager.onPause();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player manager is released, and the bus registrations for this class are removed, so
        // later events no longer reach this adapter.
        videoListPlayerManager.destoryManager();
        RxBus3.getInstance().unregister(getClass());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!passClick() && mVideoListViewAdapter == null || mVideoListViewAdapter.getData().size() <= position)
            return;
        if (view.getId() == R.id.iv_video_point_pop) {
            VideoLightListDialog lightListDialog = VideoLightListDialog.newInstance(mVideoListViewAdapter.getData().get(position));
            lightListDialog.setOnCheckPoint(new Function1<VideoPointInfo.VideoTimeSetDTO, Unit>() {
                @Override
                public Unit invoke(VideoPointInfo.VideoTimeSetDTO videoTimeSetDTO) {
                    // The highlight point is given in seconds and converted to milliseconds, so
                    // 12.5 becomes 12500.
                    videoListPlayerManager.seekTo((long) (videoTimeSetDTO.getSecondDecimalNode() * 1000));
                    return null;
                }
            });
            lightListDialog.show(getSupportFragmentManager(), "VideoLightListDialog");
        } else if (view.getId() == R.id.ll_fold_container) {
            mVideoListViewAdapter.foldRank();
        } else if (view.getId() == R.id.ll_comm) {
            mVideoCommListDialog = null;
            // The dialog is built for this item's id and position, and the field is kept so page
            // changes and onActivityResult can reach it.
            mVideoCommListDialog = VideoCommListDialog.newInstance(mVideoListViewAdapter.getData().get(position).getId(), position);
            mVideoCommListDialog.show(getSupportFragmentManager(), "VideoCommListDialog");
        } else if (view.getId() == R.id.ll_sub) {
            // Favoriting needs a login and cached user info; otherwise the login screen is shown.
            // The current favorite flag picks between unSubRecipe and subRecipe, and the answer
            // returns through getFavoritResult with the same position.
            if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
                if (mVideoListViewAdapter.getData().get(position).isFavoriteWhetherUserParticipate()) {
                    viewModel.unSubRecipe(mVideoListViewAdapter.getData().get(position).getId(), position, bindDestoryAutoDispose());
                } else {
                    viewModel.subRecipe(mVideoListViewAdapter.getData().get(position).getId(), GlobalDataCache.userInfo.getBossUserId(), position, bindDestoryAutoDispose());
                }
            } else {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
            }
        } else if (view.getId() == R.id.ll_jump_recipe) {
            if (startFromRecipeInfo) {
                finish();
            } else {
                VideoItemInfoBean itemInfoBean = mVideoListViewAdapter.getData().get(position);
                // The device model id is the pid of the first model entry, or an empty string when
                // the list is null or empty.
                String deviceModelId = (itemInfoBean.getModelInfoVOList() == null || itemInfoBean.getModelInfoVOList().size() <= 0) ? "" : itemInfoBean.getModelInfoVOList().get(0).getPid();
                AppAgent.startRecipeDetail(itemInfoBean.getId(), deviceModelId);
            }
        } else if (view.getId() == R.id.ll_share) {
            showShareDialog(mVideoListViewAdapter.getData().get(position));
        } else if (view.getId() == R.id.tv_audit_btn) {
            // The audit request uses the ids from the launch intent and the value 10. The item is
            // marked applied and the button is hidden at once, without waiting for the response.
            viewModel.videoAudit(auditRecipeId, auditRecipeProductId, 10, bindDestoryAutoDispose());
            mVideoListViewAdapter.getData().get(position).setApplied(true);
            mVideoListViewAdapter.getViewByPosition(position, R.id.tv_audit_btn).setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_user_ava) {
            // Opens the chef home screen for the chef of the tapped item.
            ARouter.getInstance().build("/ft_food/CookerHomeActivity")
                    .withString("CHEF_ID", mVideoListViewAdapter.getData().get(position).getChefInfoVO().getChefId())
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(AppAgent.getCurrentActivity());
        }
    }

    /**
     * 分享
     */
    private void showShareDialog(VideoItemInfoBean itemInfoBean) {
        // The share payload holds type 3, the recipe name, the content, a link made from the short
        // video share URL plus the id, the cover and the video URL. When the share finishes,
        // shareUpdate runs, which in turn drives the getShareUpdateResult observer.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 3);
            jsonObject.put("title", itemInfoBean.getRecipeName());
            jsonObject.put("desc", itemInfoBean.getRecipeContent());
            jsonObject.put("path", AppAgent.getShortVideoShareUrl() + itemInfoBean.getId());
            jsonObject.put("bgImgUrl", itemInfoBean.getCoverImage());
            jsonObject.put("videoUrl", itemInfoBean.getVideo());
            SharePopUtils.getInstance()
                    .showWechat(true)
                    .showWeibo(true)
                    .showDouyin(true)
                    .setResultCallback(() -> viewModel.shareUpdate(itemInfoBean.getId())).params(jsonObject)
                    .showPop(VideoListActivity.this, bindingView.getRoot());
        } catch (Exception e) {

        }
    }

    /**
     * Shows a right-side popup of highlight points only when the list is not empty. The chosen
     * pointTime is passed to seekTo as is, while the dialog path multiplies by 1000.
     */
    private void showDrawer(List<VideoPointInfo.VideoTimeSetDTO> videoTimeSet) {
        if (videoTimeSet != null && videoTimeSet.size() > 0) {
            PopupWindowRight menuWindow = new PopupWindowRight(this, videoTimeSet);
            menuWindow.setPointChangeListener(new PopupWindowRight.PointChangeListener() {
                @Override
                public void onPointChange(float pointTime) {
                    videoListPlayerManager.getTextureView().seekTo((long) pointTime);
                }
            });
            menuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        }
    }

    /**
     * Set only in SINGLE_AUDIT mode from the "recipeId" and "recipeProductId" extras.
     */
    private String auditRecipeId;//短视频审核id
    private String auditRecipeProductId;
    /**
     * The open comment dialog, or null; it is cleared on every page change.
     */
    private VideoCommListDialog mVideoCommListDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go to the comment dialog only when a fragment with its tag exists and
        // the field is set.
        Fragment mVideoCommListDialogF = getSupportFragmentManager().findFragmentByTag("VideoCommListDialog");
        if (mVideoCommListDialogF != null && mVideoCommListDialog != null) {
            mVideoCommListDialog.onReceivedActivityResult(requestCode, resultCode);
        }
    }
}
