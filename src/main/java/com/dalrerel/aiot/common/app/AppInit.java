package com.dalrerel.aiot.common.app;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.mpaas.mps.adapter.api.MPPush;
import com.dalrerel.aiot.common.bean.LocationInfo;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WifiStationManager;

import java.util.concurrent.TimeUnit;

/**
 * The start-up work that may only run once the user has accepted the privacy policy: page
 * routes, the signed-in user, the mPaaS framework (whose start calls SuporApplication's callback:
 * container, push), and the location. SuporApplication runs it at start when the policy was
 * accepted before, AuthPrivacyActivity when it is accepted.
 */
public class AppInit {
    private static final String TAG = "AppInit";
    private static final AppInit instance = new AppInit();

    /** True once onCreate has run. */
    public static volatile boolean isAppInited = false;

    private static final long DEFAULT_LOCATION_INTERVAL = TimeUnit.SECONDS.toMillis(3);

    private static final long LOCATION_TIME_OUT = TimeUnit.SECONDS.toMillis(4);

    // 定位请求发起的时间，用于统计定位耗时
    long locationTime = 0L;

    private AppInit() {
    }

    public static AppInit getInstance() {
        return instance;
    }

    /**
     * The flag check is synchronized, so the two callers (application start and privacy
     * acceptance) run the work at most once. The flag is set only at the end, so if a step throws
     * it stays false and a later call repeats every step.
     */
    public synchronized void onCreate() {
        if (isAppInited) {
            return;
        }
        Application app = AppAgent.getApp();
        initARouter(app);
        WifiStationManager.initInstance(app);
        getUserInfo();
        // Location runs through ThreadUtils, so its result may arrive before or after the
        // framework init below.
        ThreadUtils.execute(this::doRequestLocation);
        QuinoxlessFramework.init();
        isAppInited = true;
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files; where it finds none (the
     * JVM reads no dex), the tables are registered by hand, one group each. ARouter's own group
     * (its interceptor and autowired services) goes first: init looks its interceptor up. The
     * modules' tables are loaded by class name, as ARouter does: common cannot name them.
     */
    private void initARouter(Application app) {
        if (SystemUtils.isApkInDebug(app)) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            Logc.e(TAG, "ARouter group arouter: " + e);
        }
        ARouter.init(app);
        // A group whose class is missing is logged and skipped; the remaining groups still load.
        for (String group : new String[]{"common", "ft_basket", "ft_mine", "ft_food", "ft_home", "md_msg", "md_video"}) {
            try {
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Logc.e(TAG, "ARouter group " + group + ": " + e);
            }
        }
    }

    /**
     * The user saved at the last login (SuporPresenter.saveInfo); signed in while a token is kept.
     */
    private void getUserInfo() {
        // Makes the unique id before the saved user is read, so it exists even when no user is
        // stored.
        GlobalDataCache.getUniqueId();
        String userInfoJson = BaseSharedPreferences.getString(app(), "user_info");
        // With no saved user, the login state is left untouched.
        if (TextUtils.isEmpty(userInfoJson)) {
            return;
        }
        GlobalDataCache.userInfo = GsonUtil.getInstance().toObject(userInfoJson, UserInfo.class);
        // Being signed in needs both a parsed user and a non-empty token. A null parse result
        // counts as signed out.
        AppAgent.setLogin(GlobalDataCache.userInfo != null
                && !TextUtils.isEmpty(BaseSharedPreferences.getString(app(), "Authorization")));
        Logc.d("getUserInfo: login " + AppAgent.isLogin());
    }

    private static Application app() {
        return AppAgent.getApp();
    }

    /**
     * Package-private so that SuporApplication's framework callback can call it. It catches
     * Throwable rather than only Exception, so an Error from the push SDK is logged instead of
     * ending the task.
     */
    void initPush() {
        ThreadUtils.execute(()->{
            GlobalDataCache.getUniqueId();
            try {
                MPPush.setup(app());
                MPPush.init(app());
            } catch (Throwable error) {
                Logc.e("initPush: " + error.getMessage());
                LoggerFactory.getTraceLogger().error(TAG,error.toString());
            }
        }, 2300);

    }

    /**
     * Records the start time so both callbacks can log how long the request took. The interval is
     * 3000 ms and the timeout 4000 ms.
     */
    public void doRequestLocation(){
        locationTime = System.currentTimeMillis();
        Logc.d("doRequestLocation: " + locationTime);
        LBSLocationManagerProxy.getInstance().doRequestLocationUpdates(app(), false, new LBSLocationListener() {
            @Override
            public void onLocationUpdate(LBSLocation location) {
                Logc.d("onLocationUpdate Time: " + (System.currentTimeMillis() - locationTime));
                getLocationString(location);
            }

            @Override
            public void onLocationFailed(int errorCode) {
                // A failure only logs, so the stored location and GlobalDataCache.locationInfo
                // keep their previous values.
                Logc.d("onLocationUpdate Time: " + (System.currentTimeMillis() - locationTime));
                Logc.e("onLocationFailed: " + errorCode);
            }
        }, DEFAULT_LOCATION_INTERVAL, LOCATION_TIME_OUT, true, "1000240220201225", true, "F");

    }


    /**
     * Sets the in-memory location and saves it before posting tag_location, so listeners read the
     * new value. The returned JSON is the same string that was saved.
     */
    private String getLocationString(LBSLocation location) {
        LocationInfo locationInfo = new LocationInfo();
        // Coordinates are stored as strings, for example 120.5 becomes "120.5".
        locationInfo.setLongitude(String.valueOf(location.getLongitude()));
        locationInfo.setLatitude(String.valueOf(location.getLatitude()));
        locationInfo.setAdCode(location.getAdCode());
        locationInfo.setCountry(location.getCountry());
        locationInfo.setProvince(location.getProvince());
        locationInfo.setCity(location.getCity());
        locationInfo.setDistrict(location.getDistrict());
        locationInfo.setStreet(location.getStreet());
        locationInfo.setAddress(location.getAddress());
        GlobalDataCache.locationInfo = locationInfo;
        String locationStr = GsonUtil.getInstance().toJson(locationInfo);

        BaseSharedPreferences.setString(app(), "locationInfo",  locationStr);
        RxBus3.getInstance().post("tag_location", "success");
        return locationStr;
    }

}
