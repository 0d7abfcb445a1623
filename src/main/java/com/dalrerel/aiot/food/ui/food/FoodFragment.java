/*
 * Drives the recipe home tab: a refreshable two-column staggered recipe feed whose first adapter
 * item is a large header holding search, banner, category tags, a calendar card, an auto-advancing
 * album pager and a horizontal collection strip. onActivityCreated wires the view models,
 * observers, list and click handlers, then initOriginState starts the content loads;
 * pull-to-refresh, the login/logout/binding events and toTopRefresh all rerun that same reload.
 * The hot and newest feeds share mHotList and hotAdapter, with StatePositon choosing which one
 * load-more continues and each feed keeping its own 1-based page counter. Like and favorite taps
 * go through the view model and come back through LiveData observers that patch the matching row
 * in place. Timers started in onResume and cancelled in onPause rotate the album pager and tag
 * images, and initShow runs one-time login, permission, version and device checks.
 */
package com.dalrerel.aiot.food.ui.food;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.NetObserverManager;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.dalrerel.aiot.common.adapter.BannerPageAdapter;
import com.dalrerel.aiot.common.adapter.RecipesAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseLocalConfigBean;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeLikeBean;
import com.dalrerel.aiot.common.entity.RecipeTopicBean;
import com.dalrerel.aiot.common.helper.AddDevicesHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.AssistanceInviteHelper;
import com.dalrerel.aiot.common.helper.AudioSearchHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.GridRecipeItemDecoration;
import com.dalrerel.aiot.common.helper.ViewPagerHelper;
import com.dalrerel.aiot.common.interfaces.PageRefreshListener;
import com.dalrerel.aiot.common.models.FoodViewModel;
import com.dalrerel.aiot.common.ui.activity.CalenderWebActivity;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultActivity;
import com.dalrerel.aiot.common.ui.dialogs.OTADialog;
import com.dalrerel.aiot.common.ui.scan.ScanHelper;
import com.dalrerel.aiot.common.ui.view.DotTextView;
import com.dalrerel.aiot.common.ui.view.ImageSwitcherView;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.common.ui.view.ScaleCircleNavigator;
import com.dalrerel.aiot.common.ui.view.indicator.UIndicator;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NumberUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.DeliciousCollectionAdapter;
import com.dalrerel.aiot.food.adapter.FoodAlbumBannerPageAdapter;
import com.dalrerel.aiot.food.adapter.FoodThirdAlbumPageAdapter;
import com.dalrerel.aiot.food.adapter.RecipeNoneResultAdapter;
import com.dalrerel.aiot.food.adapter.RecipeTagAdapter;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.RecipeStoreBean;
import com.dalrerel.aiot.food.databinding.FoodFragmentRootBinding;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;
import com.dalrerel.aiot.food.view.GrideItemDecoration;
import com.dalrerel.aiot.food.view.JumpToVideoInfoLayout;
import com.dalrerel.aiot.food.view.NoWiFiDialog;
import com.dalrerel.aiot.food.vms.FoodCompInfosModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 美食
 */
public class FoodFragment extends BaseMVVMFragment<FoodViewModel, FoodFragmentRootBinding> implements View.OnClickListener , PageRefreshListener {
    private static final String TAG = "FoodFragment";
    public static final int INDEX_IN_HOME = 2;
    private static final String CHEF_ID = "CHEF_ID";
    private static final String CLASSIFY_DATA = "CLASSIFY_DATA";
    private static final String CLASSIFY_POSITION = "CLASSIFY_POSITION";
    private static final String CLASSIFY_SECOND_DATA = "CLASSIFY_SECOND_DATA";
    private static final String CLASSIFY_SECOND_POSITION = "CLASSIFY_SECOND_POSITION";
    private static final String RECOMOND_WORD = "RECOMOND_WORD";

    private HorizontalSmoothRefreshLayout mHorizontalRefreshLayout;
    private DotTextView tvRecipeHot;
    private DotTextView tvRecipeNew;
    private TextView edtFoodInput;
    private ImageView ivScan;
    private NoWiFiDialog noWiFiDialog;
    private LinearLayout llCalendar;
    private TextView tvCalendarDay;
    private TextView tvCalendarMonth;
    private ImageView ivCalendarPic;
    private ViewPager thirdBind;
    private MagicIndicator thirdBindIndicator;
    private NeedScrollViewPager vpBanner;
    private UIndicator uIndicator;
    private FoodThirdAlbumPageAdapter foodThirdAlbumPageAdapter;
    private FoodAlbumBannerPageAdapter foodAlbumBannerPageAdapter;
    private RecyclerView rvRecordRecipe;
    private RelativeLayout rlButtonButtom;
    private LinearLayoutManager rvRecordLayoutManager;
    private DeliciousCollectionAdapter deliciousCollectionAdapter;
    /**
     * Page size sent with each hot or newest feed request.
     */
    private int pageLimit = 20;
    private RecipesAdapter hotAdapter;
    private View rlNoneResult;
    private RecipeNoneResultAdapter noneResultAdapter;
    /**
     * Backing list of hotAdapter, shared by the hot and newest feeds; whichever feed loads page 1
     * clears it first, so it only ever holds one feed's rows.
     */
    private ArrayList<RecipeItemBean> mHotList= new ArrayList<>();
    /**
     * mOriginList keeps every category from the last classify load, while mClassifyList keeps the
     * devices category plus any category that has children.
     */
    private List<ChildListBean> mClassifyList = new ArrayList<>();
    private List<ChildListBean> mOriginList = new ArrayList<>();
    private RecyclerView rvRecipeTags;
    private RecipeTagAdapter tagAdapter;

    /**
     * Model filter passed to both feed requests; initOriginState resets it to empty and no code in
     * this class assigns another value.
     */
    private String deviceProductModel = "";
    private ImageView ivAudioSearch;
    private ImageView ivXunwei;

    /**
     * Active feed: 0 is newest, 1 is hot (see changeState); initOriginState and load-more read it
     * to pick which request to send.
     */
    private int StatePositon = 0;
    /**
     * Last page requested per feed, 1-based; each request pre-increments it, so resetting to 0
     * makes the next request fetch page 1, which clears mHotList before filling it.
     */
    private int originHotPage = 0;
    private int originNewPage = 0;

    /**
     * Guards the delayed one-time checks in initShow so they run on the first call only.
     */
    private boolean onlyOnce = true;
    private FoodViewModel mViewModel;
    private FoodCompInfosModule foodCompInfosModule;
    /**
     * Size of mHotList just before the latest append, used as the start of the inserted range.
     */
    int ppHot = -1;
    int ppNew = -1;

    private View headerView;

    /**
     * Search hint word shown in the header and passed to the search screens; starts as the default
     * string and is replaced by the first hot word.
     */
    private String recomondWord;
    /**
     * When true, an empty newest feed makes the footer fill the list and scrolls to it;
     * initOriginState sets it back to false.
     */
    private boolean isHideShowed ;

    private StaggeredGridLayoutManager gridLayoutManager;
    private Vibrator vibrator;
    /**
     * Keeps initAllClassify from requesting anything until initShow sets it.
     */
    private boolean isClassifyShow = false;
    private LinearLayout llMoreDelicious;
    private BannerPageAdapter mBannerPageAdapter;

    boolean isFirstShow = true;

    /**
     * Time of the last tap accepted by passClick, for its one-second window.
     */
    private long lastClick;


