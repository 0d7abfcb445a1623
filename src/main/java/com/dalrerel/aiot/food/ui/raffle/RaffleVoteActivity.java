/*
 * Shows a paginated two-column grid of recipes for a voting event and lets the user pick up to a
 * configured number of them and submit the pick as a vote. The grid is filled from one of three
 * sources: recipes for the user's bound devices, a hot list, or a keyword search. initView reads
 * the event extras, requests the vote config and wires the toolbar, tabs, search boxes and both
 * lists. initData observes the view model's LiveData for the config, the device pids, each recipe
 * page and the vote result. Two copies of the search and tab header exist, one inline in the
 * scroll content and one shown while it sticks, and the handlers mirror text, focus and the
 * checked tab between them. currentPage, lastKeyword, pids and isLoadEnd are shared by the
 * load-more listener, the tab and search handlers and the recipe observer to decide whether a page
 * replaces or extends the list.
 */
package com.dalrerel.aiot.food.ui.raffle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.constact.AppGlobalHost;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.VoteConfigBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.utils.SharePopExUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.VoteRecipeAdapter;
import com.dalrerel.aiot.food.adapter.VotesCheckAdapter;
import com.dalrerel.aiot.food.databinding.ActivityRaffleVoteBinding;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Screen built on BaseMVVMActivity, which supplies the viewModel and bindingView used throughout;
 * all state below lives only for this screen instance.
 */
public class RaffleVoteActivity extends BaseMVVMActivity<RaffleVoteVM, ActivityRaffleVoteBinding> {

    /**
     * One-based page number of the recipe request in flight. Every new source or keyword resets it
     * to 1 and load-more raises it, and the recipe observer clears the grid only when it is 1.
     */
    private int currentPage = 1;
    /**
     * Grid of candidate recipes; an item's itemType is 0 when not picked and 1 when it sits in
     * checkAdapter.
     */
    private VoteRecipeAdapter recipeAdapter;
    /**
     * Horizontal strip of picked recipes; its data list is what tvToVote submits and what
     * voteLimit is checked against.
     */
    private VotesCheckAdapter checkAdapter;
    private String activityId;
    private String activityName;
    private String activityContent;
    private String activityImage;
    private View emptyView;
    /**
     * Device pid string received from getPidList and kept so later device-tab taps request recipes
     * directly; it is empty until that first lookup succeeds.
     */
    private String pids = "";
    /**
     * Blank spacer footer added to the grid so the last items can scroll above the selection bar;
     * created once and reused.
     */
    private View footView;
    /**
     * True once the current source has no further pages: a page shorter than 10, or an empty page
     * after the first. Read by the vote click to add the spacer later.
     */
    private boolean isLoadEnd;
    /**
     * Keyword of the last search request; empty means the grid comes from a tab. Load-more uses it
     * to pick the source, and searchRecipes uses it to drop repeats.
     */
    private String lastKeyword = "";

    /**
     * Horizontal text shaders for the checked tab label; built once in initTab and shared by the
     * inline and sticky headers.
     */
    private LinearGradient mDeviceLinearGradient;
    private LinearGradient mHotLinearGradient;
    /**
     * Latest vote config from the server, passed on to the result screen after voting.
     */
    private VoteConfigBean voteConfig;
    /**
     * Maximum number of picks; stays 3 until the config observer replaces it with the server
     * value.
     */
    private int voteLimit = 3;

