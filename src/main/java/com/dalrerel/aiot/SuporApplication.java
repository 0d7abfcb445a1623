package com.dalrerel.aiot;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.android.baseconfig.base.BaseConfigApplication;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.data.AppDelegate;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mps.adapter.api.MPPush;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPNebulaOfflineInfo;
import com.mpaas.nebula.adapter.api.MPTinyHelper;
import com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider;
import com.dalrerel.aiot.common.bean.LocationInfo;
import com.dalrerel.aiot.common.bean.UserInfo;
import com.dalrerel.aiot.helper.DataCache;
import com.dalrerel.aiot.helper.WifiStationManager;
import com.dalrerel.aiot.push.NotificationActivity;
import com.dalrerel.aiot.ui.view.TinyStartupLoadingView;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SuporApplication extends BaseConfigApplication {


    public static float density;
    public static int heightPixels;//高度
    private static final String TAG = SuporApplication.class.getSimpleName();

    // 当前站点
    public static int currentServer = 0;

    // 屏幕是否小于1080*1920
    public static boolean smallScreen = false;
    // 是否存在导航栏
    public static boolean isNavigationBarExist = false;

    private static final long DEFAULT_LOCATION_INTERVAL = TimeUnit.SECONDS.toMillis(3);

    private static final long LOCATION_TIME_OUT = TimeUnit.SECONDS.toMillis(4);

    // 定位请求发起的时间，用于统计定位耗时
    long locationTime = 0L;

    public SuporApplication() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        QuinoxlessFramework.setup(this, () -> {
            Logc.i("QuinoxlessFramework init ok");
            // 设置预置H5 离线下载模块
            H5Utils.setProvider(H5AppCenterPresetProvider.class.getName(), new TinyAppCenterPresetProvider());
            MPNebula.enableAppVerification("" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "");

            SuporPresenter.getInstance().init(this);
            // 设置主体域名 域名为短信回执上配置的域名
            MPTinyHelper.getInstance().setTinyAppVHost("vendor.example");
            Logc.d("mpaas setUserId userid_android");
            MPLogger.setUserId("userid_android");
            initPush();

            MPPush.setBadgeAutoClearEnabled(SuporApplication.this,true);

            MPPush.setBadgeActivityClassName(SuporApplication.this,NotificationActivity.class.getName());

            MPTinyHelper.getInstance().setLoadingViewClass(TinyStartupLoadingView.class);

            // 内置脚本离线包
            if(currentServer == 0){
                ThreadUtils.execute(()->{
                    MPNebula.loadOfflineNebula("h5_json.json", new MPNebulaOfflineInfo("1000240220201225_1.0.115.0.amr",
                            "1000240220201225", "1.0.115.0"));
                });
            } else if(currentServer == 1){
                ThreadUtils.execute(()->{
                    MPNebula.loadOfflineNebula("h5_json.json", new MPNebulaOfflineInfo("1000240220201021_1.0.364.0.amr",
                            "1000240220201021", "1.0.364.0"));
                });

            } else{
                ThreadUtils.execute(()->{
                    MPNebula.loadOfflineNebula("h5_json.json", new MPNebulaOfflineInfo("2000240220210108_1.0.16.0.amr",
                            "2000240220210108", "1.0.16.0"));
                });

            }


        });
    }


    @Override
    public void onCreate() {
        String processName = SystemUtils.getProcessName(this, android.os.Process.myPid());
        if(processName.equals(getPackageName())){
            super.onCreate();
            ThreadUtils.execute(()->{
                doRequestLocation();
                getUserInfo();
                getOutNetIp();
            });
            QuinoxlessFramework.init();
            initOKhttp();
            if (SystemUtils.isApkInDebug(SuporApplication.this)) {
                AuthnHelper.setDebugMode(true);
                AppNetDelegate.setLogger(true);
                Logc.setLogLevel(Logc.LogLevel.LEVEL_VERBOSE);
            } else {
                AuthnHelper.setDebugMode(false);
                Logc.setLogLevel(Logc.LogLevel.LEVEL_WARN);
            }
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            Logc.i("getResources widthPixels= " + width + ", heightPixels= " + height);
            Logc.i("density= " + dm.density);
        }


    }

    private void initPush() {
        ThreadUtils.execute(()->{
            DataCache.getUniqueId();
            try {
                MPPush.setup(this);
                MPPush.init(this);
            } catch (Throwable error) {
                Logc.e("initPush: " + error.getMessage());
                LoggerFactory.getTraceLogger().error(TAG,error.toString());
            }
        }, 2300);

    }

    private void getUserInfo() {
        DataCache.getUniqueId();
        String saveInfo = BaseSharedPreferences.getString(getInstance(), "saveInfo");
        if (TextUtils.isEmpty(saveInfo)) {
            return;
        }
        try {
            JSONObject jsonObject  = new JSONObject(saveInfo);
            String userInfoJson = jsonObject.getString("userInfo");
            DataCache.userInfo = GsonUtil.getInstance().toObject(userInfoJson, UserInfo.class);
            Logc.d("getUserInfo: id: " + DataCache.userInfo.getBossUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void getOutNetIp() {
        WifiStationManager.initInstance(getInstance());
        DataCache.OUT_IP = WifiStationManager.getOutNetIp();
        Logc.i( "getInetAddress: " + DataCache.OUT_IP);
    }

    @Override
    protected void initOKhttp() {
        super.initOKhttp();
        //服务器环境切换
        if(currentServer == 0){
            AppDelegate.setHost("https://api.vendor.example/");
        } else if(currentServer == 1){
            AppDelegate.setHost("https://saas-test.vendor.example/");
        } else if(currentServer == 2){
            AppDelegate.setHost("https://saas-test.vendor.example/");
        } else {
            return;
        }
        AppDelegate.init(this);
    }

    public void doRequestLocation(){
        locationTime = System.currentTimeMillis();
        Logc.d("doRequestLocation: " + locationTime);
        LBSLocationManagerProxy.getInstance().doRequestLocationUpdates(getInstance(), false, new LBSLocationListener() {
            @Override
            public void onLocationUpdate(LBSLocation location) {
                Logc.d("onLocationUpdate Time: " + (System.currentTimeMillis() - locationTime));
                getLocationString(location);
            }

            @Override
            public void onLocationFailed(int errorCode) {
                Logc.d("onLocationUpdate Time: " + (System.currentTimeMillis() - locationTime));
                Logc.e("onLocationFailed: " + errorCode);
            }
        }, DEFAULT_LOCATION_INTERVAL, LOCATION_TIME_OUT, true, "1000240220201225", true, "F");

    }


    private String getLocationString(LBSLocation location) {
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setLongitude(String.valueOf(location.getLongitude()));
        locationInfo.setLatitude(String.valueOf(location.getLatitude()));
        locationInfo.setAdCode(location.getAdCode());
        locationInfo.setCountry(location.getCountry());
        locationInfo.setProvince(location.getProvince());
        locationInfo.setCity(location.getCity());
        locationInfo.setDistrict(location.getDistrict());
        locationInfo.setStreet(location.getStreet());
        locationInfo.setAddress(location.getAddress());
        DataCache.locationStr = GsonUtil.getInstance().toJson(locationInfo);

        BaseSharedPreferences.setString(this, "locationInfo",  DataCache.locationStr);
        return DataCache.locationStr;
    }

}
