/*
 * Hosts the app's four bottom-tab fragments behind a launch screen and wires up app-wide event
 * handling. initData builds the fragment list, shows the food tab and schedules BaseHandler
 * messages. Message 3 waits for framework init, message 1 fetches the launch image with message 2
 * as a 3-second timeout, and both lead to message 0, which runs checkPrivacy. checkPrivacy either
 * opens a privacy or splash activity with request code 262, whose result reaches hideStartPage
 * through onActivityResult, or calls hideStartPage directly. hideStartPage slides the welcome
 * layer away, replays any jump carried by the launch intent and arms shake detection, while RxBus3
 * topics switch tabs, handle logout and toggle the accelerometer until onDestroy unregisters them
 * by class.
 */
package com.dalrerel.aiot;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.android.baseconfig.base.AndroidWorkaround;
import com.android.baseconfig.base.BaseHandler;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.helper.NetConnectionReceiver;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.iflytek.cloud.SpeechSynthesizer;
import com.mpaas.mas.adapter.api.MPLogger;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.AppInit;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.helper.AssistanceInviteHelper;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NotificationChannelHelper;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.common.utils.BannerUtil;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.ClipboardUtil;
import com.dalrerel.aiot.common.utils.DisplayUtil;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.common.utils.ScreenSiazeUtils;
import com.dalrerel.aiot.community.ui.community.CommunityFragment;
import com.dalrerel.aiot.databinding.ActivityMainBinding;
import com.dalrerel.aiot.food.ui.v2.food.FoodFragmentV2;
import com.dalrerel.aiot.helper.LaunchPageHelper;
import com.dalrerel.aiot.helper.PrivacyProtocolHelper;
import com.dalrerel.aiot.home.ui.home.HomeFragmentNew;
import com.dalrerel.aiot.mine.ui.v2.mine.MineFragmentV2;
import com.dalrerel.aiot.ui.privacy.AuthPrivacyActivity;
import com.dalrerel.aiot.ui.privacy.SplashActivity;
import com.dalrerel.nfc.lib.utils.NfcUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Also serves as the BaseHandler callback for the launch-sequence messages and as the
 * accelerometer listener for shake-to-search.
 */
