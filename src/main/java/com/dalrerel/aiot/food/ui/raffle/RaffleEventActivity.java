/*
 * Shows a raffle event page for the activityId passed in the launching intent. It asks the view
 * model for the raffle config, event detail, prize list and recipe ranking, and renders each
 * result into its own section when the observed LiveData emits. Config values such as the title,
 * the daily draw limit and the share texts are kept in fields that the detail observer and share()
 * read later. The config and detail results together fill a FokInfo that the top card hands to
 * FokActivity. Pull-to-refresh and the RxBus "activity_pull_user" event request only config and
 * detail again, so the invite sections are rebuilt while prizes and rankings load once.
 */
package com.dalrerel.aiot.food.ui.raffle;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.TinyAppManager;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.recyclerview.decoration.LinearLayoutItemDecoration;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.EventDetailBean;
import com.dalrerel.aiot.common.entity.EventPrizeBean;
import com.dalrerel.aiot.common.entity.FokInfo;
import com.dalrerel.aiot.common.entity.RaffleConfigBean;
import com.dalrerel.aiot.common.entity.RecipeRankingBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInviteBean;
import com.dalrerel.aiot.common.entity.VoteConfigBean;
import com.dalrerel.aiot.common.entity.VoteSuccessBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.SharePopExUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.InviteAdapter;
import com.dalrerel.aiot.food.adapter.InviteListAdapter;
import com.dalrerel.aiot.food.adapter.RaffleProductAdapter;
import com.dalrerel.aiot.food.adapter.RecipeRankingAdapter;
import com.dalrerel.aiot.food.databinding.ActivityRaffleEventBinding;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖活动
 */
public class RaffleEventActivity extends BaseMVVMActivity<RaffleEventVM, ActivityRaffleEventBinding> {
    /**
     * Custom font loaded from assets at the start of initView. It is applied to section titles and
     * buttons, so initView must set it before any of the init methods that read it.
     */
    private Typeface mTypeface;
    private String activityId;
    private RaffleProductAdapter productAdapter;
    private RecipeRankingAdapter rankingAdapter;
    private InviteAdapter inviteAdapter;
    private InviteListAdapter inviteListAdapter;
    /**
     * Event title from the config result. It is shown in the sticky toolbar, passed to H5 pages
     * and used as the share title, and stays null until the config arrives.
     */
    private String title;
    /**
     * Last non-null config result. share() and the detail observer check it for null because the
     * detail result may arrive first.
     */
    private RaffleConfigBean config;
    /**
     * Filled from two sources: the config observer sets the share background and the big picture,
     * and the detail observer sets the card, model picture, pid and QR code. The whole object is
     * passed to FokActivity as a parcelable.
     */
    private FokInfo fokInfo;
    /**
     * Number of invite slots per day. It stays 10 until a config result replaces it, so a detail
     * result that arrives earlier lays out 10 slots.
     */
    private int drawUserDayLimitNum = 10;

    @Override
    protected int resourceId() {
        return R.layout.activity_raffle_event;
    }

