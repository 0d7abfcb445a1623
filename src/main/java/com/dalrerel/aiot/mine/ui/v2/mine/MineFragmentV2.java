/*
 * Drives a profile-style tab: a header with avatar and name, a recorder card (latest cooking log,
 * weekly diet light, weekly report) and service and function entries. initData wires view-model
 * LiveData observers that repaint those views, and onResume refetches creator info plus, when
 * logged in, WeChat status, the other-info bundle and the user. Login and logout bus events push
 * the cached user back through the same user LiveData, so one observer repaints the header. Taps
 * from the four bound sub-layouts reach click(), which checks login and then routes by view id.
 * The badge shake, lit-text slide and star animations start on state changes and stop in
 * onDestroyView.
 */
package com.dalrerel.aiot.mine.ui.v2.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.entity.UserOtherInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.CommunityUtils;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.databinding.FragmentMineV2Binding;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackActivity;
import com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity;
import com.dalrerel.aiot.mine.ui.mine.MineViewModel;
import com.dalrerel.aiot.mine.ui.setting.SettingActivity;
import com.dalrerel.aiot.mine.utils.StarAnimationHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @describe: 我的
 */
public class MineFragmentV2 extends BaseMVVMFragment<MineViewModel, FragmentMineV2Binding> {

    /**
     * Passed to setRepeatCount, so one round of the shake plays 1 + 2 = 3 times. It is also the
     * threshold in onAnimationRepeat that schedules the next round.
     */
    private static final int ANIMATION_REPEAT_COUNT = 2;
    private boolean isCreator = false;
    /**
     * Kept from the last other-info update so that tapping the weekly report can pass its start
     * and end dates. It stays null until a report arrives.
     */
    private UserOtherInfo.DietReport dietReport;
    private Animation animation;
    private Handler mHandler;
    /**
     * Log ids of cooking records whose evaluate badge the user has already tapped. It is loaded
     * from and saved back to the "history_eval" preference as a JSON string, so the badge stays
     * hidden across launches.
     */
    private final JSONArray evalHistory = new JSONArray();
    /**
     * Counts onAnimationRepeat calls within one round of the shake. It is reset to 0 when it
     * reaches ANIMATION_REPEAT_COUNT.
     */
    private int repeatCount = 0;
    /**
     * Chooses between the weekly lit card (true) and the first-time light card (false) in
     * showLightAndWeekly.
     */
    private boolean hasDietRecord = false;
    /**
     * Built lazily on first use and reused, so cancel() is a no-op until the lit text has been
     * shown once.
     */
    private AnimatorSet litTxtAnimatorSet;
    private StarAnimationHelper starAnimationHelper;

