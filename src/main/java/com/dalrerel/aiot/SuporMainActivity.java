/*
 * Runs the launch screen: it shows a full-screen launch image, then hands off to a mini app
 * through MPNebula once privacy consent and framework start-up allow it. onCreate queues message
 * 1, and callBack moves through the states in order: 1 starts a download with a 3 s timeout (2),
 * then helper init (3) and the mini-app start (0) follow. startTiny sends the user to the splash
 * or consent page when needed and otherwise waits for QuinoxlessFramework. startTinyApp launches
 * the app and schedules checkIfOpen to relaunch it if this activity has not stopped after 3 s. The
 * activity finishes itself when the user returns from a loading, consent or splash page, on the
 * plugin's exit actions, or when an H5Activity is destroyed.
 */
package com.dalrerel.aiot;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BaseHandler;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus2;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.helper.NetConnectionReceiver;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.bean.LaunchPageBean;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.helper.PrivacyProtocolHelper;
import com.dalrerel.aiot.module.config.ScanGuideActivity;
import com.dalrerel.aiot.module.privacy.AuthPrivacyActivity;
import com.dalrerel.aiot.module.privacy.SplashActivity;
import com.dalrerel.aiot.ui.view.SuporJSApiPlugin;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class SuporMainActivity extends BaseActivity implements BaseHandler.BaseHandlerCallBack {
    /**
     * When true, the debug layout is shown, a different MPLogger user id is set, and message 0 no
     * longer starts the mini app on its own.
     */
    public static boolean h5Debug;
    private NetConnectionReceiver connectionReceiver;
    private BaseHandler<BaseHandler.BaseHandlerCallBack> handler;
    private ImageView imageView;
    private PrivacyProtocolHelper privacyProtocolHelper;
    /**
     * 1 means startApp was called and checkIfOpen may relaunch it; onStop and onDestroy put it
     * back to 0.
     */
    private int tinyStartState = 0;//0，1
    private LaunchPageBean launchPageBean = null;
    private Bundle tinyBundle = null;
    /**
     * Set when the timeout path shows the cached image, so that a late download callback does
     * nothing; cleared in onStop.
     */
    private AtomicBoolean ifShowImg = new AtomicBoolean(false);
    /**
     * Once set, startTiny and startTinyApp return at once, so delayed posts cannot launch the mini
     * app after the user has backed out.
     */
    private AtomicBoolean backPressed = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ActivityManager.toName();
        Logc.d("mpaas setUserId userid_android");
        MPLogger.setUserId(h5Debug ? "123456" : "userid_android");
        handler = new BaseHandler<>(this);
        // A launcher start (CATEGORY_LAUNCHER with ACTION_MAIN) in a task that already has
        // activities is a repeat launch, so it finishes here before any view, receiver or handler
        // message is set up.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (action != null && action.equals(Intent.ACTION_MAIN)) {
                    Logc.d("launcher again");
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_main);
        imageView = findViewById(R.id.img);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The comparison is <=, so a screen exactly 1080 pixels wide counts as small.
        AppAgent.smallScreen = dm.widthPixels <= 1080;
        AppAgent.heightPixels = dm.heightPixels;
        AppAgent.density = dm.density;
        Logc.i("widthPixels= " + dm.widthPixels + ", heightPixels= " + dm.heightPixels);
        Logc.i("density= " + dm.density);
        int maxWidth = dm.widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = maxWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(params);
        imageView.setMaxWidth(maxWidth);
        // The image fills the screen width and its height is capped at twice that, e.g. 2160 for a
        // width of 1080.
        imageView.setMaxHeight(2 * maxWidth);
        findViewById(R.id.ll_debug).setVisibility(h5Debug ? View.VISIBLE : View.GONE);
        NfcUtils.NfcCheck(this);
        registerReceiver();
        DataCache.getGIZIp();
        registerActivityDestroyed();
        //检测底部虚拟导航栏是否存在
        SystemUtils.isNavigationBarExist(this, (isNavigationBarExist, navigationBarHeight) -> {
            Logc.i("onNavigationState= " + isNavigationBarExist + ", b= " + navigationBarHeight);
            AppAgent.isNavigationBarExist = isNavigationBarExist;
        });
        privacyProtocolHelper = new PrivacyProtocolHelper(this);
        // Starts the launch sequence in callBack; nothing below depends on this message having
        // run.
        handler.sendEmptyMessageDelayed(1, 500);
        tinyBundle = new Bundle();
        tinyBundle.putBoolean("needAnimInTiny", true);
        // By default both query parameters are the encoded "0"; the image click listener replaces
        // this query when the launch page asks for a jump.
        String query = "urlType=" + Uri.encode("0") + "&redirectUrl=" + Uri.encode("0");
        tinyBundle.putString("query", query);
    }

    @Override
    public void callBack(Message msg) {
        switch (msg.what) {
            case 1:
                // Message 2 is the 3 s timeout that shows the cached image. The download callback
                // shows its bitmap only while message 2 is still pending and removes it, so the
                // first of the two paths wins and the other does nothing.
                handler.sendEmptyMessageDelayed(2, 3000);
                SuporPresenter.getInstance().downloadLaunchPage((bitmap, data) -> runOnUiThread(() -> {
                    if (ifShowImg.get() || !handler.hasMessages(2)) {
                        return;
                    }
                    handler.removeMessages(2);
                    showImg(bitmap);
                    Logc.i("callBack: show bitmap----");
                    handler.sendEmptyMessageDelayed(0, 3000);
                    handler.sendEmptyMessageDelayed(3, 1000);
                }));
                break;
            // Runs 3 s after an image is shown; in debug mode the start waits for onClick1
            // instead.
            case 0:
                if (!h5Debug && !isDestroyed()) {
                    startTiny();
                }
                break;
            case 2:
                ifShowImg.set(true);
                Logc.i("callBack: ifShowImg " + ifShowImg.get());
                showImg(SuporPresenter.getInstance().getCacheLaunchPage());
                handler.sendEmptyMessageDelayed(0, 3000);
                handler.sendEmptyMessageDelayed(3, 1000);
                break;
            // Polls every 200 ms on a background thread until both frameworks report init, then
            // calls initCmcc on the UI thread if no helper exists yet.
            case 3:
                ThreadUtils.execute(() -> {
                    while (!QuinoxlessFramework.initSuccess() || !SuporPresenter.initSuccess()) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (QuinoxlessFramework.initSuccess()&&SuporPresenter.getInstance().getCmccHelper() == null) {
                        runOnUiThread(() -> SuporPresenter.getInstance().initCmcc(SuporMainActivity.this));
                    }
                });
                break;
        }
    }

    /**
     * A null bitmap still makes the view visible and clickable, but launchPageBean is not
     * refreshed, so a click does something only if an earlier call parsed the stored launch page
     * info.
     */
    private void showImg(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            String launchPageInfo = BaseSharedPreferences.getString(this, "launch_page_info");
            if (!TextUtils.isEmpty(launchPageInfo)) {
                launchPageBean = GsonUtil.getInstance().toObject(launchPageInfo, LaunchPageBean.class);
            }
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(imgClickListener);
    }

    private void startTiny() {
        if (isDestroyed() || backPressed.get()) {
            return;
        }
        // With the defaults (firstOpenApp 1, authPrivacyPolicy 0), a fresh install reaches the
        // splash page. The consent page only follows once firstOpenApp is no longer 1.
        int firstOpen = BaseSharedPreferences.getInt(SuporApplication.getInstance(), "firstOpenApp", 1);
        int authPrivacyPolicy = BaseSharedPreferences.getInt(SuporApplication.getInstance(), "authPrivacyPolicy", 0);
        if (firstOpen == 1) {
            SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                startActivity(new Intent(SuporMainActivity.this, SplashActivity.class));
            }, 500);
            return;
        }
        if (authPrivacyPolicy == 0) {
            SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                startActivity(new Intent(SuporMainActivity.this, AuthPrivacyActivity.class));
            }, 500);
            return;
        }
        // Retries every 200 ms until the framework is ready. Each retry checks the destroyed and
        // back flags and the preferences again.
        if (!QuinoxlessFramework.initSuccess()) {
            SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                startTiny();
            }, 200);
            return;
        }
        startTinyApp();
        // Runs the privacy update check on a background thread 7 s later, and skips it if the
        // activity is destroyed by then.
        checkPrivacyUpdate(7000);
    }

    private void startTinyApp() {
        if (isDestroyed() || backPressed.get()) {
            return;
        }
        Logc.d("startTiny: mpaas userid = " + MPLogger.getUserId());
        // currentServer picks the app id. A value outside 0–2 starts nothing, but the state is
        // still set to 1, so checkIfOpen keeps calling this every 3 s until onStop.
        if (AppAgent.currentServer == 0) {
            MPNebula.startApp("YOUR_TINY_APP_ID_0", tinyBundle);
        } else if (AppAgent.currentServer == 1) {
            MPNebula.startApp("YOUR_TINY_APP_ID_1", tinyBundle);
        } else if (AppAgent.currentServer == 2) {
            MPNebula.startApp("YOUR_TINY_APP_ID_2", tinyBundle);
        }
        tinyStartState = 1;
        // If onStop has not reset the state within 3 s, the mini app is taken as not opened and
        // started again.
        SuporApplication.getInstance().mainHandler.postDelayed(checkIfOpen, 3000);
    }

    private void checkPrivacyUpdate(int delayInMilliseconds) {
        ThreadUtils.execute(() -> {
            if (isDestroyed()) {
                return;
            }
            privacyProtocolHelper.checkUpdate();
        }, delayInMilliseconds);
    }

    private void registerReceiver() {
        connectionReceiver = new NetConnectionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Connectivity and NFC adapter state changes both go to the same receiver; onDestroy
        // unregisters it.
        filter.addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        registerReceiver(connectionReceiver, filter);
    }

    private void unregisterReceiver() {
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The app's last paused activity is matched by its simple class name, ignoring case.
        // Coming back from a loading, consent or splash page means the flow is over, so this
        // screen closes instead of showing again.
        if (SuporApplication.getInstance().getPauseActivity() != null) {
            boolean isLoading = "LoadingPage".equalsIgnoreCase(SuporApplication.getInstance().getPauseActivity().getClass().getSimpleName()) ||
                    "H5LoadingActivity".equalsIgnoreCase(SuporApplication.getInstance().getPauseActivity().getClass().getSimpleName());
            boolean isAuthPage = "AuthPrivacyActivity".equalsIgnoreCase(SuporApplication.getInstance().getPauseActivity().getClass().getSimpleName());
            boolean isSplashPage = "SplashActivity".equalsIgnoreCase(SuporApplication.getInstance().getPauseActivity().getClass().getSimpleName());
            if (isLoading || isAuthPage || isSplashPage) {
                Logc.i("isLoading: " + isLoading + ", isAuthPage: " + isAuthPage + ", isSplashPage: " + isSplashPage);
                finish();
                return;
            }
        }
        // TINY_ACTION is a static value set by the JS plugin; a physical back press or an
        // exitSession from the mini app ends this activity too.
        if ("h5PagePhysicalBack".equalsIgnoreCase(SuporJSApiPlugin.TINY_ACTION) || "exitSession".equalsIgnoreCase(SuporJSApiPlugin.TINY_ACTION)) {
            finish();
        }
    }

    private void registerActivityDestroyed() {
        // The listener receives the destroyed activity's class name; only H5Activity closes this
        // screen. The registration is removed by key in onDestroy.
        RxBus2.getInstance().register("ACTIVITY_DESTROYED", className -> {
            if ("H5Activity".equalsIgnoreCase(className)) {
                if (!isDestroyed() && !isFinishing()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        Logc.e("onBackPressed: ");
        // The flag is set before super.onBackPressed so that any callback queued after this point
        // sees it.
        backPressed.set(true);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Together with removing checkIfOpen, this stops a pending retry from relaunching the mini
        // app while it is in front.
        tinyStartState = 0;
        ifShowImg.set(false);
        SuporApplication.getInstance().mainHandler.removeCallbacks(checkIfOpen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(null);
            handler.removeCallbacksAndMessages(null);
        }
        // Clears the shared state this activity set up: logger user id, presenter, receiver and
        // the paused-activity reference.
        MPLogger.setUserId(null);
        SuporPresenter.getInstance().onDestroy();
        unregisterReceiver();
        SuporApplication.getInstance().setPauseActivity(null);
        tinyStartState = 0;
        RxBus2.getInstance().unregister("ACTIVITY_DESTROYED");
    }

    /**
     * Repeats the helper-init polling of message 3 at 500 ms intervals, but opens
     * ScanGuideActivity at once without waiting for it.
     */
    public void onClick(View view) {
        ThreadUtils.execute(() -> {
            while (!QuinoxlessFramework.initSuccess() || !SuporPresenter.initSuccess()) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (QuinoxlessFramework.initSuccess()&&SuporPresenter.getInstance().getCmccHelper() == null) {
                runOnUiThread(() -> SuporPresenter.getInstance().initCmcc(this));
            }
        });
        startActivity(new Intent(this, ScanGuideActivity.class));
    }

    /**
     * Starts the mini-app flow at once instead of waiting for message 0, still subject to every
     * check in startTiny.
     */
    public void onClick1(View view) {
        startTiny();
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    /**
     * Reads tinyStartState on the main handler. The value is 1 only if startTinyApp ran and onStop
     * has not happened since.
     */
    private Runnable checkIfOpen = () -> {
        if (tinyStartState == 1) {
            Logc.i("startTiny: retry");
            SuporApplication.getInstance().mainHandler.post(() -> startTinyApp());
        }
    };

    private View.OnClickListener imgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logc.e("startTiny: click img");
            // Acts only when the stored launch page has needJump "1". It puts the page's urlType
            // and redirectUrl into the query and cancels pending messages 0 and 1, so the timer
            // does not start the mini app a second time.
            if (launchPageBean != null && "1".equalsIgnoreCase(launchPageBean.needJump)) {
                String query = "urlType=" + Uri.encode(launchPageBean.urlType) + "&redirectUrl=" + Uri.encode(launchPageBean.redirectUrl);
                tinyBundle.putString("query", query);
                handler.removeCallbacks(null);
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.removeMessages(1);
                Logc.i("onClick startTiny");
                startTiny();
            }
        }
    };
}