    @Override
    protected void initView() {
        super.initView();
        mTypeface = Typeface.createFromAsset(getAssets(), "AlimamaShuHeiTi-Bold.ttf");
        // activityId must be read before the init calls below, because each of them sends it in
        // its first request.
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra("activityId");
            boolean isSuccess = getIntent().getBooleanExtra("success", false);
            // When success is true, the vote-success overlay is filled from the parcelable
            // voteConfig and voteFok extras. This runs before the rest of the page is set up.
            if (isSuccess) {
                showVoteSuccess(getIntent().getParcelableExtra("voteConfig"), getIntent().getParcelableExtra("voteFok"));
            }
        }
        bindingView.tvTopInvite.setTypeface(mTypeface);
        bindingView.ivRule.setOnClickListener(v -> {
            // The mini app id depends on AppAgent.currentServer, and the same choice is repeated
            // at the end of initView.
            String appid = "20220019";
            if (AppAgent.currentServer == 0) {
                appid = "20230019";
            }
            // Builds a query string of key=value pairs joined by &, with each value appended as it
            // is, without URL encoding.
            StringBuilder builder = new StringBuilder();
            builder.append("jumppage=").append("activityRule");
            builder.append("&id=").append(activityId);
            builder.append("&from=").append("app");
            builder.append("&baseUrl=").append(AppGlobalHost.getHost()).append("iot/app/");
            // The token key is always present, but its value stays empty when the user is not
            // logged in.
            builder.append("&token=");
            if (AppAgent.isLogin()) {
                builder.append(BaseSharedPreferences.getString(this, "Authorization"));
            }
            // The status bar height is converted from pixels to dip before it is passed on.
            builder.append("&statusBarHeight=").append(Util.px2dip(this, SystemUtils.getDefaultStatusHeight(this)));
            MPNebulaStartupHelper.getInstance().startTiny(appid, "", builder.toString());
        });
        bindingView.ivPrizePools.setOnClickListener(v -> {
            AppAgent.startEventRaffle(activityId);
        });
        // Created before initConfig and initDetail so that both of their observers can write into
        // it.
        fokInfo = new FokInfo();
        // initConfig shows the loading indicator, and only the detail observer in initDetail
        // closes it.
        initConfig();
        initToolBar();
        initDetail();
        initRafflePools();
        initRankingList();
        String appid = "20220019";
        if (AppAgent.currentServer == 0) {
            appid = "20230019";
        }
        // Asks TinyAppManager to finish the mini app whose id is chosen by the same currentServer
        // rule as the rule button.
        TinyAppManager.INSTANCE.finishTinyApp(appid);
    }

    private void initConfig() {
        // Shows loading and requests the config, then observes the result. The same observer also
        // handles later results triggered by refresh or by the RxBus event.
        showLoading();
        viewModel.getRaffleConfig(activityId);
        viewModel.getRaffleConfigResult().observe(this, result -> {
            if (result instanceof Result.Error) {
                // On error only a toast is shown, so the fields keep their values from any earlier
                // result.
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else {
                RaffleConfigBean entity = result.getData();
                if (entity != null) {
                    config = entity;
                    title = entity.getTitle();
                    if (!StringUtils.isEmpty(entity.getSuccessBackgroundUrl())) {
                        Glide.with(this).load(entity.getSuccessBackgroundUrl()).into(bindingView.ivBg);
                    }
                    // This changes the slot count used by the next detail result, not by one that
                    // has already been rendered.
                    drawUserDayLimitNum = entity.getDrawUserDayLimitNum();
                    fokInfo.setShareBackgroundUrl(entity.getShareBackgroundUrl());
                    fokInfo.setVoteBigPictureUrl(entity.getVoteBigPictureUrl());
                }
            }
            // Ends the refresh animation on every result, whether it is an error or not.
            bindingView.smartRefreshLayout.finishRefresh();
        });
    }

    private void initToolBar() {
        bindingView.holdToolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.holdToolbar.setLeftIcon(R.mipmap.ic_vote_white_back);
        // When the scroll view reports its sticky view as stuck, the toolbar turns white with a
        // dark back icon and shows the title if one is known. When it is unstuck, the toolbar goes
        // back to transparent with a white icon and empty text.
        bindingView.svContent.addOnViewStickyListener(new StickyNestedScrollView.OnViewStickyListener() {
            @Override
            public void onSticky(View view) {
                bindingView.holdToolbar.setBackgroundResource(R.color.white);
                bindingView.holdToolbar.setLeftIcon(R.mipmap.ic_vote_black_back);
                if (!StringUtils.isEmpty(title)) {
                    bindingView.holdToolbar.setLeftText(title);
                }
            }

            @Override
            public void onUnSticky(View view) {
                bindingView.holdToolbar.setBackgroundResource(R.color.transparent);
                bindingView.holdToolbar.setLeftIcon(R.mipmap.ic_vote_white_back);
                bindingView.holdToolbar.setLeftText("");
            }
        });
    }

    private void initDetail() {
        viewModel.getEventDetail(activityId);
        viewModel.getEventDetail().observe(this, result -> {
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else {
                EventDetailBean entity = result.getData();
                if (entity != null) {
                    if (!StringUtils.isEmpty(entity.getCardUrl())) {
                        Glide.with(this).load(entity.getCardUrl()).into(bindingView.rivTopFok);
                    }
                    // These FokInfo fields are set even when the card URL is empty; only the image
                    // load is skipped.
                    fokInfo.setCardUrl(entity.getCardUrl());
                    fokInfo.setModelPicture(entity.getModelPicture());
                    fokInfo.setPid(entity.getPid());
                    fokInfo.setQrcodeUrl(entity.getQrcodeUrl());
                    // Builds exactly drawUserDayLimitNum slots: empty UserInviteBean placeholders
                    // that are overwritten in order by today's logs. For example, a limit of 10
                    // with 3 logs gives 3 filled slots and 7 empty ones, while 12 logs keep only
                    // the first 10. With a limit of 0 or less the invite row is left unchanged.
                    if (drawUserDayLimitNum > 0) {
                        bindingView.tvInviteSubTitle.setText(String.format("邀请好友注册成功即可抽奖，每日最多可抽奖%s次", drawUserDayLimitNum));
                        List<UserInviteBean> users = new ArrayList<>();
                        for (int i = 0; i < drawUserDayLimitNum; i++) {
                            users.add(new UserInviteBean());
                        }
                        if (entity.getTodayUserLogs() != null && entity.getTodayUserLogs().size() > 0) {
                            int count = entity.getTodayUserLogs().size();
                            if (count >= drawUserDayLimitNum) {
                                users.clear();
                                users.addAll(entity.getTodayUserLogs().subList(0, drawUserDayLimitNum));
                            } else {
                                for (int i = 0; i < count; i++) {
                                    users.set(i, entity.getTodayUserLogs().get(i));
                                }
                            }
                        }
                        initInviteFriend(users);
                    }
                    // Any all-time invite log switches the top button to the draw label and shows
                    // the list and the remaining-draws count. Otherwise the list is hidden and the
                    // button takes the config's success button text when one is set.
                    if (entity.getAllUserLogs() != null && entity.getAllUserLogs().size() > 0) {
                        initInviteList(entity.getAllUserLogs(), entity.getUserDrawPrizeNum());
                        bindingView.rlInviteList.setVisibility(View.VISIBLE);
                        bindingView.tvTopInvite.setText("立即抽奖");
                        bindingView.tvInviteMore.setVisibility(View.VISIBLE);
                        bindingView.tvRaffleCount.setText(String.format("今日剩余%s次", entity.getUserDrawPrizeDayNum()));
                        bindingView.tvRaffleCount.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.rlInviteList.setVisibility(View.GONE);
                        if (config != null) {
                            if (!StringUtils.isEmpty(config.getSuccessButtonText())) {
                                bindingView.tvTopInvite.setText(config.getSuccessButtonText());
                            }
                        }
                        bindingView.tvInviteMore.setVisibility(View.GONE);
                    }
                }
            }
            // Closes the loading indicator opened by initConfig, by a refresh or by the RxBus
            // event.
            closeLoading();
            bindingView.smartRefreshLayout.finishRefresh();
        });
        bindingView.rivTopFok.setOnClickListener(v -> {
            if (fokInfo != null) {
                // Opens FokActivity through ARouter with the activityId and the shared fokInfo,
                // using the base open/exit animations.
                ARouter.getInstance().build("/ft_food/FokActivity")
                        .withString("activityId", activityId)
                        .withParcelable("fokInfo", fokInfo)
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(this);
            }
        });
        bindingView.tvTopInvite.setOnClickListener(v -> {
            // The button's action is chosen by comparing its current text with the label set in
            // the observer above. If that literal is changed in only one of the two places, the
            // button always shares.
            if ("立即抽奖".equals(bindingView.tvTopInvite.getText().toString())) {
                AppAgent.startEventRaffle(activityId);
            } else {
                share();
            }
        });
    }

    private void initInviteFriend(List<UserInviteBean> users) {
        // The first call builds the adapter, the horizontal layout, the decoration and the
        // listeners. Later calls only replace the data, so the item decoration is added once.
        if (inviteAdapter == null) {
            bindingView.tvInviteTitle.setTypeface(mTypeface);
            inviteAdapter = new InviteAdapter(users);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            bindingView.rvInvites.setLayoutManager(manager);
            bindingView.rvInvites.setAdapter(inviteAdapter);
            bindingView.rvInvites.addItemDecoration(new LinearLayoutItemDecoration(this, 0, 0, 18, 0));
            inviteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                UserInviteBean bean = inviteAdapter.getItem(position);
                if (view.getId() == R.id.iv_img) {
                    // Only placeholder slots, which have no face image, open the share popup;
                    // filled slots do nothing when clicked.
                    if (StringUtils.isEmpty(bean.getFaceImage())) {
                        share();
                    }
                }
            });
            bindingView.tvInviteMore.setOnClickListener(v -> {
                share();
            });
        } else {
            // Clears the list and notifies the removal before adding the new users, so the row is
            // replaced rather than appended to.
            int oldCount = inviteAdapter.getData().size();
            if (oldCount > 0) {
                inviteAdapter.getData().clear();
                inviteAdapter.notifyItemRangeRemoved(0, oldCount);
            }
            inviteAdapter.addData(users);
        }
    }

    private void initInviteList(List<UserInviteBean> users, int drawCount) {
        // Same pattern as initInviteFriend: the adapter is created once, and later calls empty it
        // before new rows are added below.
        if (inviteListAdapter == null) {
            bindingView.tvInviteListTitle.setTypeface(mTypeface);
            inviteListAdapter = new InviteListAdapter(new ArrayList<>());
            bindingView.rvInviteList.setLayoutManager(new LinearLayoutManager(this));
            bindingView.rvInviteList.setAdapter(inviteListAdapter);
        } else {
            int oldCount = inviteListAdapter.getData().size();
            if (oldCount > 0) {
                inviteListAdapter.getData().clear();
                inviteListAdapter.notifyItemRangeRemoved(0, oldCount);
            }
        }
        // More than five entries show the first five plus an expand control. For example, 8 users
        // show 5 rows, expand appends the other 3, and collapse trims the list back to 5.
        if (users.size() > 5) {
            bindingView.vwBottom.setVisibility(View.GONE);
            List<UserInviteBean> subList = users.subList(0, 5);
            inviteListAdapter.addData(subList);
            bindingView.flExpend.setVisibility(View.VISIBLE);
            // Hides a collapse button that is still visible from before a refresh, since the list
            // now holds only five rows again.
            if (bindingView.tvCollapse.getVisibility() == View.VISIBLE) {
                bindingView.tvCollapse.setVisibility(View.GONE);
            }
        } else {
            bindingView.vwBottom.setVisibility(View.VISIBLE);
            inviteListAdapter.addData(users);
        }
        String subTitle = String.format("已邀请到%s位好友，累计获得 %s 次抽奖机会 ", users.size(), drawCount);
        SpannableString style = new SpannableString(subTitle);
        // Colours only the draw count. The span starts after the two-character word before the
        // count and the following space, which is the +3, and its length is the number of digits.
        // For example, a drawCount of 12 colours two characters.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FA6D1E")), subTitle.indexOf("获得") + 3, subTitle.indexOf("获得") + 3 + String.valueOf(drawCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvInviteListSubTitle.setText(style);
        // These listeners are set again on every call, so they capture the users list from the
        // latest call.
        bindingView.tvExpend.setOnClickListener(v -> {
            bindingView.flExpend.setVisibility(View.GONE);
            List<UserInviteBean> sub = users.subList(5, users.size());
            inviteListAdapter.addData(sub);
            bindingView.tvCollapse.setVisibility(View.VISIBLE);
        });
        bindingView.tvCollapse.setOnClickListener(v -> {
            bindingView.tvCollapse.setVisibility(View.GONE);
            List<UserInviteBean> list = inviteListAdapter.getData();
            int size = list.size();
            if (list.size() > 5) {
                // Trims the adapter's own list in place back to five rows, then notifies the
                // removal of the rows from position 5 onward.
                list.subList(5, list.size()).clear();
            }
            inviteListAdapter.notifyItemRangeRemoved(5, size - 5);
            bindingView.flExpend.setVisibility(View.VISIBLE);
        });
    }

    private void initRafflePools() {
        viewModel.getPrizeList(activityId);
        bindingView.tvPoolsTitle.setTypeface(mTypeface);
        bindingView.tvInviteMore.setTypeface(mTypeface);
        productAdapter = new RaffleProductAdapter(new ArrayList<>());
        // The grid has 4 columns. Items of viewType 2 span 2 columns, which is half a row, and all
        // other items span 1 column, which is a quarter of a row.
        productAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 2) {
                return 2;
            }
            return 1;
        });
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        bindingView.rvRafflePools.setLayoutManager(manager);
        bindingView.rvRafflePools.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventPrizeBean entity = productAdapter.getItem(position);
            int jumpStatus = entity.getJumpStatus();
            // Only items with jumpStatus 1 react to clicks. jumpType then picks the device home,
            // the buy URL or an H5 page, and any other type does nothing.
            if (jumpStatus == 1) {
                int jumpType = entity.getJumpType();
                switch (jumpType) {
                    case 1:
                        //设备详情
                        if (!StringUtils.isEmpty(entity.getPid())) {
                            AppAgent.startDeviceHome(entity.getPid());
                        }
                        break;
                    case 2:
                        //购买链接
                        ExternalPathUtils.jumpShoppe(this, null, entity.getBuyUrl(), null, null, 7);
                        break;
                    case 3:
                        //h5
                        if (!StringUtils.isEmpty(entity.getJumpUrl())) {
                            // Opens SampleWebActivity with the item's URL, the event title when
                            // one is known, and fixed type and params values.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putString("url", entity.getJumpUrl());
                            if (!TextUtils.isEmpty(title))
                                bundle.putString("title", title);
                            bundle.putInt("params", 2);
                            intent.putExtras(bundle);
                            intent.setClass(getActivity(), SampleWebActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        viewModel.getEventPrizeList().observe(this, list -> {
            // An empty list hides the whole prize section. Items are appended, and within this
            // class the list is requested only here.
            if (list.size() > 0) {
                productAdapter.addData(list);
            } else {
                bindingView.rlActivityPools.setVisibility(View.GONE);
            }
        });
    }

    private void initRankingList() {
        viewModel.getRecipeRankingList(activityId);
        bindingView.tvRankingTitle.setTypeface(mTypeface);
        // A second font is loaded from assets and used only by the ranking adapter.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DIN Alternate Bold.ttf");
        rankingAdapter = new RecipeRankingAdapter(new ArrayList<>(), typeface);
        bindingView.rvRankings.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvRankings.setAdapter(rankingAdapter);
        rankingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecipeRankingBean bean = rankingAdapter.getItem(position);
            String recipeId = bean.getRecipeId();
            // For rows of itemType 1, the three top heads take the recipe id at index 0, 1 or 2 of
            // topList. Any other clicked child, and every other row type, uses the row's own
            // recipeId.
            if (bean.getItemType() == 1) {
                if (view.getId() == R.id.civ_top_recipe_head1) {
                    recipeId = bean.getTopList().get(0).getRecipeId();
                } else if (view.getId() == R.id.civ_top_recipe_head2) {
                    recipeId = bean.getTopList().get(1).getRecipeId();
                } else if (view.getId() == R.id.civ_top_recipe_head3) {
                    recipeId = bean.getTopList().get(2).getRecipeId();
                }
            }
            AppAgent.startRecipeDetail(recipeId);
        });
        viewModel.getRecipeRankingData().observe(this, rks -> {
            // An empty result hides the ranking section, and non-empty results are appended to the
            // adapter.
            if (rks.size() > 0) {
                rankingAdapter.addData(rks);
            } else {
                bindingView.rlCurrentRanking.setVisibility(View.GONE);
            }
        });
    }

    private void share() {
        // Builds the JSON for the share popup. It holds type 3, the title if known, and desc from
        // the config's share button text or an empty string. bgImgUrl is the activity image when
        // popUpStyle is set, and path is filled only when user info is cached.
        JSONObject params = new JSONObject();
        params.put("type", 3);
        if (!StringUtils.isEmpty(title)) {
            params.put("title", title);
        }
        if (config != null) {
            if (!StringUtils.isEmpty(config.getShareButtonText())) {
                params.put("desc", config.getShareButtonText());
            } else {
                params.put("desc", "");
            }
            if (!StringUtils.isEmpty(config.getPopUpStyle())) {
                params.put("bgImgUrl", config.getActivityImage());
            }
        }
        if (GlobalDataCache.userInfo != null) {
            // The share path fills AppAgent's share URL format with the activityId and then the
            // user id.
            params.put("path", String.format(AppAgent.getActivityNewShareUrl(), activityId, GlobalDataCache.userInfo.getUserId()));
        }
        SharePopExUtils.getInstance()
                .showWechat(true)
                .params(params)
                .setResultCallback(() -> {
                    // After a share result, logs a user activity operation with this activityId
                    // and code 80.
                    SuporPresenter.getInstance().userActivityOpLog(activityId, 80);
                }).showPop(this, bindingView.getRoot());
    }

    @Override
    protected void initData() {
        super.initData();
        // The "activity_pull_user" event repeats what pull-to-refresh does: it shows loading and
        // requests config and detail again, and the observers from initView render the results.
        RxBus3.getInstance().register("activity_pull_user", event -> {
            showLoading();
            viewModel.getRaffleConfig(activityId);
            viewModel.getEventDetail(activityId);
        });
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; load-more stays off.
        bindingView.smartRefreshLayout.setEnableLoadMore(false);
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            viewModel.getRaffleConfig(activityId);
            viewModel.getEventDetail(activityId);
        });
    }

    private void showVoteSuccess(VoteConfigBean config, VoteSuccessBean voteSuccessBean) {
        bindingView.tvVoteSuccess.setTypeface(mTypeface);
        bindingView.tvInvite.setTypeface(mTypeface);
        bindingView.tvInvite.setOnClickListener(v -> {
            share();
        });
        // When config is null, the overlay keeps the texts from the layout; when voteSuccessBean
        // is null, no card image is loaded.
        if (config != null) {
            bindingView.tvVoteSuccess.setText(config.getSuccessText());
            bindingView.tvVoteSuccessTips.setText(config.getSuccessSubText());
            bindingView.tvInvite.setText(config.getSuccessButtonText());
        }
        if (voteSuccessBean != null) {
            Glide.with(this).load(voteSuccessBean.getCardUrl()).into(bindingView.rivFok);
        }
        //旋转动画
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.anim_round_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnim.setInterpolator(interpolator);
        bindingView.ivFokBg.startAnimation(rotateAnim);
        bindingView.rlVoteSuccess.setVisibility(View.VISIBLE);
        // Making the overlay clickable lets it take touches so they do not reach the views beneath
        // it.
        bindingView.rlVoteSuccess.setClickable(true);
        bindingView.ivSuccessClose.setOnClickListener(v -> {
            // Closing hides the overlay and stops the rotation started above.
            bindingView.rlVoteSuccess.setVisibility(View.GONE);
            bindingView.ivFokBg.clearAnimation();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus3 by this class after the base teardown has run.
        RxBus3.getInstance().unregister(this.getClass());
    }

    @Override
    public void onBackPressed() {
        // While the vote-success overlay is visible, back only hides it; a second back press
        // leaves the page.
        if (bindingView.rlVoteSuccess.getVisibility() == View.VISIBLE) {
            bindingView.rlVoteSuccess.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

}