    @Override
    protected int resourceId() {
        return R.layout.activity_raffle_vote;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extras may be absent; the config is requested only when an activityId came with the
        // Intent.
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra("activityId");
            activityName = getIntent().getStringExtra("activityName");
            activityContent = getIntent().getStringExtra("activityContent");
            activityImage = getIntent().getStringExtra("activityImage");
            if (!StringUtils.isEmpty(activityId)) {
                viewModel.getVoteConfig(activityId);
            }
        }
        // Opens the rule page in a mini program through MPNebulaStartupHelper, passing a query
        // string. The app id depends on whether AppAgent.currentServer is 0, and the token value
        // is left empty unless the user is logged in.
        bindingView.ivRule.setOnClickListener(v -> {
            String appId = AppAgent.currentServer == 0 ? "20230019" : "20220019";
            StringBuilder builder = new StringBuilder();
            builder.append("jumppage=activityRule");
            builder.append("&id=" + activityId);
            builder.append("&from=app");
            builder.append("&baseUrl=" + AppGlobalHost.getHost() + "iot/app/");//接口前缀
            builder.append("&token=");
            if (AppAgent.isLogin())
                builder.append(BaseSharedPreferences.getString(this, "Authorization"));
            // The status bar height is converted from pixels to dp before it is handed to the
            // page.
            builder.append("&statusBarHeight=" + Util.px2dip(this, SystemUtils.getDefaultStatusHeight(this)));
            MPNebulaStartupHelper.getInstance().startTiny(appId, "", builder.toString());
        });
        // initTab already issues the first recipe request; its results are handled by the
        // observers registered in initData, which use the adapters created in initRecyclerView.
        initToolBar();
        initTab();
        initEdit();
        initRecyclerView();
        initPersonalInfoSet();

    }

    @Override
    protected void initData() {
        super.initData();
        // Success with null data is ignored. Otherwise the config sets the background image,
        // voteLimit and the hint text built from voteLimit; an error shows its message as a toast.
        viewModel.getVoteConfigInfo().observe(this, voteConfigRes -> {
            if (voteConfigRes instanceof Result.Success) {
                if (voteConfigRes.getData() == null) {
                    return;
                }
                voteConfig = voteConfigRes.getData();
                if (voteConfig != null) {
                    Glide.with(this).load(voteConfig.getVotePictureUrl()).into(bindingView.ivBg);
                    voteLimit = voteConfig.getVoteLimitNum();
                    bindingView.tvVoteMax.setText(String.format("最多选择%s道食谱哦", voteLimit));
                }
            } else {
                ToastUtils.getInstance().showCustomToast(voteConfigRes.getErrorMsg());
            }
        });
        // On success, opens the event result screen with the config and the returned vote data,
        // then finishes this screen 500 ms later. On failure the loading dialog is already closed
        // and only a toast is shown.
        viewModel.getUserVoteResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                ARouter.getInstance().build("/ft_food/RaffleEventActivity")
                        .withBoolean("success", true)
                        .withString("activityId", activityId)
                        .withParcelable("voteConfig",voteConfig)
                        .withParcelable("voteFok", result.getData())
                        .withTransition(0, 0)
                        .navigation();
                new Handler().postDelayed(this::finish, 500);
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });
        // Success with null data means there are no device pids. The grid is emptied, the device
        // empty view is shown, load-more is turned off and the tips are hidden. With data, the
        // pids are cached and page 1 of device recipes is requested.
        viewModel.getPidList().observe(this, pidResult -> {
            if (pidResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(pidResult.getErrorMsg());
            } else {
                if (pidResult.getData() == null) {
                    clearRecipes();
                    recipeAdapter.setEmptyView(getEmptyView(false));
                    bindingView.smartRefreshLayout.setEnableLoadMore(false);
                    setTipsVisibility(false);
                } else {
                    currentPage = 1;
                    showLoading();
                    pids = pidResult.getData();
                    viewModel.getDeviceRecipes(pids, currentPage, 10);
                }
            }
        });
        // Single handler for pages from all three sources; the page number already set by the
        // caller decides whether the grid is replaced or extended.
        viewModel.getRecipeList().observe(this, recipeBeans -> {
            closeLoading();
            isLoadEnd = false;
            // The spacer footer is dropped on every page and put back only when the end is reached
            // while the selection bar is visible, so it always stays the last row.
            recipeAdapter.removeAllFooterView();
            if (currentPage == 1) {
                clearRecipes();
            }
            if (recipeBeans.size() > 0) {
                // Re-marks recipes already picked so they show as voted after a reload. For
                // example, if recipe A is in the strip and a new page contains A, that item gets
                // itemType 1 before it is added.
                if (checkAdapter.getData().size() > 0) {
                    for (RecipeItemBean checkItem : checkAdapter.getData()) {
                        for (RecipeItemBean listItem : recipeBeans) {
                            if (checkItem.getId().equals(listItem.getId())) {
                                listItem.setItemType(1);
                            }
                        }
                    }
                }
                recipeAdapter.addData(recipeBeans);
                // 10 is the page size. A page of 10 keeps load-more on, while a page of 7 turns it
                // off and sets isLoadEnd.
                bindingView.smartRefreshLayout.setEnableLoadMore(recipeBeans.size() >= 10);
                if (recipeBeans.size() < 10) {
                    isLoadEnd = true;
                    if (bindingView.rlVotesCheck.getVisibility() == View.VISIBLE) {
                        recipeAdapter.addFooterView(getFootView());
                    }
                }
                setTipsVisibility(true);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    // With no results on page 1, the search variant of the empty view is shown if
                    // either search box holds text, and the device variant otherwise.
                    recipeAdapter.setEmptyView(getEmptyView(!StringUtils.isEmpty(bindingView.llSearch.etSearch.getInputText()) ||
                            !StringUtils.isEmpty(bindingView.llStickySearch.etSearch.getInputText())));
                    setTipsVisibility(false);
                } else {
                    isLoadEnd = true;
                    if (bindingView.rlVotesCheck.getVisibility() == View.VISIBLE) {
                        recipeAdapter.addFooterView(getFootView());
                    }
                }
            }
            // Called after every page, full or empty, so the load-more footer stops spinning.
            bindingView.smartRefreshLayout.finishLoadMore();
        });
    }

    /**
     * Wires back and share on the toolbar, and switches its look and the active search header as
     * the tab bar sticks to or leaves the top.
     */
    private void initToolBar() {
        bindingView.holdToolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.holdToolbar.setLeftIcon(R.mipmap.ic_vote_white_back);
        bindingView.holdToolbar.setRightIcon(R.mipmap.ic_vote_white_share);
        // Share payload: type is always 3 and desc falls back to an empty string. title and
        // bgImgUrl are added only when present, and path only when user info is cached, formatted
        // with activityId. A completed share is logged as operation 80 for this event.
        bindingView.holdToolbar.setIvRightOnClickListener(v -> {
            JSONObject params = new JSONObject();
            params.put("type", 3);
            if (!StringUtils.isEmpty(activityName)) {
                params.put("title", activityName);
            }
            if (!StringUtils.isEmpty(activityContent)) {
                params.put("desc", activityContent);
            } else {
                params.put("desc", "");
            }
            if (!StringUtils.isEmpty(activityImage)) {
                params.put("bgImgUrl", activityImage);
            }
            if (GlobalDataCache.userInfo != null) {
                params.put("path", String.format(AppAgent.getActivityDetailShareUrl(), activityId));
            }
            SharePopExUtils.getInstance().showWechat(true)
                    .setResultCallback(() -> SuporPresenter.getInstance().userActivityOpLog(activityId, 80))
                    .params(params).showPop(this, bindingView.getRoot());
        });
        bindingView.svContent.addOnViewStickyListener(new StickyNestedScrollView.OnViewStickyListener() {
            @Override
            public void onSticky(View view) {
                bindingView.holdToolbar.setBackgroundResource(R.color.vote_toolbar_bg);
                bindingView.holdToolbar.setLeftIcon(R.mipmap.ic_vote_black_back);
                bindingView.holdToolbar.setRightIcon(R.mipmap.ic_vote_black_share);
                if (!StringUtils.isEmpty(activityName)) {
                    bindingView.holdToolbar.setLeftText(activityName);
                }
                if (bindingView.llSearch.etSearch.hasFocus()) {
                    String key = bindingView.llSearch.etSearch.getInputText();
                    if (key.length() > 0) {
                        // Setting the text emits a text change, but the resulting debounced search
                        // is skipped by searchRecipes when the keyword equals lastKeyword.
                        bindingView.llStickySearch.etSearch.setText(key);
                        bindingView.llStickySearch.etSearch.setSelection(key.length());
                    }
                    bindingView.llStickySearch.etSearch.requestFocus();
                }
                bindingView.llStickySearch.getRoot().setVisibility(View.VISIBLE);
                bindingView.llStickySearch.vwBlank.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUnSticky(View view) {
                bindingView.holdToolbar.setBackgroundResource(R.color.transparent);
                bindingView.holdToolbar.setLeftIcon(R.mipmap.ic_vote_white_back);
                bindingView.holdToolbar.setRightIcon(R.mipmap.ic_vote_white_share);
                bindingView.holdToolbar.setLeftText("");
                bindingView.llSearch.etSearch.setText(bindingView.llStickySearch.etSearch.getInputText());
                if (bindingView.llStickySearch.etSearch.hasFocus()) {
                    String key = bindingView.llSearch.etSearch.getInputText();
                    if (key.length() > 0) {
                        bindingView.llSearch.etSearch.setSelection(key.length());
                    }
                    bindingView.llSearch.etSearch.requestFocus();
                }
                bindingView.llStickySearch.getRoot().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both headers hold a device tab and a hot tab. The checked one is drawn with a gradient
     * shader and the other with a flat color.
     */
    private void initTab() {
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(),"AlimamaShuHeiTi-Bold.ttf");
        bindingView.llSearch.erbDevice.setTypeface(typeFace);
        bindingView.llSearch.erbHot.setTypeface(typeFace);
        bindingView.llStickySearch.erbDevice.setTypeface(typeFace);
        bindingView.llStickySearch.erbHot.setTypeface(typeFace);
        // The gradient's width is approximated as text size times character count; for example, a
        // 4-character label at 40 px spans 0 to 160 px, and CLAMP extends the end color past that.
        mDeviceLinearGradient = new LinearGradient(0, 0, bindingView.llSearch.erbDevice.getPaint().getTextSize() * bindingView.llSearch.erbDevice.getText().length(), 0,
                Color.parseColor("#FFF3E0"), Color.parseColor("#FFFFFF"),
                Shader.TileMode.CLAMP);
        mHotLinearGradient = new LinearGradient(0, 0, bindingView.llSearch.erbHot.getPaint().getTextSize() * bindingView.llSearch.erbHot.getText().length(), 0,
                Color.parseColor("#FFF3E0"), Color.parseColor("#FFFFFF"),
                Shader.TileMode.CLAMP);
        //设备分类
        bindingView.llSearch.rgSwitch.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.erb_device) {
                bindingView.llSearch.erbDevice.getPaint().setShader(mDeviceLinearGradient);
                bindingView.llSearch.erbDevice.invalidate();
                bindingView.llSearch.erbHot.getPaint().setShader(null);
                bindingView.llSearch.erbHot.setTextColor(Color.parseColor("#8D4146"));
                bindingView.llSearch.erbHot.invalidate();
                // isPressed tells a user tap from a programmatic check(). Only a tap mirrors the
                // choice to the other header and loads data, and because the mirrored button is
                // not pressed, that second listener only restyles.
                if (bindingView.llSearch.erbDevice.isPressed()) {
                    bindingView.llStickySearch.rgSwitch.check(R.id.erb_device);
                    getUserBindDevice();
                }
            } else {
                bindingView.llSearch.erbHot.getPaint().setShader(mHotLinearGradient);
                bindingView.llSearch.erbHot.invalidate();
                bindingView.llSearch.erbDevice.getPaint().setShader(null);
                bindingView.llSearch.erbDevice.setTextColor(Color.parseColor("#8D4146"));
                bindingView.llSearch.erbDevice.invalidate();
                if (bindingView.llSearch.erbHot.isPressed()) {
                    bindingView.llStickySearch.rgSwitch.check(R.id.erb_hot);
                    getHotRecipes();
                }
            }
        });
        //设备分类
        bindingView.llStickySearch.rgSwitch.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.erb_device) {
                bindingView.llStickySearch.erbDevice.getPaint().setShader(mDeviceLinearGradient);
                bindingView.llStickySearch.erbDevice.invalidate();
                bindingView.llStickySearch.erbHot.getPaint().setShader(null);
                bindingView.llStickySearch.erbHot.setTextColor(Color.parseColor("#8D4146"));
                bindingView.llStickySearch.erbHot.invalidate();
                if (bindingView.llStickySearch.erbDevice.isPressed()) {
                    bindingView.llSearch.rgSwitch.check(R.id.erb_device);
                    getUserBindDevice();
                }
            } else {
                bindingView.llStickySearch.erbHot.getPaint().setShader(mHotLinearGradient);
                bindingView.llStickySearch.erbHot.invalidate();
                bindingView.llStickySearch.erbDevice.getPaint().setShader(null);
                bindingView.llStickySearch.erbDevice.setTextColor(Color.parseColor("#8D4146"));
                bindingView.llStickySearch.erbDevice.invalidate();
                if (bindingView.llStickySearch.erbHot.isPressed()) {
                    bindingView.llSearch.rgSwitch.check(R.id.erb_hot);
                    getHotRecipes();
                }
            }
        });
        // The starting tab is device when the cached device tree lists at least one device, and
        // hot otherwise. Both headers are set so their styles match.
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null
                && GlobalDataCache.deviceTree.device.size() > 0) {
            bindingView.llSearch.rgSwitch.check(R.id.erb_device);
            bindingView.llStickySearch.rgSwitch.check(R.id.erb_device);
            getUserBindDevice();
        } else {
            bindingView.llSearch.rgSwitch.check(R.id.erb_hot);
            bindingView.llStickySearch.rgSwitch.check(R.id.erb_hot);
            getHotRecipes();
        }
    }

    /**
     * Clearing lastKeyword makes later load-more pages come from the hot list rather than the last
     * search.
     */
    private void getHotRecipes() {
        lastKeyword = "";
        currentPage = 1;
        showLoading();
        viewModel.getHotRecipes(currentPage, 10);
    }

    /**
     * Without cached pids, the pid lookup runs first and its observer requests page 1. With pids,
     * page 1 is requested directly.
     */
    private void getUserBindDevice() {
        lastKeyword = "";
        if (StringUtils.isEmpty(pids)) {
            viewModel.getUserBindDevice();
        } else {
            currentPage = 1;
            showLoading();
            viewModel.getDeviceRecipes(pids, currentPage, 10);
        }
    }

    /**
     * The size is read before clear() because clear empties the list the adapter shares, so the
     * removed range would otherwise be zero.
     */
    private void clearRecipes() {
        int size = recipeAdapter.getData().size();
        recipeAdapter.getData().clear();
        if (size > 0) {
            recipeAdapter.notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Tapping either search icon focuses the box in the same header, identified by the tag set
     * below ("s0" for inline), and opens both headers' search fields together.
     */
    private void initEdit() {
        View.OnClickListener listener = v -> {
            if ("s0".equals(v.getTag())) {
                bindingView.llSearch.etSearch.requestFocus();
            } else {
                bindingView.llStickySearch.etSearch.requestFocus();
            }
            setSoftInputMode(true);
            // The keyboard is shown only after the delay inside openKeyboard, once the focus
            // change has taken effect.
            openKeyboard(getCurrentFocus());
            bindingView.llSearch.ivSearch.setVisibility(View.GONE);
            bindingView.llSearch.rlSearch.setVisibility(View.VISIBLE);
            bindingView.llSearch.ivSearchCancel.setVisibility(View.VISIBLE);
            bindingView.llStickySearch.ivSearch.setVisibility(View.GONE);
            bindingView.llStickySearch.rlSearch.setVisibility(View.VISIBLE);
            bindingView.llStickySearch.ivSearchCancel.setVisibility(View.VISIBLE);
        };
        bindingView.llSearch.ivSearch.setOnClickListener(listener);
        bindingView.llSearch.ivSearch.setTag("s0");
        bindingView.llStickySearch.ivSearch.setOnClickListener(listener);
        bindingView.llStickySearch.ivSearch.setTag("s1");

        // Cancel collapses both search fields and reloads page 1 of the checked tab. The boxes are
        // cleared afterwards; the empty text they emit is ignored by onNext.
        View.OnClickListener cancelListener = v -> {
            bindingView.llSearch.ivSearch.setVisibility(View.VISIBLE);
            bindingView.llSearch.rlSearch.setVisibility(View.GONE);
            bindingView.llSearch.ivSearchCancel.setVisibility(View.GONE);
            bindingView.llStickySearch.ivSearch.setVisibility(View.VISIBLE);
            bindingView.llStickySearch.rlSearch.setVisibility(View.GONE);
            bindingView.llStickySearch.ivSearchCancel.setVisibility(View.GONE);
            if (bindingView.llSearch.erbDevice.isChecked()) {
                getUserBindDevice();
            } else {
                getHotRecipes();
            }
            bindingView.llSearch.etSearch.setText("");
            bindingView.llStickySearch.etSearch.setText("");
            lastKeyword = "";
        };
        bindingView.llSearch.ivSearchCancel.setOnClickListener(cancelListener);
        bindingView.llStickySearch.ivSearchCancel.setOnClickListener(cancelListener);

        // Shared by both search boxes. Text that is blank after trimming is ignored, so erasing
        // the keyword leaves the current results in place.
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String key = s.trim();
                if (!StringUtils.isEmpty(key)) {
                    searchRecipes(key);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Each box searches 200 ms after its last change. debounce emits on RxJava's computation
        // scheduler by default, so results are moved to the main thread before touching views.
        RxTextView.textChanges(bindingView.llSearch.etSearch).
                debounce(200, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                map(CharSequence::toString).
                subscribe(observer);
        RxTextView.textChanges(bindingView.llStickySearch.etSearch).
                debounce(200, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                map(CharSequence::toString).
                subscribe(observer);

        // Handles the keyboard search key only for the two boxes tagged "e0" and "e1". It returns
        // true to consume the action even when the text is blank, and DoubleClickUtils drops rapid
        // repeats.
        TextView.OnEditorActionListener editorListener =
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String tag = (String) v.getTag();
                        if ("e0".equals(tag) || "e1".equals(tag)) {
                            String key = ((ClearEditText) v).getInputText().trim();
                            if (!StringUtils.isEmpty(key)) {
                                if (!DoubleClickUtils.isFastDoubleClick())
                                    searchRecipes(key);
                            }
                            return true;
                        }
                    }
                    return false;
                };
        bindingView.llSearch.etSearch.setOnEditorActionListener(editorListener);
        bindingView.llSearch.etSearch.setTag("e0");
        bindingView.llStickySearch.etSearch.setOnEditorActionListener(editorListener);
        bindingView.llStickySearch.etSearch.setTag("e1");
        bindingView.llStickySearch.rlSwitchSearch.setClickable(true);
        bindingView.llStickySearch.tvTips.setClickable(true);
    }

    /**
     * Sends page 1 of a search only for a new keyword. For example, if "egg" was already searched
     * by the debounce, pressing search on "egg" sends nothing.
     */
    private void searchRecipes(String key) {
        if (!key.equals(lastKeyword)) {
            currentPage = 1;
            viewModel.searchRecipes(key, currentPage, 10);
            lastKeyword = key;
        }
    }

    private void initRecyclerView() {
        // Pull-to-refresh is off; only load-more is used, with a classic footer.
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more follows the same source as the current list: search when a keyword was sent,
        // otherwise device or hot by the checked tab. currentPage is raised before the request,
        // and the observer appends every page but the first.
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (StringUtils.isEmpty(lastKeyword)) {
                if (bindingView.llSearch.erbDevice.isChecked()) {
                    currentPage++;
                    viewModel.getDeviceRecipes(pids, currentPage, 10);
                } else {
                    currentPage++;
                    viewModel.getHotRecipes(currentPage, 10);
                }
            } else {
                currentPage++;
                viewModel.searchRecipes(lastKeyword, currentPage, 10);
            }
        });
        // Two-column staggered vertical grid.
        recipeAdapter = new VoteRecipeAdapter(new ArrayList<>());
        bindingView.rvRecipes.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bindingView.rvRecipes.setAdapter(recipeAdapter);
        recipeAdapter.setOnItemClickListener((adapter, view, i) -> {
            RecipeItemBean itemBean = recipeAdapter.getItem(i);
            // Recipes whose recipeType is "20" open the video list with the bean serialized by
            // Gson. Others open the detail page, or its debug mini page when AppAgent.h5Debug is
            // set, using the first model pid or "" when there is none.
            if ("20".equals(itemBean.getRecipeType())) {
                ARouter.getInstance()
                        .build("/md_video/VideoListActivity")
                        .withInt("page_tyep", 2)
                        .withString("recipe_info", new Gson().toJson(itemBean)).navigation();
            } else {
                if (AppAgent.h5Debug) {
                    AppAgent.startDebugTiny(this, "pages/recipeDetail/recipeDetail", "", "id=" + itemBean.getId());
                } else {
                    String pid = (itemBean.getModelInfoVOList() == null || itemBean.getModelInfoVOList().size() <= 0) ? "" : itemBean.getModelInfoVOList().get(0).getPid();
                    AppAgent.startRecipeDetail(itemBean.getId(), pid);
                }
            }
        });
        // The vote button acts only on unpicked items (itemType 0). If the strip already holds
        // voteLimit picks, for example 3 of 3, a toast is shown and nothing changes.
        recipeAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_vote) {
                RecipeItemBean itemBean = recipeAdapter.getItem(i);
                if (itemBean.getItemType() == 0) {
                    if (checkAdapter.getData().size() >= voteLimit) {
                        ToastUtils.getInstance().showCustomToast(String.format("最多选择%s道食谱", voteLimit));
                        return;
                    }
                    itemBean.setItemType(1);
                    recipeAdapter.notifyItemChanged(i);
                    checkAdapter.addData(itemBean);
                    bindingView.rlVotesCheck.setVisibility(View.VISIBLE);
                    // The spacer is added after 100 ms, so the just-shown selection bar has been
                    // laid out and getFootView reads its real height. The check is repeated
                    // inside, since a page may have added it in between.
                    if (recipeAdapter.getFooterLayoutCount() == 0) {
                        bindingView.rlVotesCheck.postDelayed(() -> {
                            if (isLoadEnd && recipeAdapter.getFooterLayoutCount() == 0) {
                                recipeAdapter.addFooterView(getFootView());
                            }
                        }, 100);
                    }
                }
            }
        });
        // Change animations are turned off so notifyItemChanged on a vote toggle redraws the card
        // without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) bindingView.rvRecipes.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        bindingView.rlVotesCheck.setClickable(true);
        // Submits every picked recipe; the result arrives in the getUserVoteResult observer, which
        // closes the loading dialog.
        bindingView.tvToVote.setOnClickListener(view -> {
            showLoading();
            viewModel.userVote(activityId, checkAdapter.getData());
        });
        checkAdapter = new VotesCheckAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.rvVotes.setLayoutManager(manager);
        bindingView.rvVotes.setAdapter(checkAdapter);
        // Removing a pick clears the mark on the first grid item with the same id, if it is
        // loaded. When the strip becomes empty, the bar is hidden and the spacer removed.
        checkAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.iv_del) {
                RecipeItemBean item = checkAdapter.getItem(i);
                if (recipeAdapter.getData().size() > 0) {
                    for (int j = 0; j < recipeAdapter.getData().size(); j++) {
                        RecipeItemBean listItem = recipeAdapter.getItem(j);
                        if (listItem.getId().equals(item.getId())) {
                            listItem.setItemType(0);
                            recipeAdapter.notifyItemChanged(j);
                            break;
                        }
                    }
                }
                checkAdapter.getData().remove(i);
                checkAdapter.notifyItemRemoved(i);
                if (checkAdapter.getData().size() == 0) {
                    bindingView.rlVotesCheck.setVisibility(View.GONE);
                    recipeAdapter.removeAllFooterView();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Leaving the screen sets the window's keyboard state to always hidden and closes any open
        // keyboard.
        super.onPause();
        setSoftInputMode(false);
        hideKeyboard(this, getCurrentFocus());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch down outside the focused EditText the keyboard is closed. The event is
        // still passed on, so the touch reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideKeyboard(this, v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private View getFootView() {
        // Created once, so its height is the bar height plus dp_4 as measured at the first call;
        // later calls return the same view.
        if (footView == null) {
            footView = new View(this);
            footView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    bindingView.rlVotesCheck.getHeight() + getResources().getDimensionPixelSize(R.dimen.dp_4)));
        }
        return footView;
    }

    private View getEmptyView(boolean isSearch) {
        // Inflated once and reused. Text and icon are rewritten on every call, defaulting to the
        // device pair and switching to the search pair when isSearch is true.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_vote_empty, bindingView.rvRecipes, false);
        }
        int emptyIcon = R.mipmap.ic_vote_empty_device;
        String tips = "您还未添加设备，看看热门食谱吧";
        if (isSearch) {
            emptyIcon = R.mipmap.ic_vote_empty_search;
            tips = "暂无搜索结果，换个食谱试试吧";
        }
        TextView tvTips = emptyView.findViewById(R.id.tv_tip_empty);
        tvTips.setText(tips);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(emptyIcon);
        return emptyView;
    }

    /**
     * Shows or hides the tip line in both headers together.
     */
    private void setTipsVisibility(boolean status) {
        int visibility = status ? View.VISIBLE : View.GONE;
        bindingView.llSearch.tvTips.setVisibility(visibility);
        bindingView.llStickySearch.tvTips.setVisibility(visibility);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point against the EditText's window-space bounds with strict
        // inequalities, so a touch exactly on an edge counts as outside and hides the keyboard.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditTex上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 设置软键盘的显示状态
     */
    private void setSoftInputMode(boolean isShow) {
        // The window handle is checked before use in either branch.
        if (isShow) {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } else {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    private void openKeyboard(View view) {
        // Waits 500 ms on a Timer thread, then asks the input method to show the keyboard for the
        // view and also toggles it with SHOW_FORCED.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 500);
    }

    /**
     * 收键盘
     */
    public static void hideKeyboard(Activity activity, View focus) {
        // With a focus view, its window token is used to hide the keyboard. Without one, this
        // falls back to the single-argument overload, which looks up the activity's current focus.
        if (activity != null) {
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            } else {
                hideKeyboard(activity);
            }
        }
    }

    /**
     * 收键盘
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Does nothing when no view has focus. Otherwise it hides the keyboard and then clears
            // that view's focus.
            if (imm != null && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
            }
        }
    }

    /**
     *苏泊尔会员显示提示语
     */
    private void initPersonalInfoSet(){
        // Opens the account dialog screen without a transition when the cached user's nickname
        // equals this fixed string.
        if (GlobalDataCache.userInfo != null && "苏泊尔会员".equals(GlobalDataCache.userInfo.getNickName())){
            ARouter.getInstance().build("/ft_mine/MiniDialogMineAccountActivity")
                    .withTransition(0, 0).navigation();
        }
    }
}