    /**
     * Plain factory with no arguments. All state is filled later by the lifecycle callbacks.
     */
    public static MineFragmentV2 newInstance(){
        return new MineFragmentV2();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each bound sub-layout gets this fragment as its handler so that their click bindings can
        // reach click(). This assumes bindingView already exists when the activity is created.
        bindingView.layoutHeadMineV2.setViewM(this);
        bindingView.layoutMineRecorder.setViewM(this);
        bindingView.layoutMineServices.setViewM(this);
        bindingView.layoutMineFunctions.setViewM(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // initView must run before any observer fires, because the observers use mHandler,
        // animation and starAnimationHelper, which initView creates.
        initView();
        if(GlobalDataCache.userInfo != null){
            // The user is fetched at once only when a cached user exists. Otherwise the view waits
            // for onResume or a login event.
            viewModel.getUser(true);
        }
        // The emitted value is ignored, and the cached global user is displayed instead. Setting
        // this LiveData to any value therefore just triggers a repaint from the cache.
        viewModel.getUserInfo().observe(this, userInfo -> {
            displayUser(GlobalDataCache.userInfo);
        });

        String history = BaseSharedPreferences.getString(activity, "history_eval");
        if(!StringUtils.isEmpty(history)){
            // The persisted array is merged into the final field instead of replacing it, because
            // the field is final and is also written by click().
            evalHistory.addAll(JSONArray.parseArray(history));
        }

        // A null bundle resets the recorder card to "no record", the default cooking image, "---"
        // dates and the locked report. A non-null bundle fills three areas independently: the
        // cooking log, the weekly diet light and the diet report.
        viewModel.getUserOtherInfo().observe(this, otherInfo -> {
            if(otherInfo != null){
                String state = "暂无记录";
                if(otherInfo.getDeviceOpLogVo() != null && !StringUtils.isEmpty(otherInfo.getDeviceOpLogVo().getVerticalImage())){
                    Glide.with(activity).load(otherInfo.getDeviceOpLogVo().getVerticalImage()).
                            placeholder(new ColorDrawable(activity.getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                            .into(bindingView.layoutMineRecorder.rivCooking);
                    bindingView.layoutMineRecorder.ivCookingDefault.setVisibility(View.GONE);
                    // The log id is stored on the image view so that click() can read it back when
                    // the badge is tapped.
                    bindingView.layoutMineRecorder.rivCooking.setTag(otherInfo.getDeviceOpLogVo().getLogId());

                    // 1：已评 0：未评
                    if(otherInfo.getDeviceOpLogVo().getIsEval() == 0 && (evalHistory.isEmpty() || !evalHistory.contains(otherInfo.getDeviceOpLogVo().getLogId()))){
                        if(bindingView.layoutMineRecorder.ivToEval.getVisibility() == View.GONE){
                            bindingView.layoutMineRecorder.ivToEval.setVisibility(View.VISIBLE);
                            startRecordAnimation(true);
                        }
                    }
                    state = "自动记录";
                } else {
                    showCookingDefault();
                }
                bindingView.layoutMineRecorder.tvCooking.setText(state);

                UserOtherInfo.ThisWeekDietLight thisWeekDietLight = otherInfo.getThisWeekDietLight();
                if(thisWeekDietLight != null){
                    String showMessage = thisWeekDietLight.getShowMessage();
                    int showType = thisWeekDietLight.getShowType();
                    if(!StringUtils.isEmpty(showMessage)){
                        // Show types 1 and 2 get the streak number highlighted. Other types show
                        // the message as plain text.
                        if(showType == 1 || showType == 2){
                            SpannableString spannableString = new SpannableString(showMessage);
                            String currentStreakDays = String.valueOf(thisWeekDietLight.getCurrentStreakDays());
                            // Only the first occurrence of the streak number is highlighted, and a
                            // match at position 0 is skipped because the check is streakStart > 0.
                            // For example, with a streak of 3 in "已连续3天", streakStart is 3 and
                            // characters 3 to 4 are coloured and bolded.
                            int streakStart = showMessage.indexOf(currentStreakDays);
                            if(streakStart > 0){
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.dalrerel.aiot.common.R.color.colorPrimary)),
                                        streakStart, streakStart+currentStreakDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                        streakStart, streakStart+currentStreakDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            bindingView.tvLit.setText(spannableString);
                        } else {
                            bindingView.tvLit.setText(showMessage);
                        }
                    }
                    // Show type 4 picks the not-lit icon, and every other type picks the lit one.
                    bindingView.layoutMineRecorder.ivLit.setImageResource(showType == 4 ? R.mipmap.ic_no_lit_recipe_week : R.mipmap.ic_lit_recipe_week);
                    String lightMessage = thisWeekDietLight.getLightMessage();
                    if(!StringUtils.isEmpty(lightMessage)){
                        // The light message gets a full-width bar prefix. When the message is
                        // empty, the previous text is left in place.
                        bindingView.layoutMineRecorder.tvFitWeek.setText("｜" + lightMessage);
                    }
                    hasDietRecord = thisWeekDietLight.isWhetherHaveRecord();
                    // This runs only when the week-light block is present. Without it, the card
                    // layout keeps whatever state it had before.
                    showLightAndWeekly();
                }

                dietReport = otherInfo.getDietReport();
                if(dietReport != null) {
                    // With an image, the report thumbnail loads and the lock is hidden. Without
                    // one, the card is shown locked. In both cases the date label shows the time
                    // range, or "---" when the range is empty.
                    if (!StringUtils.isEmpty(dietReport.getShowImage())) {
                        Glide.with(activity).load(dietReport.getShowImage())
                                .placeholder(new ColorDrawable(activity.getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                                .into(bindingView.layoutMineRecorder.rivRecipeWeek);
                        bindingView.layoutMineRecorder.ivRecipeWeekLock.setVisibility(View.GONE);
                        if (!StringUtils.isEmpty(dietReport.getShowTimeRange())) {
                            bindingView.layoutMineRecorder.tvRecipeWeekDate.setText(dietReport.getShowTimeRange());
                        } else {
                            showNoRecipeWeek();
                        }
                    } else {
                        showRecipeWeekLocked();
                        if (!StringUtils.isEmpty(dietReport.getShowTimeRange())) {
                            bindingView.layoutMineRecorder.tvRecipeWeekDate.setText(dietReport.getShowTimeRange());
                        } else {
                            showNoRecipeWeek();
                        }
                    }
                } else {
                    showNoRecipeWeek();
                    showRecipeWeekLocked();
                }
            } else {
                bindingView.layoutMineRecorder.tvCooking.setText("暂无记录");
                showCookingDefault();
                showNoRecipeWeek();
                showRecipeWeekLocked();
            }
        });

        viewModel.getCreatorInfoResult().observe(this, creatorInfo -> {
            if(creatorInfo != null){
                // A creator info with applyStatus exactly 10 marks the user as a creator. Any
                // other status or a null result clears the flag, which click() uses to choose
                // between the creator list and the apply page.
                isCreator = creatorInfo.applyStatus == 10;
            } else {
                isCreator = false;
            }
        });

        viewModel.getUpdateResult().observe(this, result -> {
            if(result instanceof Result.Success){
                displayUser(GlobalDataCache.userInfo);
            }
        });

        viewModel.getOauthStatusResult().observe(this, result -> {
            if(result instanceof Result.Success){
                // The success payload is cast to String and compared case-insensitively with
                // "yes". Any other value, or a failure result, shows the not-subscribed state.
                String oauth = (String) result.getData();
                switchWechat("yes".equalsIgnoreCase(oauth));
            } else {
                switchWechat(false);
            }
        });
    }

    private void initView() {
        int statusBarHeight = SystemUtils.getDefaultStatusHeight(getContext());
        // The header and the lit text are pushed down by the status bar height. The text sits 86dp
        // plus that height from the top.
        bindingView.layoutHeadMineV2.rlRoot.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bindingView.llLitTxt.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_86) + statusBarHeight;
        bindingView.llLitTxt.setLayoutParams(params);

        // The font is loaded from assets on every initView call and is applied only to the
        // weekly-fit title.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Kingnam Bobo.otf");
        bindingView.layoutMineRecorder.tvFitWeekTitle.setTypeface(typeface);

        mHandler = new Handler();
        // The view swings from +5 to -5 degrees around the middle of its bottom edge, for 100 ms
        // per play.
        animation = new RotateAnimation(5, -5, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(100);// 设置动画持续时间
        animation.setRepeatCount(ANIMATION_REPEAT_COUNT);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Trace: the first repeat makes the count 1 and the second makes it 2, which
                // resets it to 0 and posts a restart. The third play then finishes, and about 5 s
                // after that post the shake begins again. The cycle repeats until
                // startRecordAnimation clears the handler.
                repeatCount++;
                if(repeatCount >= ANIMATION_REPEAT_COUNT){
                    repeatCount = 0;
                    mHandler.postDelayed(() -> {
                        bindingView.layoutMineRecorder.ivToEval.clearAnimation();
                        bindingView.layoutMineRecorder.ivToEval.startAnimation(MineFragmentV2.this.animation);
                    }, 5000);
                }
            }
        });
        // The two star views are handed to the helper, which owns their animation.
        starAnimationHelper = new StarAnimationHelper(bindingView.layoutMineRecorder.ivStart1, bindingView.layoutMineRecorder.ivStart2);
    }

    private void startRecordAnimation(boolean start){
        // This clears the current shake and every pending delayed restart on mHandler. Without
        // removeCallbacksAndMessages, a queued restart could bring the shake back after the badge
        // was hidden.
        bindingView.layoutMineRecorder.ivToEval.clearAnimation();
        mHandler.removeCallbacksAndMessages(null);
        if(start){
            bindingView.layoutMineRecorder.ivToEval.startAnimation(animation);
        }
    }

    private void startLitTxtAnimate(){
        // Nothing animates while the text is GONE. This keeps the hide path from sliding in hidden
        // text.
        if((bindingView.llLitTxt.getVisibility() == View.GONE)){
            return;
        }
        if(litTxtAnimatorSet == null){
            // The text slides up from 100 px below its place to 0 while fading from 0 to 1, over
            // 500 ms together. Each call replays the same set from the start.
            ObjectAnimator translateY = ObjectAnimator.ofFloat(bindingView.llLitTxt,
                    "translationY", new float[]{100, 0f});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(bindingView.llLitTxt,
                    "alpha", new float[]{0, 1});
            litTxtAnimatorSet = new AnimatorSet();
            litTxtAnimatorSet.playTogether(translateY, alpha);
            litTxtAnimatorSet.setDuration(500);
            litTxtAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        litTxtAnimatorSet.start();
    }

    private void cancelLitTxtAnimate(){
        if(litTxtAnimatorSet != null){
            litTxtAnimatorSet.cancel();
        }
    }

    private void startLitStarAnimate() {
        starAnimationHelper.startAnimation();
    }

    private void cancelLitStarAnimate(){
        starAnimationHelper.cancelAnimation();
    }

    /**
     * Routes taps from every bound sub-layout by view id. Nothing happens while
     * AppAgent.isShowCmcc is set. Settings and help open without login. Every other id first
     * requires login and otherwise opens the login display and returns.
     */
    public void click(View view) {
        int viewId = view.getId();
        if(AppAgent.isShowCmcc){
            return;
        }
        if (viewId == R.id.iv_settings) {
            startActivity(new Intent(activity, SettingActivity.class));
        } else if (viewId == R.id.rl_use_help) {
            AppAgent.startHelpPage();
            SuporPresenter.getInstance().logBrowse("mine_help_page");
        } else {
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                return;
            }
            if (viewId == R.id.fl_head || viewId == R.id.tv_user_name) {
                startActivity(new Intent(activity, MineAccountNewActivity.class));
            } else if (viewId == R.id.rl_cooking_record || viewId == R.id.tv_description) {
                // Index -1 is sent for the cooking card and 2 for the description text, as the
                // INDEX extra of the cooking record page.
                int index = -1;
                if(viewId == R.id.tv_description){
                    index = 2;
                } else if(bindingView.layoutMineRecorder.ivToEval.getVisibility() == View.VISIBLE){
                    String logId = (String) bindingView.layoutMineRecorder.rivCooking.getTag();
                    if(!StringUtils.isEmpty(logId)){
                        evalHistory.add(logId);
                        BaseSharedPreferences.setString(activity, "history_eval", evalHistory.toJSONString());
                        startRecordAnimation(false);
                        bindingView.layoutMineRecorder.ivToEval.setVisibility(View.GONE);
                    }
                }
                ARouter.getInstance().build("/ft_mine/CookingRecordV2Activity").withInt("INDEX",index)
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(getContext());
                SuporPresenter.getInstance().logBrowse("mine_oplog_page");
            } else if (viewId == R.id.rl_recipe_week_lit || viewId == R.id.fl_first_recipe_week) {
                AppAgent.startIngredientLight();
                SuporPresenter.getInstance().logBrowse("shangshi_ingredient_card");
            } else if (viewId == R.id.rl_recipe_week) {
                // Null dates are passed when no diet report has arrived yet.
                String startDate = null;
                String endDate = null;
                if(dietReport != null){
                    startDate = dietReport.getStartDate();
                    endDate = dietReport.getEndDate();
                }
                AppAgent.startDietWeeklyReport(startDate, endDate);
                SuporPresenter.getInstance().logBrowse("shangshi_diet_weekly_report");
            } else if (viewId == R.id.fl_mine_favorite) {
                ARouter.getInstance().build("/ft_mine/MineFavoritesActivity")
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(getActivity());
                SuporPresenter.getInstance().logBrowse("mine_favorite_page");
            } else if (viewId == R.id.tv_user_page) {
                CommunityUtils.toUserChannelPage(activity, GlobalDataCache.userInfo.getUserAccount());
            } else if (viewId == R.id.fl_mine_recipe) {
                // The mini-app id depends only on whether AppAgent.currentServer is 0.
                String appId;
                if(AppAgent.currentServer == 0){
                    appId = "20230019";
                } else {
                    appId = "20220019";
                }
                // This builds a query of the form
                // jumppage=exclusiverecipelist&baseUrl=<host>iot/app/&token=<auth>&statusBarHeight=<dp>.
                // The host is concatenated directly with "iot/app/". The token is omitted when not
                // logged in.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("jumppage=exclusiverecipelist");
                stringBuilder.append("&baseUrl=").append(AppGlobalHost.getHost());
                stringBuilder.append("iot/app/&token=");
                if(AppAgent.isLogin()){
                    stringBuilder.append(BaseSharedPreferences.getString(activity, "Authorization"));
                }
                // The status bar height is converted from pixels to dp before it is sent.
                int statusBarHeight = Util.px2dip(activity, SystemUtils.getDefaultStatusHeight(getContext()));
                stringBuilder.append("&statusBarHeight=").append(statusBarHeight);
                MPNebulaStartupHelper.getInstance().startTiny(appId, "", stringBuilder.toString());
                SuporPresenter.getInstance().logBrowse("mine_exclusive_page");
            } else if (viewId == R.id.fl_basket) {
                ARouter.getInstance().build("/ft_basket/BasketActivity")
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(getContext());
                SuporPresenter.getInstance().logBrowse("mine_basket_page");
            } else if (viewId == R.id.fl_mine_activity) {
                AppAgent.startMineActivity();
                SuporPresenter.getInstance().logBrowse("mine_activity_page");
            } else if (viewId == R.id.fl_recommended_buy) {
                ARouter.getInstance().build("/ft_mine/RecommendedBuyActivity")
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(getContext());
                SuporPresenter.getInstance().logBrowse("mine_recommend_page");
            } else if (viewId == R.id.fl_app_service) {
                SuporPresenter.getInstance().jumpAppCustomerService("", 2);
            } else if (viewId == R.id.rl_wechat) {
                // A visible "opened" label means the account is already subscribed. In that case
                // the tap only shows a toast, and the subscribe flow is not started.
                if(bindingView.layoutMineFunctions.tvWechatOpened.getVisibility() == View.VISIBLE){
                    ToastUtils.getInstance().showCustomToast("请前往公众号取消订阅");
                    return;
                }
                // The mini program is launched only when the WeChat package is installed. The page
                // path carries the current user id.
                if(!MarketUtils.getTools().isInstalled(activity, "com.tencent.mm")){
                    ToastUtils.getInstance().showCustomToast("请先安装微信客户端");
                    return;
                }
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; //拉起的小程序的原始id
                req.path = "pages/follow-account/follow-account?userId=" + GlobalDataCache.userInfo.getUserId();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                iwxapi.sendReq(req);
            } else if (viewId == R.id.rl_creator){
                if(isCreator){
                    AppAgent.startCreatorList(0);
                } else {
                    AppAgent.startCreatorApply();
                }
            } else if (viewId == R.id.rl_feedback) {
                startActivity(new Intent(activity, AdviceFeedbackActivity.class));
            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // On a successful login, the cached user is re-emitted, which repaints the header through
        // the initData observer, and creator status is refetched.
        RxBus3.getInstance().register("tag_login",
                (s)-> {
                    if("success".equalsIgnoreCase(s)){
                        viewModel.getUserInfo().setValue(GlobalDataCache.userInfo);
                        getCreatorInfo();
                    }
                }, getClass());

        // On a successful logout, the re-emitted cache repaints the screen (null cache gives the
        // logged-out state). The creator flag is cleared and the WeChat entry is shown as not
        // subscribed.
        RxBus3.getInstance().register("tag_logout",
                (s)->{
                    if("success".equalsIgnoreCase(s)){
                        viewModel.getUserInfo().setValue(GlobalDataCache.userInfo);
                        isCreator = false;
                        switchWechat(false);
                    }
                }, getClass());
    }

    /**
     * A null user resets the whole screen to logged out: a placeholder avatar and login tip, the
     * badge hidden with its shake stopped, "not logged in" on the cooking and report cards, and
     * the light and weekly cards hidden. A non-null user fills the brand icon, avatar and name.
     */
    private void displayUser(UserInfo userInfo){
        if(userInfo == null){
            bindingView.layoutHeadMineV2.tvUserName.setText(getString(R.string.not_logged_in));
            bindingView.layoutHeadMineV2.civHead.setImageResource(R.color.white_f5f5f5);
            bindingView.layoutHeadMineV2.ivDefaultHead.setVisibility(View.VISIBLE);
            bindingView.layoutHeadMineV2.tvUserPage.setText(getString(R.string.login_tips));
            bindingView.layoutHeadMineV2.civUserBrandIcon.setVisibility(View.GONE);

            if(bindingView.layoutMineRecorder.ivToEval.getVisibility() == View.VISIBLE){
                bindingView.layoutMineRecorder.ivToEval.setVisibility(View.GONE);
                startRecordAnimation(false);
            }
            bindingView.layoutMineRecorder.rivCooking.setImageResource(R.color.white_f5f5f5);
            bindingView.layoutMineRecorder.ivCookingDefault.setVisibility(View.VISIBLE);
            bindingView.layoutMineRecorder.tvCooking.setText(getString(R.string.not_login));

            bindingView.layoutMineRecorder.rivRecipeWeek.setImageResource(R.color.white_f5f5f5);
            bindingView.layoutMineRecorder.ivRecipeWeekLock.setVisibility(View.VISIBLE);
            bindingView.layoutMineRecorder.tvRecipeWeekDate.setText(getString(R.string.not_login));
            hideLightAndWeekly();
            return;
        }
        if(!StringUtils.isEmpty(userInfo.getChefBrandIcon())){
            GlideApp.with(activity)
                    .load(userInfo.getChefBrandIcon())
                    .into(bindingView.layoutHeadMineV2.civUserBrandIcon);
            bindingView.layoutHeadMineV2.civUserBrandIcon.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutHeadMineV2.civUserBrandIcon.setVisibility(View.GONE);
        }

        bindingView.layoutHeadMineV2.ivDefaultHead.setVisibility(View.GONE);
        String faceImage = userInfo.getFaceImage();
        if(!TextUtils.isEmpty(faceImage)){
            // The face image values "1" to "4" select bundled avatars, and any other non-empty
            // value is loaded as an image URL. An empty value shows the generic default head.
            if("1".equalsIgnoreCase(faceImage)){
                bindingView.layoutHeadMineV2.civHead.setImageResource(R.mipmap.ic_default_head1);
            } else if("2".equalsIgnoreCase(faceImage)){
                bindingView.layoutHeadMineV2.civHead.setImageResource(R.mipmap.ic_default_head2);
            }  else if("3".equalsIgnoreCase(faceImage)){
                bindingView.layoutHeadMineV2.civHead.setImageResource(R.mipmap.ic_default_head3);
            }  else if("4".equalsIgnoreCase(faceImage)){
                bindingView.layoutHeadMineV2.civHead.setImageResource(R.mipmap.ic_default_head4);
            } else {
                BitmapUtil.loadUrl(activity, faceImage, bindingView.layoutHeadMineV2.civHead, BitmapUtil.options5);
            }
        } else {
            bindingView.layoutHeadMineV2.civHead.setImageResource(R.mipmap.ic_default_head);
        }
        bindingView.layoutHeadMineV2.tvUserPage.setText(getString(R.string.user_page));
        // A null nickname goes through NotNullUtils before it is set on the name view.
        bindingView.layoutHeadMineV2.tvUserName.setText(NotNullUtils.getNotNullValue(userInfo.getNickName()));
    }

    private void getCreatorInfo(){
        // The request is bound to this fragment's lifecycle through AutoDispose, so it is disposed
        // with the fragment.
        viewModel.getCreatorInfo(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
    }

    /**
     * Exactly one of the two views is visible: the status icon when not subscribed, and the
     * "opened" label when subscribed.
     */
    private void switchWechat(boolean oauth){
        bindingView.layoutMineFunctions.ivWechatStatus.setVisibility(oauth ? View.GONE : View.VISIBLE);
        bindingView.layoutMineFunctions.tvWechatOpened.setVisibility(oauth ?  View.VISIBLE : View.GONE);
    }

    private void showCookingDefault(){
        bindingView.layoutMineRecorder.rivCooking.setImageResource(R.color.white_f5f5f5);
        bindingView.layoutMineRecorder.ivCookingDefault.setVisibility(View.VISIBLE);
    }

    private void showRecipeWeekLocked(){
        bindingView.layoutMineRecorder.rivRecipeWeek.setImageResource(R.color.white_f5f5f5);
        bindingView.layoutMineRecorder.ivRecipeWeekLock.setVisibility(View.VISIBLE);
    }

    private void showNoRecipeWeek(){
        bindingView.layoutMineRecorder.tvRecipeWeekDate.setText("---");
    }

    /**
     * Stops both lit animations before hiding the text, then falls back to the plain card: top
     * blank shown, both light cards hidden and a fully rounded background.
     */
    private void hideLightAndWeekly(){
        cancelLitStarAnimate();
        cancelLitTxtAnimate();
        bindingView.llLitTxt.setVisibility(View.GONE);
        bindingView.layoutMineRecorder.vwTopBlank.setVisibility(View.VISIBLE);
        bindingView.layoutMineRecorder.flFirstRecipeWeek.setVisibility(View.GONE);
        bindingView.layoutMineRecorder.rlRecipeWeekLit.setVisibility(View.GONE);
        bindingView.layoutMineRecorder.llContent.setBackgroundResource(R.drawable.bg_white_12_corner);
    }

    private void showLightAndWeekly(){
        // No diet record this week shows the first-time light card with stars. Otherwise the
        // weekly lit card is shown with the sliding text.
        if(!hasDietRecord){
            showLightCard();
        } else {
            showWeekLightCard();
        }
    }

    private void showWeekLightCard(){
        // The text is made visible before startLitTxtAnimate runs, because that method returns
        // early while the text is GONE.
        bindingView.llLitTxt.setVisibility(View.VISIBLE);
        cancelLitStarAnimate();
        bindingView.layoutMineRecorder.vwTopBlank.setVisibility(View.GONE);
        bindingView.layoutMineRecorder.flFirstRecipeWeek.setVisibility(View.GONE);
        bindingView.layoutMineRecorder.rlRecipeWeekLit.setVisibility(View.VISIBLE);
        bindingView.layoutMineRecorder.llContent.setBackgroundResource(R.drawable.shape_white_bottom_corner_12);
        startLitTxtAnimate();
    }

    /**
     * The lit text is neither hidden nor cancelled here, so a text shown by an earlier week-lit
     * state stays visible.
     */
    private void showLightCard(){
        bindingView.layoutMineRecorder.vwTopBlank.setVisibility(View.VISIBLE);
        bindingView.layoutMineRecorder.flFirstRecipeWeek.setVisibility(View.VISIBLE);
        bindingView.layoutMineRecorder.rlRecipeWeekLit.setVisibility(View.GONE);
        bindingView.layoutMineRecorder.llContent.setBackgroundResource(R.drawable.bg_white_12_corner);
        startLitStarAnimate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creator info is refetched on every resume, even when logged out. The other three
        // requests run only for a logged-in user.
        getCreatorInfo();
        if(AppAgent.isLogin()){
            viewModel.getWechatOauthStatus();
            viewModel.queryUserOtherInfo();
            viewModel.getUser(true);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cached user is painted on load, before any network result arrives.
        displayUser(GlobalDataCache.userInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logc.i("onActivityResult: requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Only request code 258 is handled. A missing intent is ignored, but a missing "user_info"
        // extra passes null and shows the logged-out state.
        if (requestCode == 258) {
            if (data == null) {
                return;
            }
            UserInfo userInfo = data.getParcelableExtra("user_info");
            displayUser(userInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the shake also clears queued restarts on mHandler, so none of them touch the
        // destroyed views. The bus handlers are unregistered by class, matching how they were
        // registered in initEvent.
        startRecordAnimation(false);
        cancelLitTxtAnimate();
        cancelLitStarAnimate();
        RxBus3.getInstance().unregister(getClass());
    }

    @Override
    public int setContent() {
        // The fragment's layout resource, whose binding the base class exposes as bindingView.
        return R.layout.fragment_mine_v2;
    }
}