    public static FoodFragment newInstance() {
        return new FoodFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(FoodViewModel.class);
        // FoodCompInfosModule is built with the application-scoped AndroidViewModel factory,
        // unlike FoodViewModel which uses the default factory.
        foodCompInfosModule = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppAgent.getApp())).get(FoodCompInfosModule.class);
        initObserver();
        initRecycleView();
        initCommonClick();
        initOriginState();
        initRxBus();
    }

    private void checkVersion() {
        // Starts the check and observes the result with the activity as owner; a dialog appears
        // only when the result asks both to remind and to update.
        viewModel.getAppCheckResult();
        viewModel.getcheckResult().observe(getActivity(), appCheckResult -> {
            if (appCheckResult != null) {
                if (appCheckResult.appIsRemind && appCheckResult.appIsUpdate) {
                    VersionRemindDialog dialog = new VersionRemindDialog(getActivity());
                    dialog.setCancelable(false);
                    // A forced update leaves only an exit button, which ends the process with
                    // System.exit(0); otherwise the button just dismisses the dialog.
                    if (appCheckResult.appIsForceUpdate) {
                        dialog.setversion_wait_btn(getString(R.string.dialog_version_cancel), view -> System.exit(0));
                    } else {
                        dialog.setversion_wait_btn(getString(R.string.dialog_version_wait), view -> dialog.dismiss());
                    }
                    if (appCheckResult.remindInfo != null) {
                        if (!TextUtils.isEmpty(appCheckResult.remindInfo.remindContent)) {
                            dialog.setremindContent_tv(appCheckResult.remindInfo.remindContent);
                        }
                    }
                    // Shows the current and target versions as V<current>->V<new>, and the confirm
                    // button opens the app market for the fixed package name.
                    dialog.setappVersion_tv("V" + SystemUtils.getVerName(getActivity()) + "->V" + appCheckResult.updateVersion.appVersion)
                            .setversion_sure_btn(view -> MarketUtils.getTools().startMarket(getActivity(), "com.dalrerel.aiot"))
                            .show();

                    // Window attributes are changed after show(); the width is 86% of the screen,
                    // e.g. a 1080 px screen gives (int) 928.8 = 928 px, with height wrapping
                    // content.
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.86);
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(params);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
        });
    }

    private void checkOTA() {
        // Only logged-in users are checked; a non-null device info opens the OTA dialog with that
        // device's mac, model names, new soft version and applet id.
        if (AppAgent.isLogin()) {
            viewModel.checkOtaDevice();
            viewModel.getOtaDeviceInfo().observe(getActivity(), deviceInfo -> {
                if (deviceInfo != null) {
                    OTADialog.Companion.newInstance(deviceInfo.mac, deviceInfo.modelName, deviceInfo.modelTypeName, deviceInfo.newVersionInfo.soft_version, deviceInfo.appletId).show(getChildFragmentManager(), "OTADialog");
                }
            });
        }
    }

    private Timer timer;
    private Timer deviceTimer;
    private void timerStart() {
        // Fresh Timers are created on every call because a cancelled java.util.Timer cannot be
        // scheduled again; timerStop cancels both from onPause.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so all view work is posted to
                // the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Ticks are skipped while the album pager is missing or not shown (it or
                        // an ancestor is not visible, or it is detached).
                        if (thirdBind==null||!thirdBind.isShown()){
                            return ;
                        }
                        // Advances one page only when there are at least two albums; a single
                        // album never moves.
                        if (foodThirdAlbumPageAdapter != null && foodThirdAlbumPageAdapter.getData() != null
                                && foodThirdAlbumPageAdapter.getData().size() > 1) {
                            if (foodThirdAlbumPageAdapter.getData().size() > 1) {
                                thirdBind.setCurrentItem(thirdBind.getCurrentItem() + 1);
                            }
                        } else return;
                        System.out.println("thirdBind_debug: count++");
                    }
                });


            }
        };
        // First album advance after 5 s, then every 3 s.
        timer.schedule(task, 5000, 3000);


        deviceTimer = new Timer();
        TimerTask deviceTask = new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread( () -> {
                    // Flips the image of the tag switcher in each of the first four tag positions;
                    // positions with no bound view return null and are skipped.
                    for (int i = 0; i < 4; i++) {
                        ImageSwitcherView imageSwitcherView = (ImageSwitcherView) tagAdapter.getViewByPosition(i, R.id.isv_recipe_tag);
                        if (imageSwitcherView != null) {
                            imageSwitcherView.nextImage();
                        }
                    }
                });
            }
        };
        // Tag images flip every 1.5 s after a 5 s delay.
        deviceTimer.schedule(deviceTask, 5000, 1500);

    }

    private void timerStop() {
        if (timer != null) {
            timer.cancel();
        }
        if (deviceTimer != null) {
            deviceTimer.cancel();
        }
    }

    private void initRxBus() {
        // Login and logout events reload everything only when the payload is "success" in any
        // case; a binding-status event reloads on any payload. All three are registered under this
        // class so onDestroyView can drop them together.
        RxBus3.getInstance().register("tag_login", result -> {
            if ("success".equalsIgnoreCase(result)){
                initOriginState();
            }
        }, getClass());
        RxBus3.getInstance().register("tag_logout", result -> {
            if ("success".equalsIgnoreCase(result)){
                initOriginState();
            }
        }, getClass());
        RxBus3.getInstance().register("tag_binding_status", result -> {
            initOriginState();
        }, getClass());
    }

    /**
     * describe 网络状态通知
     */
    private void netStateNotice() {

        // Builds a cancelable, shadowed dialog; its net listener stores WIFI_PLAY = true in shared
        // preferences and its cancel button dismisses the stored dialog instance.
        NoWiFiDialog.Builder builder = new NoWiFiDialog.Builder(getActivity());

        builder.setCancelListener(view -> {
            noWiFiDialog.dismiss();
        });
        builder.setNetListener(() -> {
            BaseSharedPreferences.setBoolean(getActivity(), "WIFI_PLAY", true);
        });
        builder.setShadow(true);
        builder.setCanCancel(true);
        noWiFiDialog = builder.create();

        noWiFiDialog.show();

    }

    @Override
    public void updateNetStatus(int type) {
        // Type 0 shows the error view and stops; type 1 shows content silently; any other type
        // shows the no-wifi toast and then the content.
        if (type == 0) {
            showError();
            return;
        }
        switch (type){
            case 1:
                break;
            default:
                ToastUtils.getInstance().showCustomToast(getActivity().getResources().getString(R.string.no_wifi_notice));
                break;
        }
        showContentView();
    }

    private void initObserver() {
        // LiveData hands its current value to a newly added observer, so the value present now is
        // captured and skipped by identity below; only results that arrive after this point update
        // rows.
        final Object staleThumbs = viewModel.getHotRecipeThumbsResult().getValue();
        viewModel.getHotRecipeThumbsResult().observe(getViewLifecycleOwner(), new Observer<BaseLocalConfigBean>() {
            @Override
            public void onChanged(BaseLocalConfigBean baseLocalConfigBean) {
                // The result carries a data index and a recipe id; if the list was reloaded since
                // the tap, the index may be out of range or point at another recipe, and the
                // result is dropped.
                if (baseLocalConfigBean != null && baseLocalConfigBean != staleThumbs) {
                    if(hotAdapter.getData().size() > baseLocalConfigBean.getLocalPosition()) {
                        RecipeItemBean r = hotAdapter.getData().get(baseLocalConfigBean.getLocalPosition());
                        if (!r.getId().equals(baseLocalConfigBean.getLocalId())) {
                            return;
                        }
                        // localType is added as a delta and its sign sets the liked flag, e.g. 12
                        // likes with +1 becomes 13 and liked, with -1 becomes 11 and not liked.
                        r.setLikeCount(r.getLikeCount() + baseLocalConfigBean.getLocalType());
                        r.setLikeWhetherUserParticipate(baseLocalConfigBean.getLocalType() > 0);
                        // Adapter positions count the header, so data index 4 with one header is
                        // adapter position 5; rows that are not bound give null views, and then
                        // only the model changes, which the next bind shows.
                        int pos = baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount();
                        ImageView ivRecipeGood = ((ImageView)hotAdapter.getViewByPosition(pos, R.id.iv_recipe_good));
                        if (ivRecipeGood != null) {
                            ivRecipeGood.setBackgroundResource(r.isLikeWhetherUserParticipate() ? R.mipmap.good_icon_clicked : R.mipmap.good_icon_none);
                        }
                        TextView tvRecipeGoodNum = ((TextView)hotAdapter.getViewByPosition(pos, R.id.tv_recipe_good_num));
                        if(tvRecipeGoodNum != null) {
                            tvRecipeGoodNum.setText(NumberUtils.formatNum(r.getLikeCount()));
                        }
                    }
                }
            }
        });

        final Object staleFavorite = viewModel.getHotRecipeFavoriteResult().getValue();
        viewModel.getHotRecipeFavoriteResult().observe(getViewLifecycleOwner(), new Observer<BaseLocalConfigBean>() {
            @Override
            public void onChanged(BaseLocalConfigBean baseLocalConfigBean) {
                // Same staleness checks and delta rule as the like observer, applied to the
                // favorite count and flag.
                if (baseLocalConfigBean != null && baseLocalConfigBean != staleFavorite) {
                    if(hotAdapter.getData().size() > baseLocalConfigBean.getLocalPosition()) {
                        RecipeItemBean r = hotAdapter.getData().get(baseLocalConfigBean.getLocalPosition());
                        if (!r.getId().equals(baseLocalConfigBean.getLocalId())) {
                            return;
                        }
                        r.setFavoriteCount(r.getFavoriteCount() + baseLocalConfigBean.getLocalType());
                        r.setFavoriteWhetherUserParticipate(baseLocalConfigBean.getLocalType() > 0);
                        int pos = baseLocalConfigBean.getLocalPosition() + hotAdapter.getHeaderLayoutCount();
                        ImageView ivRecipeLove = ((ImageView)hotAdapter.getViewByPosition(pos, R.id.iv_recipe_love));
                        if (ivRecipeLove != null) {
                            ivRecipeLove.setBackgroundResource(r.isFavoriteWhetherUserParticipate() ? R.mipmap.stored_icon : R.mipmap.stored_icon_none);
                            //弹出收藏成功弹窗
                            if(r.isFavoriteWhetherUserParticipate()) {
                                // A new favorite also shows the favorite popup with the external
                                // id and the recipe's vertical image; pos minus the header count
                                // is the same data index again.
                                FavoritePopUtils.getInstance().showPop(activity, activity.getWindow().getDecorView(), 1, baseLocalConfigBean.getExternalId(), hotAdapter.getData().get(pos - hotAdapter.getHeaderLayoutCount()).getVerticalImage());
                            }
                        }
                        TextView tvRecipeLoveNum = ((TextView)hotAdapter.getViewByPosition(pos, R.id.tv_recipe_love_num));
                        if(tvRecipeLoveNum != null) {
                            tvRecipeLoveNum.setText(NumberUtils.formatNum(r.getFavoriteCount()));
                        }
                    }
                }
            }
        });

        // Each banner list from the view model creates or refreshes the header banner.
        viewModel.getBannerData().observe(getViewLifecycleOwner(), (list)->{
            initBanner(list);
        });
    }

    private void initOriginState() {
        // Full reload: banner, categories (only once enabled), search word, album pager, calendar
        // card and collection strip, then page 1 of the active feed.
        viewModel.getBannerList();
        initAllClassify();
        initNewRecomond();
        initFoodRecomonds();
        initCompInfos();



        deviceProductModel = "";
        isHideShowed  = false;
        // The sticky head bar is hidden until scrolling brings it back through
        // changeWithScrollState.
        bindingView.rlButtonHead.setVisibility(View.GONE);

        // Resetting both counters to 0 makes the request below fetch page 1 and replace mHotList
        // instead of appending.
        originHotPage = 0;
        originNewPage = 0;
        if (StatePositon == 1) {
            initHotRecipe(deviceProductModel);
        } else {
            initNewRecipe(deviceProductModel);
        }

        // The pull-to-refresh spinner is closed right away, not when the requests finish.
        bindingView.refreshLayouthead.finishRefresh();
    }

    private void initCommonClick() {
        edtFoodInput.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        bindingView.ivHeadSearch.setOnClickListener(this);
        // Load-more continues whichever feed StatePositon selects, asking for that feed's next
        // page.
        bindingView.refreshLayouthead.setOnLoadMoreListener(refreshLayout -> {
            if (StatePositon == 1) {
                initHotRecipe(deviceProductModel);
            } else {
                initNewRecipe(deviceProductModel);
            }
        });
        bindingView.refreshLayouthead.setEnableRefresh(true);
        bindingView.refreshLayouthead.setEnableLoadMore(true);

        // Pull-to-refresh reruns the full reload.
        bindingView.refreshLayouthead.setOnRefreshListener(refreshLayout -> {
            initOriginState();
        });
        bindingView.refreshLayouthead.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Stretches the parallax background with the pull: its height is dp_222 plus the
                // header's current translation, so a 100 px drag adds 100 px.
                ViewGroup.LayoutParams parallaxLayoutParams = bindingView.parallax.getLayoutParams();
                parallaxLayoutParams.height = (int)(getResources().getDimensionPixelOffset(R.dimen.dp_222) + header.getView().getTranslationY());
                bindingView.parallax.setLayoutParams(parallaxLayoutParams);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        bindingView.refreshHead.setArrowResource(R.mipmap.ic_refresh_load_gray);
        bindingView.refreshHead.setAccentColor(0xFF999999);
        bindingView.refreshHead.setEnableLastTime(false);
    }

    private void gotoScanActivity() {
        ScanHelper.getInstance().scan(getActivity(), new ScanHelper.ScanCallback() {
            @Override
            public void onScanResult(boolean isOk, Intent data) {
                // Cancelled scans are ignored; any returned URI is logged and the
                // error_scan_result toast is shown, on the UI thread.
                if (!isOk) return;

                getActivity().runOnUiThread(() -> {
                    if (data != null && data.getData() != null) {
                        Logc.d("scan url: " + data.getData().toString());

                        ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.error_scan_result));
                    }
                });
            }
        });
    }


    private void initHotRecipe(String deviceProductModel) {
        // The page counter is pre-incremented inside the call, so the first request after a reset
        // asks for page 1.
        SearchFoodImpl.getInstance().getHotRecipeFoodV2(3,7, deviceProductModel, ++originHotPage, pageLimit).subscribe(data -> {
                // An empty page ends paging: load-more is disabled, and on page 1 the previous
                // rows are cleared so rows of the other feed don't stay on screen.
                if(data.data.list.size() == 0) {
                    if (originHotPage == 1) {
                        mHotList.clear();
                    }
                    hotAdapter.notifyDataSetChanged();
                    bindingView.refreshLayouthead.setEnableLoadMore(false);
                    Logc.e(data.msg);
                }
                else {
                    bindingView.refreshLayouthead.setEnableLoadMore(true);
                    if (originHotPage == 1) {
                        mHotList.clear();
                    }
                    // Appends only while the list is shorter than the server total, e.g. 40 rows
                    // of a total of 45 accept a page of 5, and once 45 are held further pages are
                    // not added.
                    ppHot = mHotList.size();
                    if(mHotList.size() < data.data.total) {
                        mHotList.addAll(data.data.list);
                    }
                    // A none-result footer left by an earlier empty or failed load is removed once
                    // rows exist.
                    if (hotAdapter.getFooterLayoutCount() > 0){
                        hotAdapter.removeFooterView(rlNoneResult);
                    }
                    if (originHotPage == 1) {
                        hotAdapter.notifyDataSetChanged();
                    }
                    else {
                        // The +1 skips the header at adapter position 0; the count is the number
                        // of rows just appended, 0 when the total check skipped them.
                        hotAdapter.notifyItemRangeInserted(ppHot + 1, mHotList.size() - ppHot);
                    }
                }
                bindingView.refreshLayouthead.finishLoadMore();
            }, e -> {
                // On failure the list is emptied, the none-result footer stands in for it, and
                // load-more stays off until a reset loads page 1 again.
                Logc.e(e.getMessage());
                //显示没有网络提示
                mHotList.clear();
                if (hotAdapter.getFooterLayoutCount() == 0){
                    hotAdapter.addFooterView(rlNoneResult);
                }
                hotAdapter.notifyDataSetChanged();
                bindingView.refreshLayouthead.finishLoadMore();
                bindingView.refreshLayouthead.setEnableLoadMore(false);
            });
    }

    private void initNewRecipe(String deviceProductModel) {
        // Same paging scheme as initHotRecipe with its own counter, but every non-empty page is
        // appended without a total check, and an empty page shows the none-result footer.
        SearchFoodImpl.getInstance().getHotRecipeFoodV2(2, deviceProductModel, ++originNewPage, pageLimit).subscribe(data -> {
            if(data.data.list.size() == 0) {
                // With isHideShowed the footer takes the full list height and the list scrolls to
                // position 2; otherwise the footer wraps its content.
                if (isHideShowed){
                    rlNoneResult.getLayoutParams().height = RecyclerView.LayoutParams.MATCH_PARENT;
                    if (hotAdapter.getFooterLayoutCount() == 0) {
                        hotAdapter.addFooterView(rlNoneResult);
                    }
                    bindingView.rvRecipeList.smoothScrollToPosition(2);
                }else {
                    rlNoneResult.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    if (hotAdapter.getFooterLayoutCount() == 0) {
                        hotAdapter.addFooterView(rlNoneResult);
                    }
                }
                if (originNewPage == 1) {
                    mHotList.clear();
                }
                hotAdapter.notifyDataSetChanged();
                bindingView.refreshLayouthead.setEnableLoadMore(false);
            }
            else {
                bindingView.refreshLayouthead.setEnableLoadMore(true);
                if (originNewPage == 1) {
                    mHotList.clear();
                }
                ppNew = mHotList.size();
                mHotList.addAll(data.data.list);
                if (hotAdapter.getFooterLayoutCount() >0) {
                    hotAdapter.removeFooterView(rlNoneResult);
                }
                if (originNewPage == 1) {
                    hotAdapter.notifyDataSetChanged();
                }
                else {
                    // The inserted range starts after the header and spans exactly the rows of
                    // this page.
                    hotAdapter.notifyItemRangeInserted(ppNew + 1, data.data.list.size());
                }
            }
            bindingView.refreshLayouthead.finishLoadMore();
        }, e -> {
            Logc.e(e.getMessage());
            //显示没有网络提示
            mHotList.clear();
            if (hotAdapter.getFooterLayoutCount() == 0){
                hotAdapter.addFooterView(rlNoneResult);
            }
            hotAdapter.notifyDataSetChanged();
            bindingView.refreshLayouthead.finishLoadMore();
            bindingView.refreshLayouthead.setEnableLoadMore(false);
        });
    }


    /**
     * 加载热门推荐搜索词
     */
    private void initNewRecomond() {
        // The default word is set first so the failure paths below have something to show.
        recomondWord = getActivity().getResources().getString(R.string.default_recomond);
        SearchFoodImpl.getInstance().getHotRecipeWord().subscribe(data -> {
            if(data.isSuccess()) {
                // Only the first word of the result is used; an empty name leaves the current
                // header text unchanged.
                if (TextUtils.isEmpty(data.data.list.get(0).getRecipeName())) return;
                recomondWord = data.data.list.get(0).getRecipeName();
                edtFoodInput.setText(recomondWord);
                // The word also goes to AudioSearchHelper as its hot title.
                AudioSearchHelper.setHotTitle(recomondWord);
            }
            else {
                Logc.e(data.msg);
                edtFoodInput.setText(recomondWord);
                AudioSearchHelper.setHotTitle(recomondWord);
            }
        }, e -> {
            Logc.e(e.getMessage());
            edtFoodInput.setText(recomondWord);
            AudioSearchHelper.setHotTitle(recomondWord);
        });
    }

    //菜谱品类
    private void initAllClassify() {
        // Does nothing until initShow enables categories, so reloads before the tab is first shown
        // skip this request.
        if (!isClassifyShow) return;
        // Asks for page 1 with up to 50 categories.
        SearchFoodImpl.getInstance().getAllClassify(1, 50).subscribe(data -> {
            if(data.isSuccess()) {
                // initRecipeClassify runs first and appends an all entry to this same list, so
                // mOriginList and the loop below see that entry as well.
                initRecipeClassify(data.data.list);
                mClassifyList.clear();
                mOriginList.clear();
                mOriginList.addAll(data.data.list);
                for(int i = 0; i < data.data.list.size(); i++) {
                    ChildListBean bean = data.data.list.get(i);
                    // The devices category is kept even without children; any other category is
                    // kept only if it has children.
                    if (bean.getClassificationName().equals(getActivity().getResources().getString(R.string.recipe_devices))) {
                        //设备
                        mClassifyList.add(bean);
                    }
                    else {
                        if (bean.getChildList().size() > 0) {
                            mClassifyList.add(bean);
                        }
                    }
                }

            }
        }, e -> {
            Logc.e(e.getMessage());
        });
    }


    private void initCompInfos() {

        // The calendar card splits calDate on '-': the third piece is shown as is, keeping any
        // leading zero, while the month piece is parsed, so 05 shows as 5月.
        foodCompInfosModule.loadRecpieInfo(bean -> {

            if(bean != null) {
                String date = bean.getCalDate();
                String[] stringArray = date.split("-");
                tvCalendarDay .setText(stringArray[2]);
                tvCalendarMonth.setText(Integer.parseInt(stringArray[1])+"月");
                GlideApp.with(this).load(bean.getCoverImage()).into(ivCalendarPic);
            }else {
                // Without a bean the device's current day and month are shown and no image loads;
                // Calendar.MONTH is zero-based, hence +1.
                Calendar calendar = Calendar.getInstance();
                tvCalendarDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                int month = calendar.get(Calendar.MONTH);
                tvCalendarMonth.setText((month+1)+"月");
            }
            // These callbacks are Kotlin functions returning Unit; returning null satisfies them
            // from Java.
            return null;
        });

        foodCompInfosModule.loadDeliciousCollectionDate(new Function1<DataApiResult<List<RecipeTopicBean>>, Unit>() {
            @Override
            public Unit invoke(DataApiResult<List<RecipeTopicBean>> data) {
                // The collection strip is replaced by the loaded topics.
                deliciousCollectionAdapter.setList(data.list);
                return null;
            }
        });

    }

    /**
     * 查询轮播记录；每条记录是list中的一个item
     */
    private void initFoodRecomonds() {
        // Loads page 1 of up to 10 album records and builds a new pager adapter each time, so a
        // reload replaces all pages.
        SearchFoodImpl.getInstance().getFoodRecords(2, 1, 10).subscribe(data -> {
            if(data.isSuccess()) {
                foodThirdAlbumPageAdapter = new FoodThirdAlbumPageAdapter(getActivity(), data.data.list);
                thirdBind.setAdapter(foodThirdAlbumPageAdapter);

                ScaleCircleNavigator navigator = new ScaleCircleNavigator(getActivity());
                // One indicator dot per record, scaling between 3 and 3.5 dp, translucent white
                // when idle and opaque white when selected.
                navigator.setCircleCount(data.data.list.size());
                navigator.setNormalCircleColor(0x7fffffff);
                navigator.setSelectedCircleColor(0xffffffff);
                navigator.setMinRadius(UIUtil.dip2px(getActivity(), 3));
                navigator.setMaxRadius(UIUtil.dip2px(getActivity(), 3.5));
                thirdBindIndicator.setNavigator(navigator);

                ViewPagerHelper.bind(thirdBindIndicator, thirdBind, data.data.list.size());
                // Dots appear only for more than one record, the same case in which the timer
                // advances the pager.
                if (data.data.list.size() > 1) {
                    thirdBindIndicator.setVisibility(View.VISIBLE);
                }else {
                    thirdBindIndicator.setVisibility(View.GONE);
                }
            }else {
                Logc.e(data.msg);
            }
        }, e -> {
            Logc.e(e.getMessage());
        });
    }

    /**
     * describe 菜谱收藏
     */
    private void setRecipeStored(RecipeStoreBean recipeStoreBean) {
        // Fire-and-forget: success needs no action and failures are only logged, so nothing on
        // screen is changed or rolled back here.
        SearchFoodImpl.getInstance().recipeStore(recipeStoreBean).subscribe(data -> {
            if(data.isSuccess()) {

            }else {
                Logc.e(data.msg);
            }
        }, e -> {
            Logc.e(e.getMessage());
        });
    }
    /**
     * describe 取消菜谱收藏
     */
    private void cancleRecipeStored(RecipeStoreBean bean) {
        SearchFoodImpl.getInstance().cancleRecipeStore(bean).subscribe(data -> {
            if(data.isSuccess()) {

            }else {
                Logc.e(data.msg);
            }
        }, e -> {
            Logc.e(e.getMessage());
        });
    }
    /**
     * describe 菜谱点赞
     */
    private void RecipeLike(RecipeLikeBean recipeLikeBean) {
        // Same fire-and-forget pattern as setRecipeStored.
        SearchFoodImpl.getInstance().RecipeLike(recipeLikeBean).subscribe(data -> {
            if(data.isSuccess()) {

            }else {
                Logc.e(data.msg);
            }
        }, e -> {
            Logc.e(e.getMessage());
        });
    }
    /**
     * describe 取消点赞
     */
    private void cancleRecipeLike(RecipeLikeBean bean) {
        SearchFoodImpl.getInstance().cancleRecipeLike(bean).subscribe(data -> {
            if(data.isSuccess()) {

            }else {
                Logc.e(data.msg);
            }
        }, e -> {
            Logc.e(e.getMessage());
        });
    }

    private void initVideoList() {
        rvRecordLayoutManager = new LinearLayoutManager(getActivity());
        deliciousCollectionAdapter = new DeliciousCollectionAdapter();
        rvRecordLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecordRecipe.setLayoutManager(rvRecordLayoutManager);
        rvRecordRecipe.addItemDecoration(new GrideItemDecoration(getActivity()));
        rvRecordRecipe.setAdapter(deliciousCollectionAdapter);
        // Tapping a collection opens its shared recipe page with the collection's id as
        // CUISINE_ID.
        deliciousCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecipeTopicBean r = deliciousCollectionAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(), SharedRecipeActivity.class);
            intent.putExtra("CUISINE_ID", r.getId());
            startActivity(intent);
        });

        // The horizontal strip uses only the load-more side: pulling past its end shows the jump
        // footer and fires onLoadingMore.
        JumpToVideoInfoLayout layout = new JumpToVideoInfoLayout(getActivity());
        mHorizontalRefreshLayout.setFooterView(layout);
        mHorizontalRefreshLayout.setDisableRefresh(true);
        mHorizontalRefreshLayout.setDisableLoadMore(false);
        mHorizontalRefreshLayout.setEnableOverScroll(false);
        vibrator = (Vibrator)AppAgent.getApp().getSystemService(Context.VIBRATOR_SERVICE);


        mHorizontalRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                super.onRefreshing();
            }

            @Override
            public void onLoadingMore() {
                super.onLoadingMore();
                // Each pull past the end vibrates for 50 ms, closes the footer within 500 ms and
                // opens the full album list; nothing is loaded into the strip.
                vibrator.vibrate(50);
                mHorizontalRefreshLayout.setDurationToClose(500);
                mHorizontalRefreshLayout.refreshComplete();
                startActivity( new Intent(getActivity(), AllRecipeAlbumActivity.class));
            }
        });

        bindingView.rvRecipeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean isTopVideoShow = true;
            private boolean isFloatSwitchTitleFirstShow = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Two slots because the grid has two spans; findMax takes the larger first fully
                // visible position, which is -1 only when neither span has one.
                int[] fPositions = new int[2];
                gridLayoutManager.findFirstCompletelyVisibleItemPositions(fPositions);
                int first = findMax(fPositions);

                // Tracks whether no item is fully visible (first == -1), flipping only when that
                // changes.
                if (isTopVideoShow && first != -1) {
                    isTopVideoShow = false;
                }
                else if (!isTopVideoShow && first == -1) {
                    isTopVideoShow = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step re-evaluates the sticky bars.
                changeWithScrollState();
            }

        });

    }

    private void changeWithScrollState() {
        // first is the larger of the two spans' first fully visible adapter positions, or -1 when
        // no item is fully visible.
        int[] fPositions = new int[2];
        gridLayoutManager.findFirstCompletelyVisibleItemPositions(fPositions);
        int first = findMax(fPositions);
        // The sticky head bar shows when ivXunwei has its top clipped while no item is fully
        // visible, and hides when ivXunwei is fully exposed at its top again.
        if (!isVisibleLocal(ivXunwei, true) && first == -1) {
            bindingView.rlButtonHead.setVisibility(View.VISIBLE);
        }
        else if (isVisibleLocal(ivXunwei, true) && first == -1) {
            bindingView.rlButtonHead.setVisibility(View.GONE);
        }

        // With rows loaded, the floating title shows once first passes 2, e.g. spans reporting
        // [3,4] give 4 and show it, while [1,2] give 2 and hide it.
        if (mHotList.size() > 0) {
            if (first > 2) {
                bindingView.rlFloatTitleBottom.setVisibility(View.VISIBLE);
            }
            else if (first <= 2) {
                bindingView.rlFloatTitleBottom.setVisibility(View.GONE);
            }
        }
        else if (first == 1 && isHideShowed){
            // With no rows it shows only at position 1 when isHideShowed is set, and hides for
            // positions below 1.
            bindingView.rlFloatTitleBottom.setVisibility(View.VISIBLE);
        }
        else if (first < 1){
            bindingView.rlFloatTitleBottom.setVisibility(View.GONE);
        }
    }

    /**
     * getLocalVisibleRect reports the visible part in the view's own coordinates, so a top of 0
     * means the top edge is not clipped; with exposeComplete false any non-negative top passes.
     */
    public static boolean isVisibleLocal(View view, boolean exposeComplete) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        return exposeComplete ? rect.top == 0 : rect.top >= 0;
    }

    private void initRecycleView() {
        // Two-column staggered grid; positions it reports include the header at 0.
        gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        bindingView.rvRecipeList.setLayoutManager(gridLayoutManager);
        bindingView.rvRecipeList.addItemDecoration(new GridRecipeItemDecoration(activity, 0));
        // Inflated against the list for layout params but not attached; it becomes the adapter's
        // header below and holds most of the fragment's widgets.
        headerView = getLayoutInflater().inflate(R.layout.food_fragment_head, bindingView.rvRecipeList, false);

        // Footer shown for empty or failed feed loads.
        rlNoneResult = getLayoutInflater().inflate(R.layout.item_none_result, bindingView.rvRecipeList, false);

        llMoreDelicious = headerView.findViewById(R.id.ll_more_delicious);


        llMoreDelicious.setOnClickListener((view)->{
            startActivity( new Intent(getActivity(), AllRecipeAlbumActivity.class));
        });
        rvRecipeTags = headerView.findViewById(R.id.rv_recipe_tags);
        tagAdapter = new RecipeTagAdapter(new ArrayList<>());
        // Category tags in 5 columns; taps need login.
        rvRecipeTags.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvRecipeTags.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {

            if(!AppAgent.isLogin()) {
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }
            ChildListBean bean = (ChildListBean)(adapter.getData().get(position));
                String classificationName = bean.getClassificationName();
            Intent intent = new Intent(getActivity(), RecipeCategoryActivity.class);
            // The entry named 全部 opens the category page without category extras; every other
            // entry passes its name and typography.
            if(!"全部".equals(classificationName)){//全部为null
                intent.putExtra("categoryName",classificationName);
                intent.putExtra("categoryType",bean.getTypography());
            }
            getActivity().startActivity(intent);


        });
        edtFoodInput = headerView.findViewById(R.id.edt_food_input);

        ivAudioSearch = headerView.findViewById(R.id.iv_audio_search);
        ivAudioSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppAgent.isLogin()) {
                    SuporPresenter.getInstance().displayLogin(true);
                    return;
                }

                // Voice input is shown over the activity's decor view; the recognized text opens
                // search results with the default word and a fixed search type.
                AudioSearchHelper.bind(getActivity())
                        .into((ViewGroup) getActivity().getWindow().getDecorView())
                        .subscribe(txt -> {
                            Intent intent = new Intent(getActivity(), CommonSearchResultActivity.class);
                            intent.putExtra("SEARCH_KEYWORD", txt);
                            intent.putExtra("SEARCH_DEFAULT", recomondWord);
                            intent.putExtra("SEARCH_TYPE", "语音搜索");
                            startActivity(intent);
                            return null;
                        });
            }
        });
        ivScan = headerView.findViewById(R.id.iv_scan);
        rvRecordRecipe = headerView.findViewById(R.id.rv_record_recipe);
        tvRecipeHot = headerView.findViewById(R.id.tv_recipe_hot);
        tvRecipeNew = headerView.findViewById(R.id.tv_recipe_new);

        rlButtonButtom = headerView.findViewById(R.id.rl_button_buttom);

        mHorizontalRefreshLayout =  headerView.findViewById(R.id.horizontal_jump_to_info);
        ivXunwei = headerView.findViewById(R.id.iv_xunwei);
        thirdBind = headerView.findViewById(R.id.vp_third_bind);
        thirdBindIndicator = headerView.findViewById(R.id.third_bind_indicator);
        tvCalendarDay = headerView.findViewById(R.id.tv_day);
        tvCalendarMonth = headerView.findViewById(R.id.tv_month);
        ivCalendarPic = headerView.findViewById(R.id.iv_recipe_pic);
        llCalendar = headerView.findViewById(R.id.ll_calender);
        llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CalenderWebActivity.class));
            }
        });

        bindingView.rvRecipeList.setFocusableInTouchMode(false);
        bindingView.rvRecipeList.setFocusable(false);
        initVideoList();
        noneResultAdapter = new RecipeNoneResultAdapter(getActivity());
        // hotAdapter wraps mHotList itself, so list changes reach the screen through the notify
        // calls in the feed loaders.
        hotAdapter = new RecipesAdapter(mHotList);
        hotAdapter.addHeaderView(headerView);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is a data index into mHotList; the +1 further down turns it into the
                // adapter position past the header.
                RecipeItemBean recipeItemBean = mHotList.get(position);
                // Recipe type "20" opens the video list with the recipe serialized as JSON instead
                // of the detail page.
                if ("20".equals(recipeItemBean.getRecipeType())){
                    ARouter.getInstance().build("/md_video/VideoListActivity")
                            .withInt("page_tyep", 2)
                            .withString("recipe_info", new Gson().toJson(recipeItemBean))
                            .navigation();
                    return;
                }

                // In h5 debug mode the detail opens in the debug tiny page and nothing else runs.
                if (AppAgent.h5Debug){
                    AppAgent.startDebugTiny(activity, "pages/recipeDetail/recipeDetail", "", "id=" + recipeItemBean.getId());
                    return;
                }

                // Uses the first model's pid when the recipe has models, otherwise an empty
                // string.
                String pid = recipeItemBean.getModelInfoVOList() != null && recipeItemBean.getModelInfoVOList().size() > 0 ?
                        recipeItemBean.getModelInfoVOList().get(0).getPid() : "";
                // Logged-in taps mark the recipe as read and redraw its row before opening detail.
                if (AppAgent.isLogin()) {
                    recipeItemBean.setReadWhetherUserParticipate(true);
                    hotAdapter.getData().get(position).setReadWhetherUserParticipate(true);
                    hotAdapter.notifyItemChanged(position + 1);
                }
                AppAgent.startRecipeDetail(recipeItemBean.getId(), pid);
            }

        });

        hotAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores positions past the data, e.g. a click arriving after the list shrank.
                if(hotAdapter.getData().size() > position) {
                    RecipeItemBean r = mHotList.get(position);
                    if (view.getId() == R.id.rl_chef_outer) {
                        if (!TextUtils.isEmpty(r.getChefInfoVO().getChefId())) {
                            //跳转大厨主页
                            Intent intent = new Intent(getActivity(), CookerHomeActivity.class);
                            intent.putExtra(CHEF_ID, r.getChefInfoVO().getChefId());
                            intent.putExtra("CHEF_INFO", r.getChefInfoVO());
                            startActivity(intent);
                        }

                    }
                    else if (view.getId() == R.id.iv_recipe_good) {
                        // passClick drops taps within a second of the last accepted one; the
                        // outcome returns through the observers in initObserver, keyed by this
                        // position.
                        if(!passClick()) return;

                        if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
                            if (r.isLikeWhetherUserParticipate()) {
                                viewModel.hotRecipeThumbsDel(r.getId(), position);
                            } else {
                                viewModel.hotRecipeThumb(r.getId(), position);
                            }
                        } else {
                            // Without login or cached user info the login screen opens instead.
                            ARouter.getInstance().build("/ft_mine/LoginActivity").
                                    withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).
                                    navigation(getActivity());
                        }
                    }
                    else if (view.getId() == R.id.iv_recipe_love) {
                        if(!passClick()) return;

                        if(AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
                            if (r.isFavoriteWhetherUserParticipate()) {
                                viewModel.hotRecipeFavoriteDel(r.getId(), position);
                            } else {
                                viewModel.hotRecipeFavorite(r.getId(), position);
                            }
                        } else {
                            ARouter.getInstance().build("/ft_mine/LoginActivity").
                                    withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).
                                    navigation(getActivity());
                        }
                    }
                    //直接跳转静默直连设备首页
                    else if (view.getId() == R.id.tv_hot_device) {
                        if(!passClick()) return;
                        if(!AppAgent.isLogin()) {
                            SuporPresenter.getInstance().displayLogin(true);
                            return;
                        }
                        // Opens the home of the first linked device model.
                        AppAgent.startDeviceHome(mHotList.get(position).getModelInfoVOList().get(0).getPid());
                    }
                    else if (view.getId() == R.id.rl_pre_made) {
                        // Opens the shop page with the material URL of the first SKU of the first
                        // model.
                        ExternalPathUtils.jumpShoppe(activity, r.getId(), r.getModelInfoVOList().get(0).getRecipeSkuVO().get(0).getMaterialUrl(), null, null);
                    }


                }
            }
        });
        bindingView.rvRecipeList.setAdapter(hotAdapter);
        tvRecipeHot.setOnClickListener(this);
        bindingView.tvHeadHot.setOnClickListener(this);
        tvRecipeNew.setOnClickListener(this);
        bindingView.tvHeadNew.setOnClickListener(this);

        bindingView.rvRecipeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollY;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY sums every dy since setup, and the background moves up by the same
                // amount capped at dp_238, e.g. scrollY 300 below the cap puts it at -300.
                scrollY += dy;
                int limit = getResources().getDimensionPixelOffset(R.dimen.dp_238);
                bindingView.parallax.setTranslationY(-Math.min(scrollY, limit));
            }
        });

    }

    /**
     * 切换最新(0)/最热(1)菜谱列表
     */
    private void changeState(int pos) {
        StatePositon = pos;
        // Both tab rows, in the header and in the sticky bar, are styled alike: the active tab
        // gets the sp_17 size, bold, default color and a dot; the other gets sp_14, normal and the
        // assist color.
        if (pos == 0) {
            tvRecipeHot.setTextColor(getActivity().getResources().getColor(R.color.content_assist));
            tvRecipeHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_14));

            tvRecipeNew.setTextColor(getActivity().getResources().getColor(R.color.content_default));
            tvRecipeNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_17));
            tvRecipeNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvRecipeHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvRecipeHot.setDotVisible(false);
            tvRecipeNew.setDotVisible(true);

            bindingView.tvHeadHot.setTextColor(getActivity().getResources().getColor(R.color.content_assist));
            bindingView.tvHeadHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_14));

            bindingView.tvHeadNew.setTextColor(getActivity().getResources().getColor(R.color.content_default));
            bindingView.tvHeadNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_17));
            bindingView.tvHeadNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            bindingView.tvHeadHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            bindingView.tvHeadHot.setDotVisible(false);
            bindingView.tvHeadNew.setDotVisible(true);

            // Resetting the counter makes the load fetch page 1, which replaces mHotList with this
            // feed.
            originNewPage = 0;
            initNewRecipe(deviceProductModel);
        }
        else  if (pos == 1){
            tvRecipeNew.setTextColor(getActivity().getResources().getColor(R.color.content_assist));
            tvRecipeNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_14));

            tvRecipeHot.setTextColor(getActivity().getResources().getColor(R.color.content_default));
            tvRecipeHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_17));
            tvRecipeHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvRecipeNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvRecipeHot.setDotVisible(true);
            tvRecipeNew.setDotVisible(false);

            bindingView.tvHeadNew.setTextColor(getActivity().getResources().getColor(R.color.content_assist));
            bindingView.tvHeadNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_14));

            bindingView.tvHeadHot.setTextColor(getActivity().getResources().getColor(R.color.content_default));
            bindingView.tvHeadHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.sp_17));
            bindingView.tvHeadHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bindingView.tvHeadNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            bindingView.tvHeadHot.setDotVisible(true);
            bindingView.tvHeadNew.setDotVisible(false);

            originHotPage = 0;
            initHotRecipe(deviceProductModel);
        }
    }

    /**
     * 打开与分类名匹配的分类页
     * @param classificationName
     */
    private void initClassify(String classificationName) {
        // Every category whose name matches starts its own tag page, opened at second-level
        // position 0.
        for(int i = 0; i < mOriginList.size(); i++) {
            if (mOriginList.get(i).getClassificationName().equals(classificationName)) {

                Intent intent = new Intent(getActivity(), RecipeTagsActivity.class);
                intent.putExtra(CLASSIFY_SECOND_DATA, mOriginList.get(i));
                intent.putExtra(CLASSIFY_SECOND_POSITION, 0);
                getActivity().startActivity(intent);


            }
        }
    }

    private List<ChildListBean> childListBeanList = null;
    private void initRecipeClassify(List<ChildListBean> childListBeans) {
        // Old tags are cleared first so an empty or null result leaves the grid empty and hidden.
        tagAdapter.getData().clear();
        tagAdapter.notifyDataSetChanged();
        childListBeanList = childListBeans;
        if(childListBeanList==null||childListBeanList.size()==0){
            rvRecipeTags.setVisibility(View.GONE);
            return ;
        }
        // The all entry is appended to the passed list itself, so the caller's list gains it too,
        // and that list then fills the grid.
        ChildListBean bean = new ChildListBean();
        bean.setClassificationName(getString(R.string.recipe_all));
        childListBeans.add(bean);
        tagAdapter.addData(childListBeans);
        rvRecipeTags.setVisibility(View.VISIBLE);
    }


    @Override
    public int setContent() {
        return R.layout.food_fragment_root;
    }


    @Override
    public void onClick(View view) {
        // Each branch first drops fast repeat taps via DoubleClickUtils; hot and new switch feeds,
        // search needs login and passes recomondWord, and scan and device select stop there.
        if (view.getId() == R.id.tv_recipe_hot || view.getId() == R.id.tv_head_hot) {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            changeState(1);
        } else if (view.getId() == R.id.tv_recipe_new || view.getId() == R.id.tv_head_new) {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            changeState(0);

        } else if (view.getId() == R.id.edt_food_input || view.getId() == R.id.iv_head_search) {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            if(!AppAgent.isLogin()) {
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }

            Intent intent = new Intent(getActivity(), IntoSearchActivity.class);
            intent.putExtra(RECOMOND_WORD, recomondWord);
            getActivity().startActivity(intent);
        } else if (view.getId() == R.id.iv_scan) {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
        }
        else if (view.getId() == R.id.rl_select_device) {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
        }
    }

    /**
     * 点击首页按钮回到顶部并且刷新
     */
    @Override
    public void toTopRefresh() {
        // Jumps to the top first; autoRefresh then fires the refresh listener, which reruns
        // initOriginState.
        bindingView.rvRecipeList.scrollToPosition(0);
        bindingView.refreshLayouthead.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        timerStop();
    }


    @Override
    protected void onRefresh() {
        super.onRefresh();
        initOriginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        MPLoggerUtils.homeFoodPageCount();
        // Network types -1, 0 and 1 pass silently; any other type shows the no-wifi toast on every
        // resume.
        int currentNetType = NetObserverManager.getInstance().getCurrentNetType();
        switch (currentNetType){
            case -1:
                break;
            case 0:
                break;
            case 1:
                break;
            default:
                ToastUtils.getInstance().showCustomToast(getActivity().getResources().getString(R.string.no_wifi_notice));
                break;
        }
        // Restarts both timers that onPause cancelled.
        timerStart();
    }

    public void initShow() {
        // Enables and loads categories on every call; the block below runs only on the first call.
        isFirstShow = false;
        isClassifyShow = true;
        initAllClassify();
        if (onlyOnce) {
            onlyOnce = false;
            // The one-time tasks are posted with delays from 200 to 400 ms on the list's handler;
            // a logged-out user with no cached record gets the login prompt.
            rvRecordRecipe.postDelayed(()->{
                //如果没有登录，弹出登陆
                if (!AppAgent.isLogin() && GlobalDataCache.recordBean == null) {
                    // A launch flagged as a shared-app cold boot consumes the flag and skips the
                    // login prompt once.
                    if (GlobalDataCache.isShareAppColdBoot) {
                        GlobalDataCache.isShareAppColdBoot = false;
                        return;
                    }
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(false, (loginActivity, result) -> {
                        AddDevicesHelper.destroyLoginDelay(loginActivity, result, 0, false);
                        // After login, location permission is asked only if it was not closed
                        // before; LocationPermissionListener handles grant and dismiss, and the
                        // inline callback stores the close flag and moves on to checkRaffle.
                        if (!BaseSharedPreferences.getBoolean(AppAgent.getApp(), "location_permission_close", false)) {
                            rvRecordRecipe.postDelayed(()->{
                                // Below Android M permissions are granted at install, so success
                                // is posted straight away.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    AppPermissionHelper.getInstance().requestPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                            getString(com.dalrerel.aiot.common.R.string.permission_location_title), "“小厨”想访问您的位置信息，通过您的位置信息进行个性化食谱推荐。", () -> {
                                                BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                                                checkRaffle();
                                            }, new LocationPermissionListener(this));

                                }
                                else {
                                    RxBus3.getInstance().post("tag_location_permission", "success");
                                }
                            }, 100);
                        }else {
                            checkRaffle();
                        }

                    });
                }
            }, 200);
            rvRecordRecipe.postDelayed(this::checkVersion, 200);
            rvRecordRecipe.postDelayed(this::checkOTA, 300);
            rvRecordRecipe.postDelayed(()-> viewModel.uploadDataInfo(AppAgent.getCurrentActivity()), 400);
            rvRecordRecipe.postDelayed(()->{
                if (AppAgent.isLogin()) {
                    AssistanceInviteHelper.checkAssistance(activity, false);
                }
            }, 400);
        }
    }

    final void checkRaffle(){

        // Users whose nickname is still the default member name or whose sex is 0 go to the
        // account-completion dialog, opened without transition; everyone else goes to the
        // assistance invite check.
        boolean dispalyCompleteData=false;
        if(GlobalDataCache.userInfo!=null&&("苏泊尔会员".equals(GlobalDataCache.userInfo.getNickName())||GlobalDataCache.userInfo.getSex()==0)){
            //未完善资料的，需要完善性别
            dispalyCompleteData= true;
        }

        if(dispalyCompleteData){
            ARouter.getInstance().build("/ft_mine/DialogMineAccountActivity")
                    .withTransition(0,0)//取消动画
                    .navigation();
        }else {
            AssistanceInviteHelper.checkAssistance(AppAgent.getCurrentActivity(),false);
        }
    }

    private void initBanner(List<BannerInfo> bannerInfos) {

        // An empty list falls back to the plain search look via restoreBanner.
        if(bannerInfos.size() > 0) {
            headerView.findViewById(R.id.fl_banner).setVisibility(View.VISIBLE);
            // The adapter and views are created on the first non-empty list; later lists replace
            // its data in place and resync the indicator.
            if (mBannerPageAdapter == null) {
                mBannerPageAdapter = new BannerPageAdapter(activity, bannerInfos);
                vpBanner = headerView.findViewById(R.id.vp_banner);
                uIndicator = headerView.findViewById(R.id.indicator);
                vpBanner.setAdapter(mBannerPageAdapter);
                uIndicator.attachToViewPager(vpBanner);
                vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Pages are indexed modulo the banner count, so the pager behaves as an
                        // endless loop; the page's background color is parsed, falling back to
                        // white on a bad or missing value.
                        BannerInfo bannerInfo = mBannerPageAdapter.getData().get(position % mBannerPageAdapter.getData().size());
                        bindingView.parallax.setImageResource(R.color.transparent);
                        int pxColor = Color.parseColor("#FFFFFF");
                        try {
                            pxColor = Color.parseColor(bannerInfo.getBackgroundColor());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        bindingView.parallax.setBackgroundColor(pxColor);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                mBannerPageAdapter.getData().clear();
                mBannerPageAdapter.getData().addAll(bannerInfos);
                mBannerPageAdapter.notifyDataSetChanged();
                uIndicator.updateByViewPager();
            }

            if(mBannerPageAdapter.getData().size() > 1) {
                uIndicator.setVisibility(View.VISIBLE);
                vpBanner.setNeedScroll(true);
                // Starting at count*1000 puts the pager deep inside the loop on banner 0 so it can
                // be swiped either way, e.g. 3 banners start at item 3000, and 3000 % 3 = 0.
                vpBanner.setCurrentItem(mBannerPageAdapter.getData().size()*1000);
            }else {
                uIndicator.setVisibility(View.GONE);
                vpBanner.setNeedScroll(false);
            }

            if (mBannerPageAdapter.getData().size() > 0) {
                // The first image ready applies banner 0's color and switches the header to the
                // banner look, then the listener clears itself; a ready signal inside the
                // double-click window is skipped without clearing it.
                mBannerPageAdapter.setGlideResourceReadyListener(() -> {
                    if(DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    activity.runOnUiThread(()->{
                        BannerInfo bannerInfo = mBannerPageAdapter.getData().get(0);
                        bindingView.parallax.setImageResource(R.color.transparent);
                        int pxColor = Color.parseColor("#FFFFFF");
                        try {
                            pxColor = Color.parseColor(bannerInfo.getBackgroundColor());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        bindingView.parallax.setBackgroundColor(pxColor);
                        showBanner();
                    });
                    mBannerPageAdapter.setGlideResourceReadyListener(null);
                });

            }
        }
        else {
            restoreBanner();
        }
    }

    private void restoreBanner() {
        // Plain look with no banners: default icons, cornered search bar, hidden banner and the
        // static parallax image on a transparent background.
        ivXunwei.setImageResource(R.mipmap.find_food_icon);
        ivAudioSearch.setImageResource(R.mipmap.ic_food_audio);
        headerView.findViewById(R.id.rl_search).setBackgroundResource(R.drawable.search_bar_with_corner);
        headerView.findViewById(R.id.fl_banner).setVisibility(View.GONE);
        bindingView.parallax.setImageResource(R.mipmap.search_food_bg);
        bindingView.parallax.setBackgroundResource(R.color.transparent);
    }



    private void showBanner() {
        // Banner look: swaps in the ic_food_xw_white and ic_food_audio_org icons and a white
        // cornered search bar, and shows the banner.
        ivXunwei.setImageResource(R.mipmap.ic_food_xw_white);
        ivAudioSearch.setImageResource(R.mipmap.ic_food_audio_org);
        headerView.findViewById(R.id.rl_search).setBackgroundResource(R.drawable.shape_corner_10_solid_white);
        headerView.findViewById(R.id.fl_banner).setVisibility(View.VISIBLE);
    }

    private int findMax(int[] fPositions) {
        // Expects a non-empty array; with the two-span grid it returns the larger first fully
        // visible position, -1 only when both spans report -1.
        int max = fPositions[0];
        for (int value : fPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the view model's work and drops every RxBus subscription registered under this
        // class.
        viewModel.finish();
        RxBus3.getInstance().unregister(getClass());
    }


    public boolean passClick() {
        // Accepts a tap only if more than 1000 ms passed since the last accepted one, and rejected
        // taps don't move the window, e.g. accepted at 0 ms, a tap at 600 ms is dropped and one at
        // 1200 ms passes.
        boolean isOk = false;
        if(System.currentTimeMillis() - lastClick > 1000) {
            isOk = true;
            lastClick = System.currentTimeMillis();
        }
        return isOk;
    }

    private void initTopAlbum() {
    }


}