public class MainActivity extends BaseMVVMActivity<NoViewModel, ActivityMainBinding> implements
        BaseHandler.BaseHandlerCallBack, SensorEventListener {
    /**
     * Tab ids are one-based: setFragment reads fragmentList at id - 1, so HOME picks the home
     * fragment and MY picks the mine fragment.
     */
    public static final int HOME = 1;//主页
    public static final int FOOD = 2;//食物
    public static final int COMMUNITY = 3;//社区
    /**
     * BASKET shares the value 3 with COMMUNITY; checkTab matches 3 through its BASKET case and
     * selects the community radio button.
     */
    public static final int BASKET = 3;
    public static final int MY = 4;//我的

    /**
     * Passed both to createWXAPI and to the registerApp calls in regToWx.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * The fragment currently shown in R.id.layout; null until the first setFragment call adds one.
     */
    private Fragment mCurrentFragment;//当前显示
    private HomeFragmentNew homeFragment;
    private FoodFragmentV2 foodFragment;
    private Fragment basketFragment;
    private Fragment communityFragment;
    private Fragment myFragment;
    /**
     * Holds the four tab fragments in HOME, FOOD, COMMUNITY, MY order, matching the one-based tab
     * ids.
     */
    private List<Fragment> fragmentList;

    private LaunchPageHelper launchPageHelper;
    /**
     * Banner returned with the launch image; showImg reads it to decide on GIF loading, and
     * imgClickListener uses it as the jump target.
     */
    private BannerInfo launchPageBean = null;
    private BaseHandler<BaseHandler.BaseHandlerCallBack> handler;
    /**
     * Set by the timeout message 2 so that a launch image arriving later is ignored; onStop clears
     * it.
     */
    private final AtomicBoolean ifShowImg = new AtomicBoolean(false);
    /**
     * Read from preferences in initData with default 1; when it is 1 and the policy was accepted,
     * checkPrivacy shows SplashActivity.
     */
    private int firstOpenApp;
    /**
     * 0 means the privacy policy has not been accepted; it gates updateTiny, updateMriver and
     * downloadDeviceApplet in initData, and it also steers checkPrivacy and the skip button.
     */
    private int authPrivacyPolicy;
    /**
     * From the canShakeApp preference, default 1; hideStartPage registers the accelerometer only
     * when it is 1.
     */
    private int shakeStatus;
    /**
     * Slides the welcome layer left by its own width over 300 ms; built in initData and played by
     * hideStartPage.
     */
    private TranslateAnimation hiddenAction;
    private NetConnectionReceiver connectionReceiver;
    private AtomicBoolean backPressed = new AtomicBoolean(false);
    /**
     * Reset to 0 whenever a tab switch comes from tag_home_page or from an ActionCode intent.
     */
    int INDEX = 0;
    /**
     * Launch intent extras, kept until hideStartPage replays them after the welcome layer hides
     * and then set to null so they run once.
     */
    private String params = null;
    private String jsonParams = null;
    /**
     * True between a RadioGroup check change and the click that follows it; lets the tab click
     * listeners tell a re-tap of the current tab from a switch.
     */
    private boolean isPageChange = false;

    /**
     * Minimum scaled shake speed computed in onSensorChanged; see the worked example there.
     */
    private final static int SPEED_THRESHOLD = 2000;
    /**
     * Sensor samples closer than this many milliseconds to the previous accepted one are dropped.
     */
    private final static int UPDATE_INTERVAL_TIME = 100;

    private SensorManager mSensorManager;
    /**
     * Time of the last shake that opened search or login; a new shake needs more than 2000 ms
     * since then.
     */
    private long lastInvokeTime;
    private float lastX, lastY, lastZ;
    /**
     * 0 before the first accepted sample, which makes that sample's interval the whole epoch time
     * and its speed near zero, so the first reading cannot trigger.
     */
    private long lastUpdateTime;
    /**
     * Obtained in hideStartPage; onSensorChanged vibrates it on each accepted shake.
     */
    private Vibrator vibrator;

    private PrivacyProtocolHelper privacyProtocolHelper;

    @Override
    public int resourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback records in AppAgent whether a navigation bar exists and pads the activity
        // by its height, or by 0 when there is none.
        SystemUtils.isNavigationBarExist(this, (isNavigationBarExist, navigationBarHeight) -> {
            Logc.i("onNavigationState= " + isNavigationBarExist + ", b= " + navigationBarHeight);
            // For this Build.BRAND the platform answer is OR-ed with DisplayUtil's own check, so
            // either one reporting a bar counts.
            if ("vivo".equalsIgnoreCase(Build.BRAND)) {
                isNavigationBarExist = isNavigationBarExist || DisplayUtil.hasNavigationBar(MainActivity.this);
            }
            AppAgent.isNavigationBarExist = isNavigationBarExist;
            if (isNavigationBarExist) {
                AndroidWorkaround.assistActivity(this, navigationBarHeight);
            } else {
                AndroidWorkaround.assistActivity(this, 0);
            }
        });
        // Both are set before super.onCreate; initData posts to handler and downloadLaunchPage
        // delegates to launchPageHelper.
        handler = new BaseHandler<>(this);
        launchPageHelper = new LaunchPageHelper(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the old tab fragments; removing them by
        // the tags getFTag assigns leaves room for the fresh instances initData creates.
        if (savedInstanceState != null) {
            // 页面重建时移除已恢复的Fragment，避免重叠
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragmentHome = getSupportFragmentManager().findFragmentByTag("HomeFragmentNew");
            if (fragmentHome != null) {
                transaction.remove(fragmentHome);
            }
            Fragment fragmentFood = getSupportFragmentManager().findFragmentByTag("FoodFragmentV2");
            if (fragmentFood != null) {
                transaction.remove(fragmentFood);
            }
            Fragment fragmentCommunity = getSupportFragmentManager().findFragmentByTag("CommunityFragment");
            if (fragmentCommunity != null) {
                transaction.remove(fragmentCommunity);
            }
            Fragment fragmentMine = getSupportFragmentManager().findFragmentByTag("MineFragmentV2");
            if (fragmentMine != null) {
                transaction.remove(fragmentMine);
            }
            // Allowing state loss lets the removal commit even if state was already saved.
            transaction.commitAllowingStateLoss();
        }

        // Below API 23 the splash is shown through flSplashBg instead of the ivSplashBg image.
        if (Build.VERSION.SDK_INT < 23) {
            bindingView.ivSplashBg.setVisibility(View.GONE);
            bindingView.flSplashBg.setVisibility(View.VISIBLE);
        } else {
            bindingView.ivSplashBg.setVisibility(View.VISIBLE);
            bindingView.flSplashBg.setVisibility(View.GONE);
        }

        // Other screens post a tab id here; checkTab maps it to a radio button, whose check
        // listener then swaps the fragment.
        RxBus3.getInstance().register("tag_home_page", (Integer integer) -> {
            if (integer != null) {
                checkTab(integer);
                INDEX = 0;
            }
        }, this.getClass());

        RxBus3.getInstance().register("tag_close_voice", (String s) -> {
            SpeechSynthesizer mTts = SpeechSynthesizer.getSynthesizer();
            if (mTts != null) {
                mTts.stopSpeaking();
            }
        }, this.getClass());

        // 1 starts shake detection, and any other non-null value stops it.
        RxBus3.getInstance().register("tag_sync_shake", (Integer s) -> {
            if (s != null) {
                if (s == 1) {
                    registerSensor();
                } else {
                    unregisterSensor();
                }
            }
        }, this.getClass());

        // When an H5Activity resumes and the activity last paused was also an H5Activity, the
        // share channel is reported.
        RxBus3.getInstance().register("ACTIVITY_RESUMED", (Activity activity) -> {
            try {
                Activity pauseActivity = AppAgent.getPauseActivity();
                if ("H5Activity".equalsIgnoreCase(activity.getClass().getSimpleName())) {
                    if (pauseActivity != null && "H5Activity".equalsIgnoreCase(pauseActivity.getClass().getSimpleName())) {
                        SuporPresenter.getInstance().reportShareChannel();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, this.getClass());

        // Only the exact string show reveals the weekly report badge; anything else hides it.
        RxBus3.getInstance().register("WEEKLY_REPORT_TAG_SHOW", (String s) -> {
            bindingView.tvWeeklyReport.setVisibility("show".equals(s) ? View.VISIBLE : View.GONE);
        });
        // Skipped while the welcome layer is still visible. With an empty clipboard the assistance
        // check runs 1 second later without text; otherwise it runs at once with the clipboard
        // text.
        RxBus3.getInstance().register("APP_ON_FOREGROUND", (Activity activity) -> {
            if (bindingView.rlWelcome.getVisibility() != View.GONE) {
                return;
            }
            String clipboardText = ClipboardUtil.getText(activity);
            if (StringUtils.isEmpty(clipboardText)) {
                SuporApplication.getInstance().mainHandler.postDelayed(() -> AssistanceInviteHelper.checkAssistance(activity, true), 1000);
            } else {
                AssistanceInviteHelper.checkAssistance(clipboardText, activity, true);
            }
        }, this.getClass());

        // Clears the stored user info and token, unbinds push and exits WsHelper. It then posts
        // tag_logout so the handler in initEvent reloads products and hides the badge, and finally
        // opens the login screen.
        RxBus3.getInstance().register("EXIT_LOGIN", (String s) -> {
            PushMsgService.unbindUser();
            BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", "");
            BaseSharedPreferences.setString(AppAgent.getApp(), "Authorization", "");
            GlobalDataCache.userInfo = null;
            GlobalDataCache.deviceTree = null;
            AppAgent.setLogin(false);
            WsHelper.getInstance().exit();
            RxBus3.getInstance().post("tag_logout", "success");
            ToastUtils.getInstance().showCustomToast("登录已过期，请重新登录");
            SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
        }, this.getClass());

        regToWx();
        // The pool allows three simultaneous streams; the loaded sound id is kept in
        // GlobalDataCache next to the pool.
        GlobalDataCache.soundPool = new SoundPool.Builder().setMaxStreams(3).build();
        GlobalDataCache.soundId = GlobalDataCache.soundPool.load(this, R.raw.audio_search, 1);

        // The params and json extras are not acted on here; hideStartPage consumes them once the
        // launch screen is hidden.
        if (getIntent() != null) {
            params = getIntent().getStringExtra("params");
            jsonParams = getIntent().getStringExtra("json");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // ActionCode 1 returns to the home tab.
        if (intent.getIntExtra("ActionCode", 0) == 1) {
            checkTab(HOME);
            INDEX = 0;
        }
        // A pending cook notification opens its recipe once and is then cleared so the next intent
        // does not repeat it.
        if (GlobalDataCache.cookNotifyInfoData != null) {
            AppAgent.startRecipeDetail(GlobalDataCache.cookNotifyInfoData.getRecipeId(), GlobalDataCache.cookNotifyInfoData.getPid());
            GlobalDataCache.cookNotifyInfoData = null;
        }
        // Jumps from a new intent run immediately rather than waiting for hideStartPage.
        NotificationChannelHelper.jump(intent.getStringExtra("params"));
        SuporPresenter.getInstance().jumpByJson(intent.getStringExtra("json"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        // The add order must follow HOME, FOOD, COMMUNITY, MY because setFragment indexes this
        // list by tab id minus one.
        fragmentList = new ArrayList<>();
        homeFragment = HomeFragmentNew.newInstance();
        foodFragment = FoodFragmentV2.newInstance();
        communityFragment = CommunityFragment.newInstance(this);
        myFragment = MineFragmentV2.newInstance();

        fragmentList.add(homeFragment);
        fragmentList.add(foodFragment);
        fragmentList.add(communityFragment);
        fragmentList.add(myFragment);
        initEvent();
        // The analytics user id is set only after the framework reports success. The h5Debug flag
        // substitutes a fixed id, and with no logged-in user a generic id is used.
        if (QuinoxlessFramework.initSuccess()) {// 设置埋点用户ID
            if (GlobalDataCache.userInfo != null) {
                MPLogger.setUserId(AppAgent.h5Debug ? "123456" : GlobalDataCache.userInfo.getBossUserId());
            } else {
                MPLogger.setUserId(AppAgent.h5Debug ? "123456" : "userid_android");
            }
        }
        NfcUtils.NfcCheck(this);
        DataCache.getGIZIp();

        //获取屏幕宽高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, so width and height are the full panel size.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Screens 1080 px wide or narrower count as small.
        AppAgent.smallScreen = displayMetrics.widthPixels <= 1080 ? true : false;
        AppAgent.heightPixels = displayMetrics.heightPixels;
        AppAgent.density = displayMetrics.density;
        ScreenSiazeUtils screenSiazeUtils = new ScreenSiazeUtils();
        Logc.i("widthPixels= " + displayMetrics.widthPixels + ", heightPixels= " + displayMetrics.heightPixels
                + " NavigationBar=" + screenSiazeUtils.getNavigationBarHeight(this)
                + " ScreenRealHeight=" + screenSiazeUtils.getScreenRealHeight(this)
                + " ScreenHeight=" + screenSiazeUtils.getScreenHeight(this)
                + " NavigationBarIsShow=" + screenSiazeUtils.getNavigationBarIsShow(this)
                + " NavigationBarIsShowWithRes=" + screenSiazeUtils.getNavigationBarIsShowWithRes(this));
        Logc.i("density= " + displayMetrics.density);

        int width = displayMetrics.widthPixels;
        // 启动页图片自适应调整
        ViewGroup.LayoutParams imgLayoutParams = bindingView.img.getLayoutParams();
        imgLayoutParams.width = width;
        imgLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bindingView.img.setLayoutParams(imgLayoutParams);
        // 设置启动页最大高度，为屏幕宽度的2倍，最大不超过 屏幕高度减去 dp_160
        int maxHeight = Math.min(width * 2, (screenSiazeUtils.isAllScreenDevice(this) ? screenSiazeUtils.getScreenRealHeight(this) : screenSiazeUtils.getScreenHeight(this)) - getResources().getDimensionPixelOffset(R.dimen.dp_160));
        bindingView.img.setMaxWidth(width);
        bindingView.img.setMaxHeight(maxHeight);

        ViewGroup.MarginLayoutParams weeklyReportlayoutParams = (ViewGroup.MarginLayoutParams) bindingView.tvWeeklyReport.getLayoutParams();
        // width / 8 is the distance from the right edge to the middle of the last quarter of the
        // width; on a 1080 px screen that is 135 px minus the dp_29 size.
        weeklyReportlayoutParams.rightMargin = width / 8 - getResources().getDimensionPixelSize(R.dimen.dp_29);
        bindingView.tvWeeklyReport.setLayoutParams(weeklyReportlayoutParams);

        // Message 3 starts the background wait for framework init that ends in initCmcc.
        handler.sendEmptyMessageDelayed(3, 100);
        registerReceiver();
        privacyProtocolHelper = new PrivacyProtocolHelper(this);
        // checkPrivacy reads these flags through message 0, which can run no sooner than 700 ms
        // from now (500 ms for message 1 plus at least 200 ms).
        firstOpenApp = BaseSharedPreferences.getInt(SuporApplication.getInstance(), "firstOpenApp", 1);
        authPrivacyPolicy = BaseSharedPreferences.getInt(SuporApplication.getInstance(), "authPrivacyPolicy", 0);
        shakeStatus = BaseSharedPreferences.getInt(this, "canShakeApp", 1);

        if (authPrivacyPolicy != 0) {// 在同意隐私政策后再初始化
            SuporPresenter.getInstance().updateTiny();
            SuporPresenter.getInstance().updateMriver();
            SuporPresenter.getInstance().downloadDeviceApplet();
        }
        // Message 1 asks for the launch image after 500 ms; callBack arms a 3-second timeout
        // alongside it.
        handler.sendEmptyMessageDelayed(1, 500);
        // X moves from 0 to -1 times the view's own width while Y stays at 0, so the layer slides
        // out to the left.
        hiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        hiddenAction.setDuration(300);
    }

    /**
     * Ids outside 1 to 4 match no case and leave the selection unchanged. Checking an already
     * checked button fires no change event, so the fragment stays as it is.
     */
    private void checkTab(int homePage) {
        switch (homePage) {
            case HOME:
                bindingView.rgTab.check(R.id.rb_home);
                break;
            case FOOD:
                bindingView.rgTab.check(R.id.rb_food);
                break;
            case BASKET:
                bindingView.rgTab.check(R.id.rb_community);
                break;
            case MY:
                bindingView.rgTab.check(R.id.rb_mine);
                break;
        }
    }

    /**
     * A radio button toggles before it dispatches its click, so for one tap the RadioGroup check
     * listener runs before these click listeners.
     */
    protected void initEvent() {
        // A tap on the already selected home tab causes no check change, so isPageChange stays
        // false and the page scrolls to top and refreshes; after a real switch the flag is only
        // reset.
        bindingView.rbHome.setOnClickListener(view -> {
            if (!isPageChange && GlobalDataCache.homeIndex == HOME) homeFragment.toTopRefresh();
            isPageChange = false;
        });
        bindingView.rbFood.setOnClickListener(view -> {
            if (!isPageChange && GlobalDataCache.homeIndex == FOOD) foodFragment.toTopRefresh();
            isPageChange = false;
        });
        bindingView.rbCommunity.setOnClickListener((view) -> isPageChange = false);
        bindingView.rbMine.setOnClickListener((view) -> isPageChange = false);
        // pageUrl starts as food_page, which the food case keeps; the other cases overwrite it
        // before logBrowse.
        bindingView.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            isPageChange = true;
            int checked = HOME;
            String pageUrl = "food_page";
            switch (checkedId) {
                case R.id.rb_home:
                    checked = HOME;
                    // homeIndex still holds the previous tab here, since setFragment updates it
                    // only further down.
                    if (GlobalDataCache.homeIndex == HOME) homeFragment.toTopRefresh();
                    pageUrl = "home_page";
                    break;
                case R.id.rb_food:
                    checked = FOOD;
                    if (GlobalDataCache.homeIndex == FOOD) foodFragment.toTopRefresh();
                    break;
                case R.id.rb_community:
                    checked = COMMUNITY;
                    pageUrl = "community_page";
                    break;
                case R.id.rb_mine:
                    checked = MY;
                    pageUrl = "mine_page";
                    break;
            }

            // Opening the mine tab while the weekly report badge shows hides the badge and calls
            // updateWeeklyReportRemind.
            if ("mine_page".equals(pageUrl) && bindingView.tvWeeklyReport.getVisibility() == View.VISIBLE) {
                bindingView.tvWeeklyReport.setVisibility(View.GONE);
                SuporPresenter.getInstance().updateWeeklyReportRemind();
            }
            SuporPresenter.getInstance().logBrowse(pageUrl);
            setFragment(checked);
        });
        // This first setFragment finds mCurrentFragment null and adds the food fragment directly.
        // No check listener fires, so the browse log is written on the next line.
        setFragment(FOOD);//默认的食物
        SuporPresenter.getInstance().logBrowse("food_page");
        // A successful login reloads the product list and fetches the weekly report reminder.
        RxBus3.getInstance().register("tag_login", (String value) -> {
            if ("success".equalsIgnoreCase(value)) {
                GlobalDataCache.getAllProduct();
                SuporPresenter.getInstance().getWeeklyReportRemind();
            }
        }, this.getClass());

        RxBus3.getInstance().register("tag_logout", (String value) -> {
            if ("success".equalsIgnoreCase(value)) {
                GlobalDataCache.getAllProduct();
                if (bindingView.tvWeeklyReport.getVisibility() == View.VISIBLE) {
                    bindingView.tvWeeklyReport.setVisibility(View.GONE);
                }
            }
        }, this.getClass());

        // CommunityFragment is told about a synced login only when the value is success.
        RxBus3.getInstance().register("tag_sync_login", (String value) -> {
            if ("success".equalsIgnoreCase(value)) {
                if (communityFragment != null) {
                    ((CommunityFragment) communityFragment).userLogin();
                }
            }
        }, this.getClass());

        // Before the policy is accepted, the privacy screen opens after 10 ms and the welcome
        // layer hides after 500 ms. Pending messages 0 and 1 are then dropped so checkPrivacy and
        // the launch download do not run again.
        bindingView.tvSkip.setOnClickListener(view -> {
            if (authPrivacyPolicy == 0) {
                SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                    startActivityForResult(new Intent(this, AuthPrivacyActivity.class), 262);
                    overridePendingTransition(R.anim.activity_open_enter, 0);
                }, 10);
                SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                    hideStartPage();
                }, 500);
            } else {
                hideStartPage();
            }
            handler.removeCallbacks(null);
            handler.removeMessages(0);
            handler.removeMessages(1);
        });
    }

    /**
     * Only the target fragment is RESUMED, and the fragment being hidden is capped at STARTED, so
     * it pauses while staying attached. For example, going from FOOD to MY hides foodFragment,
     * adds myFragment on first use and sets homeIndex to 4. Choosing the current fragment returns
     * without committing.
     */
    private void setFragment(int index) {
        GlobalDataCache.homeIndex = index;
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        Fragment mTargetFragment = fragmentList.get(index - 1);
        if (mCurrentFragment == null) {
            mCurrentFragment = mTargetFragment;
            // First call: nothing is shown yet, so the target is simply added.
            fm.add(R.id.layout, mTargetFragment, getFTag(mTargetFragment));
            fm.setMaxLifecycle(mTargetFragment, Lifecycle.State.RESUMED);
        } else if (mCurrentFragment != mTargetFragment) {
            // Fragments already added are shown again rather than added twice; new ones are added
            // with the getFTag tag that onCreate looks up after recreation.
            if (mTargetFragment.isAdded()) {
                fm.hide(mCurrentFragment);
                fm.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
                mCurrentFragment = mTargetFragment;
                fm.show(mTargetFragment);
                fm.setMaxLifecycle(mTargetFragment, Lifecycle.State.RESUMED);
            } else {
                fm.hide(mCurrentFragment);
                fm.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
                mCurrentFragment = mTargetFragment;
                fm.add(R.id.layout, mTargetFragment, getFTag(mTargetFragment));
                fm.setMaxLifecycle(mTargetFragment, Lifecycle.State.RESUMED);
            }
        } else {
            return;
        }
        fm.commitAllowingStateLoss();
    }

    /**
     * These tags must match the strings onCreate passes to findFragmentByTag; any other fragment
     * type gets TAG.
     */
    private String getFTag(Fragment mTargetFragment) {
        if (mTargetFragment instanceof HomeFragmentNew) {
            return "HomeFragmentNew";
        } else if (mTargetFragment instanceof FoodFragmentV2) {
            return "FoodFragmentV2";
        } else if (mTargetFragment instanceof CommunityFragment) {
            return "CommunityFragment";
        } else if (mTargetFragment instanceof MineFragmentV2) {
            return "MineFragmentV2";
        }
        return "TAG";
    }


    @Override
    public void callBack(Message msg) {
        switch (msg.what) {
            case 0:
                // The activity may already be destroyed when a delayed message arrives.
                if (!isDestroyed()) {
                    checkPrivacy();
                }
                break;
            case 1:
                // The callback runs on the UI thread and does nothing if the timeout already
                // fired. Otherwise it cancels the timeout, keeps the banner and shows the image.
                // It then waits 3000 ms before checkPrivacy, or only 200 ms when neither an image
                // nor a banner came back.
                downloadLaunchPage((bitmap, bannerInfo) -> runOnUiThread(() -> {
                    if (ifShowImg.get()) {
                        return;
                    }
                    handler.removeMessages(2);
                    if (bannerInfo != null) {
                        launchPageBean = bannerInfo;
                    }
                    showImg(bitmap);
                    int delayMillis = bitmap == null && bannerInfo == null ? 200 : 3000;
                    handler.sendEmptyMessageDelayed(0, delayMillis);
                }));
                // If no image arrives within 3 seconds, message 2 takes over.
                handler.sendEmptyMessageDelayed(2, 3000);//超时监测
                break;
            case 2:
                // Setting the flag first makes a late download callback return early.
                ifShowImg.set(true);
                showImg(null);
                handler.sendEmptyMessage(0);
                break;
            case 3:
                // Polls every 200 ms on a worker thread until both QuinoxlessFramework and
                // SuporPresenter report init. initCmcc then runs on the UI thread only if no
                // helper exists yet.
                ThreadUtils.execute(() -> {
                    while (!QuinoxlessFramework.initSuccess() || !SuporPresenter.initSuccess()) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (QuinoxlessFramework.initSuccess() && SuporPresenter.getInstance().getCmccHelper() == null) {
                        runOnUiThread(() -> SuporPresenter.getInstance().initCmcc(this));
                    }
                });
                break;
        }
    }

    /**
     * Has three outcomes. Without an accepted policy it opens AuthPrivacyActivity, and on a first
     * open it opens SplashActivity, both with request 262 handled in onActivityResult. Otherwise
     * it hides the welcome layer now and checks for a policy update 5 seconds later. Analytics are
     * uploaded whenever the destroyed check passes.
     */
    private void checkPrivacy() {
        Logc.i("checkPrivacy");
        if (isDestroyed()) {
            return;
        }
        if (authPrivacyPolicy == 0) {
            SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                startActivityForResult(new Intent(this, AuthPrivacyActivity.class), 262);
                overridePendingTransition(R.anim.activity_open_enter, 0);
            }, 10);
        } else {
            if (firstOpenApp == 1) {
                SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                    startActivityForResult(new Intent(this, SplashActivity.class), 262);
                    overridePendingTransition(R.anim.activity_open_enter, 0);
                }, 10);
                MPLoggerUtils.splashCount();
            } else {
                hideStartPage();
                checkPrivacyUpdate(5000);
                MPLoggerUtils.splashCount();
            }
        }
        MPLogger.uploadAll();
    }


    // 延时检查隐私协议是否有更新
    private void checkPrivacyUpdate(int delay) {
        // Runs after the delay through ThreadUtils and skips the check if the activity was
        // destroyed by then.
        ThreadUtils.execute(() -> {
            if (isDestroyed()) {
                return;
            }
            privacyProtocolHelper.checkUpdate();
        }, delay);
    }

    /**
     * Handles three cases. A given bitmap is shown, scaled down first if it is large. A GIF banner
     * is loaded by Glide from its URL. With neither, only the skip button is hidden and the method
     * returns.
     */
    private void showImg(Bitmap bitmap) {
        if (bitmap != null) {
            // 52428800 bytes is 50 MiB; larger bitmaps are resampled toward the display size
            // before display.
            if (bitmap.getByteCount() > 52428800) {
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                int width = size.x;
                int height = size.y;
                bitmap = BitmapUtil.decodeSampledBitmapFromBitmap(bitmap, width, height);
                bindingView.img.setImageBitmap(bitmap);
            } else {
                bindingView.img.setImageBitmap(bitmap);
            }
        } else if (launchPageBean != null && launchPageBean.isGif) { // 如果是动图，走glide加载
            // MATRIX is used until the first frame arrives, when onResourceReady switches to
            // FIT_XY.
            bindingView.img.setScaleType(ImageView.ScaleType.MATRIX);
            GlideApp.with(this).load(launchPageBean.imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (bindingView.img.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        bindingView.img.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams params = bindingView.img.getLayoutParams();
                    // The height is set so the drawable fills the width at its own aspect ratio.
                    // For example, a 1080 px wide view without padding showing a 540x960 GIF gives
                    // scale 2 and height 1920 px. Returning false lets Glide still set the
                    // drawable.
                    float scale = (float) (bindingView.img.getWidth() - bindingView.img.getPaddingLeft() - bindingView.img.getPaddingRight()) / resource.getIntrinsicWidth();
                    params.height = Math.round(resource.getIntrinsicHeight() * scale) + bindingView.img.getPaddingTop() + bindingView.img.getPaddingBottom();
                    bindingView.img.setLayoutParams(params);
                    return false;
                }
            }).into(bindingView.img);
        } else {
            bindingView.tvSkip.setVisibility(View.GONE);
            return;
        }
        // Reached only when something was shown; the image then becomes tappable through
        // imgClickListener.
        bindingView.img.setVisibility(View.VISIBLE);
        bindingView.tvSkip.setVisibility(View.VISIBLE);
        bindingView.img.setOnClickListener(imgClickListener);
    }

    /**
     * Acts only after the first run, with the policy accepted and no NFC popup showing. The image
     * is made unclickable as soon as it is tapped.
     */
    private final View.OnClickListener imgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bindingView.img.setClickable(false);
            if (firstOpenApp != 1 && authPrivacyPolicy != 0 && !GlobalDataCache.ifNfcPop) {
                if (launchPageBean != null) {
                    hideStartPage();
                    // Pending launch messages are dropped so checkPrivacy does not run again after
                    // the welcome layer was hidden here.
                    handler.removeCallbacks(null);
                    handler.removeMessages(0);
                    handler.removeMessages(1);
                    handler.removeMessages(1);
                    BannerUtil.INSTANCE.jump(MainActivity.this, launchPageBean);
                }
            }
        }
    };

    /**
     * 隐藏启动页，并初始化一些内容
     */
    private void hideStartPage() {
        // delay stays 0 when the welcome layer is already gone, so a repeated call replays the
        // jumps at once; params and json were nulled after the first run, so a repeat passes null.
        int delay = 0;
        if (bindingView.rlWelcome.getVisibility() != View.GONE){
            // The view is set GONE right after the animation starts; initShow for the food tab
            // runs when the animation ends.
            bindingView.rlWelcome.startAnimation(hiddenAction);
            bindingView.rlWelcome.setVisibility(View.GONE);
            // Replaces the window background once the welcome layer is gone.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            hiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (foodFragment != null)
                        foodFragment.initShow();//欢迎页隐藏后再初始化食物页面数据
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            delay = 200;
        }
        //nfc参数延时300ms上报
        bindingView.rlWelcome.postDelayed(() -> SuporPresenter.getInstance().reportNFCParams(GlobalDataCache.NFC_PARAMS), 300);
        // Waits 200 ms when the slide animation started. Each value is cleared right after use so
        // it runs once.
        bindingView.rlWelcome.postDelayed(() -> {
            NotificationChannelHelper.jump(params);//消息通道跳转
            params = null;
            SuporPresenter.getInstance().jumpByJson(jsonParams);//按json参数跳转
            jsonParams = null;
        }, delay);
        homeFragment.hidePage();
        setStatusBarColor(true);
        // The vibrator is fetched before the sensor is registered because onSensorChanged vibrates
        // on every accepted shake.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (shakeStatus == 1) {
            registerSensor();
        }
    }


    /**
     * Does nothing when launchPageHelper is null, in which case the callback is never called.
     */
    public void downloadLaunchPage(LaunchPageHelper.LaunchPageCallback callback) {
        if (launchPageHelper != null) {
            launchPageHelper.downloadLaunchPage(callback);
        }
    }

    /**
     * Returns null when no helper exists; the overload below does the same for a given URL.
     */
    public Bitmap getCacheLaunchPage() {
        if (launchPageHelper != null) {
            return launchPageHelper.getCacheLaunchPage();
        }
        return null;
    }

    public Bitmap getCacheLaunchPage(String url) {
        if (launchPageHelper != null) {
            return launchPageHelper.getCacheLaunchPage(url);
        }
        return null;
    }

    @Override
    public void updateNetStatus(int status) {

    }

    /**
     * Registers at most one receiver thanks to the null check. The filter covers connectivity,
     * Wi-Fi state and NFC adapter state changes.
     */
    private void registerReceiver() {
        if (connectionReceiver == null) {
            connectionReceiver = new NetConnectionReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
            registerReceiver(connectionReceiver, intentFilter);
        }
    }

    /**
     * Clearing the field lets registerReceiver add a new receiver later.
     */
    private void unregisterReceiver() {
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
        }
    }

    /**
     * The manager is fetched lazily and kept; each call registers the default accelerometer at the
     * normal rate.
     */
    private void registerSensor() {
        if (mSensorManager == null) {
            //获取加速传感器
            mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        }
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Removes this listener from every sensor it was registered with.
     */
    private void unregisterSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Shake detection: samples are ignored while the app is in the background and are throttled to
     * one per 100 ms.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (AppAgent.isSwitchBackground()) {
            return;
        }
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        if (timeInterval < UPDATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = currentUpdateTime;

        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;
        // Speed is the change in acceleration per millisecond, scaled by 10000. For example, a
        // change of 20 across 100 ms gives 20 / 100 * 10000 = 2000, which just meets the
        // threshold, while a change of 5 across 200 ms gives 250 and is ignored.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;

        // Shakes within 2 seconds of the last trigger are ignored, and nothing happens until
        // AppInit.isAppInited is true.
        if (speed >= SPEED_THRESHOLD && (currentUpdateTime - lastInvokeTime) > 2000) {
            if (AppInit.isAppInited) {
                lastInvokeTime = System.currentTimeMillis();
                // The waveform waits 200 ms and then vibrates 200 ms, with -1 meaning no repeat.
                vibrator.vibrate(VibrationEffect.createWaveform(new long[]{200, 200}, -1));
                // Logged-out users get the login screen; logged-in users get the search screen,
                // launched from the current activity.
                if (!AppAgent.isLogin()) {
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                } else {
                    ARouter.getInstance()
                            .build("/common/IntoSearchV2Activity")
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(AppAgent.getCurrentActivity());
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {// 传感器精度改变时回调，无需处理
    }

    /**
     * Clears the timeout flag so a launch image callback after returning is no longer ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ifShowImg.set(false);
    }


    /**
     * Every result is passed to the community fragment first. Request 262 comes from the privacy
     * or splash screen: cancelling finishes this activity, and any other result hides the launch
     * screen. Requests 256 and 259 go to the home fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (communityFragment != null) {
            communityFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 262) {
            if (resultCode == Activity.RESULT_CANCELED) {
                this.finish();
            } else {
                hideStartPage();
            }
        } else if (requestCode == 256 || requestCode == 259) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
        Logc.i("onActivityResult: requestCode: " + requestCode + ", resultCode: " + resultCode);
    }

    @Override
    public void onDestroy() {
        // Besides releasing the sensor and the receiver, this finishes all activities tracked by
        // ActivityManager and unregisters the RxBus3 handlers registered under this class.
        super.onDestroy();
        unregisterSensor();
        if (QuinoxlessFramework.initSuccess()) {
            MPLogger.setUserId(null);
        }
        AppAgent.isShowCmcc = false;
        SuporPresenter.getInstance().onDestroy();
        unregisterReceiver();
        SuporApplication.getInstance().setPauseActivity(null);
        ActivityManager.finishAll();
        RxBus3.getInstance().unregister(this.getClass());
    }

    private IWXAPI api;

    /**
     * Creates the WXAPI and registers the app id, then registers it again each time the refresh
     * broadcast arrives.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        //将应用的appId注册到微信
        boolean registerAppToWx = api.registerApp(WX_APP_ID);
        System.out.println("registerAppToWx = " + registerAppToWx + " wxAppId = " + WX_APP_ID);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //将该app注册到微信
                boolean registerAppToWx2 = api.registerApp(WX_APP_ID);
                System.out.println("registerReceiver registerAppToWx = " + registerAppToWx2 + " wxAppId = " + WX_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
